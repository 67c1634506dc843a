/*
 * Exposes the supplier_item_express_track_item layout, a ConstraintLayout root holding a
 * StepProgressLayout, two TextViews and a plain View. inflate builds the views from the layout and
 * gives the root to bind. bind looks the four children up in order and returns a binding only when
 * all four are present; otherwise it throws, naming the first absent ID.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.StepProgressLayout;

public final class SupplierItemExpressTrackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StepProgressLayout stepView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View vItemBottomLine;

  private SupplierItemExpressTrackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StepProgressLayout stepView, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull View vItemBottomLine) {
    this.rootView = rootView;
    this.stepView = stepView;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vItemBottomLine = vItemBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierItemExpressTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets default layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierItemExpressTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root rather than the parent.
    // addView does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.supplier_item_express_track_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierItemExpressTrackItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.step_view;
      StepProgressLayout stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Checked last, so a layout missing both the time text and this line reports R.id.tv_time.
      id = R.id.v_item_bottom_line;
      View vItemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemBottomLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SupplierItemExpressTrackItemBinding((ConstraintLayout) rootView, stepView, tvName,
          tvTime, vItemBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
