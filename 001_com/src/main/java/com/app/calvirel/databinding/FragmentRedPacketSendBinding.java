/*
 * Holds typed references to the views of the fragment_red_packet_send layout, which is a
 * LinearLayout root with nine required children. Both inflate methods end in bind, and bind can
 * also be called on a root the caller already has. bind finds each child by ID and builds the
 * object only when all nine are present, so every public field is non-null once an instance
 * exists. Otherwise it throws an exception naming the first missing ID.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

public final class FragmentRedPacketSendBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatSwitch;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final ClearEditText etMoney;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private FragmentRedPacketSendBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatSwitch,
      @NonNull ImageView checkbox, @NonNull CheckBox checkbox2, @NonNull ClearEditText etContent,
      @NonNull ClearEditText etMoney, @NonNull LinearLayout llItem, @NonNull TextView tvCash,
      @NonNull TextView tvName, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.chatSwitch = chatSwitch;
    this.checkbox = checkbox;
    this.checkbox2 = checkbox2;
    this.etContent = etContent;
    this.etMoney = etMoney;
    this.llItem = llItem;
    this.tvCash = tvCash;
    this.tvName = tvName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedPacketSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; parent here only lets it build layout params.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_red_packet_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedPacketSendBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.chat_switch;
      ImageView chatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatSwitch == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.et_content;
      ClearEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_money;
      ClearEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another class throws
      // ClassCastException here instead of reporting a missing ID.
      return new FragmentRedPacketSendBinding((LinearLayout) rootView, chatSwitch, checkbox,
          checkbox2, etContent, etMoney, llItem, tvCash, tvName, tvSend);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if
    // tv_cash is absent, the six earlier lookups succeed, id is R.id.tv_cash, and the message ends
    // with its full name in package:id/tv_cash form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
