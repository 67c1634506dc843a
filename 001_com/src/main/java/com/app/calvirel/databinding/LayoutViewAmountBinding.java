/*
 * Binds the layout layout_view_amount: two Buttons, btnDecrease and btnIncrease, and an EditText,
 * etAmount, under a LinearLayout root. inflate creates the tree, adds it to a parent if asked,
 * then calls bind. bind checks that each ID resolves and builds the instance with final references
 * that callers wire up.
 */
package com.app.calvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class LayoutViewAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDecrease;

  @NonNull
  public final Button btnIncrease;

  @NonNull
  public final EditText etAmount;

  private LayoutViewAmountBinding(@NonNull LinearLayout rootView, @NonNull Button btnDecrease,
      @NonNull Button btnIncrease, @NonNull EditText etAmount) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.etAmount = etAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewAmountBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so a null result that breaks the block lets the
    // exception name the first missing view. The order is btnDecrease, btnIncrease, then etAmount.
    int id;
    missingId: {
      id = R.id.btnDecrease;
      Button btnDecrease = ViewBindings.findChildViewById(rootView, R.id.btnDecrease);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      Button btnIncrease = ViewBindings.findChildViewById(rootView, R.id.btnIncrease);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, R.id.etAmount);
      if (etAmount == null) {
        break missingId;
      }

      // Reached only after all three views are found. The root must be a LinearLayout, or the cast
      // throws.
      return new LayoutViewAmountBinding((LinearLayout) rootView, btnDecrease, btnIncrease,
          etAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutViewAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps the parent's layout parameters.
    // The two-flag form with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
