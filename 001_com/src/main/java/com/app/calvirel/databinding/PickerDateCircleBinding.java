/*
 * Binds the picker_date_circle layout: a LinearLayout root, also exposed as clRoot, two WheelView
 * columns and a LinearLayout under optionspicker. bind checks the three child IDs in turn and
 * throws, naming the first one not found.
 */
package com.app.calvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.contrarywind.view.WheelView;

public final class PickerDateCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both fields rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final LinearLayout optionspicker;

  private PickerDateCircleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clRoot,
      @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.options1 = options1;
    this.options2 = options2;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerDateCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDateCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // requires. Attaching, if asked, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.picker_date_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDateCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than a missing-ID error.
      LinearLayout clRoot = (LinearLayout) rootView;

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      return new PickerDateCircleBinding((LinearLayout) rootView, clRoot, options1, options2,
          optionspicker);
    }
    // id still holds the ID of the failed lookup, e.g. R.id.options1 if the first search returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
