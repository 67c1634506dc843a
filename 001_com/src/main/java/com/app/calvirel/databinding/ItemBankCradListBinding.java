/*
 * Gives typed access to the item_bank_crad_list layout: a LinearLayout root holding the TextViews
 * cardNum and tvBank and a RelativeLayout rl_root. bind looks these up in that order and feeds
 * them to the private constructor. Both inflate overloads end in bind, so every binding built by
 * this class has all three views non-null.
 */
package com.app.calvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class ItemBankCradListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNum;

  /**
   * Found by id inside the root; it is a separate view from the LinearLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvBank;

  private ItemBankCradListBinding(@NonNull LinearLayout rootView, @NonNull TextView cardNum,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvBank) {
    this.rootView = rootView;
    this.cardNum = cardNum;
    this.rlRoot = rlRoot;
    this.tvBank = tvBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCradListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCradListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the root when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_bank_crad_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCradListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cardNum;
      TextView cardNum = ViewBindings.findChildViewById(rootView, id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast requires a LinearLayout.
      return new ItemBankCradListBinding((LinearLayout) rootView, cardNum, rlRoot, tvBank);
    }
    // Example: a root that has cardNum but no rl_root leaves id at R.id.rl_root, so tvBank is
    // never looked up and the message names rl_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
