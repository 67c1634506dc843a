/*
 * Wraps the shanyan_other_login_dialog_item layout, a RelativeLayout root holding one TextView, so
 * callers reach that text view without their own lookup. inflate builds the view tree and hands it
 * to bind. bind either returns a full binding or throws an exception naming the missing ID.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class ShanyanOtherLoginDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvOtherPhone;

  private ShanyanOtherLoginDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvOtherPhone) {
    this.rootView = rootView;
    this.tvOtherPhone = tvOtherPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanyanOtherLoginDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanyanOtherLoginDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the parent's layout params while leaving
    // attachment to addView.
    View root = inflater.inflate(R.layout.shanyan_other_login_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShanyanOtherLoginDialogItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_other_phone;
      TextView tvOtherPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPhone == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws.
      return new ShanyanOtherLoginDialogItemBinding((RelativeLayout) rootView, tvOtherPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
