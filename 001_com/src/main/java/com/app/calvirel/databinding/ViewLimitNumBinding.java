/*
 * Binds view_limit_num, whose root view is itself the TextView. rootView and tvLimit therefore
 * refer to the same object, and there are no children to look up.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.huataolife.R;

public final class ViewLimitNumBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLimit;

  private ViewLimitNumBinding(@NonNull TextView rootView, @NonNull TextView tvLimit) {
    this.rootView = rootView;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLimitNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLimitNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_limit_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLimitNumBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is the only guard here; a null
    // view throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts throw ClassCastException if the inflated root is not a TextView.
    TextView tvLimit = (TextView) rootView;

    return new ViewLimitNumBinding((TextView) rootView, tvLimit);
  }
}
