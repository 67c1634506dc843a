/*
 * Binds the item_bank_select_list layout: a LinearLayout root with an ImageView iv_select, a View
 * with id line and the TextView tvBank. Apart from the added ImageView, it has the same views as
 * the item_bank_list binding. bind checks iv_select, then line, then tvBank. The first id that is
 * absent ends binding with a NullPointerException carrying its resource name.
 */
package com.app.calvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class ItemBankSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so a layout missing it is reported before line or tvBank are checked.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBank;

  private ItemBankSelectListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull View line, @NonNull TextView tvBank) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.line = line;
    this.tvBank = tvBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; the inflater only uses parent for layout params.
    View root = inflater.inflate(R.layout.item_bank_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankSelectListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      // Built only once all three views are found; the root must be a LinearLayout or the cast
      // throws.
      return new ItemBankSelectListBinding((LinearLayout) rootView, ivSelect, line, tvBank);
    }
    // Example: if iv_select exists but line does not, id is R.id.line, tvBank is skipped, and the
    // message names line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
