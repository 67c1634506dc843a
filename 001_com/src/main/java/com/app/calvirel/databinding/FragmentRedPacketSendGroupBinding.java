/*
 * Holds typed references to the views of the fragment_red_packet_send_group layout: a LinearLayout
 * root and seventeen required children. These include three ClearEditText inputs, four nested
 * LinearLayouts, six TextViews and a RoundedImageView. Both inflate methods inflate that layout
 * and pass it to bind, which can also take a root the caller already holds. bind looks the
 * children up in a fixed order and constructs the object only when all seventeen are found, so
 * each public field stays non-null for the life of an instance. The first missing ID instead ends
 * binding with an exception that names it.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentRedPacketSendGroupBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout.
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
  public final ClearEditText etNum;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llSendUser;

  @NonNull
  public final LinearLayout llSpecial;

  @NonNull
  public final TextView sendUser;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final RoundedImageView userIcon;

  /**
   * The parameter order matches the field order, and bind passes its lookups in that same order.
   * Adding a view therefore means updating the field, this parameter list, the assignment, the
   * lookup, and the constructor call in bind together.
   */
  private FragmentRedPacketSendGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatSwitch, @NonNull ImageView checkbox, @NonNull CheckBox checkbox2,
      @NonNull ClearEditText etContent, @NonNull ClearEditText etMoney,
      @NonNull ClearEditText etNum, @NonNull LinearLayout llItem, @NonNull LinearLayout llNormal,
      @NonNull LinearLayout llSendUser, @NonNull LinearLayout llSpecial,
      @NonNull TextView sendUser, @NonNull TextView tvCash, @NonNull TextView tvMembers,
      @NonNull TextView tvName, @NonNull TextView tvSend, @NonNull TextView tvType,
      @NonNull RoundedImageView userIcon) {
    this.rootView = rootView;
    this.chatSwitch = chatSwitch;
    this.checkbox = checkbox;
    this.checkbox2 = checkbox2;
    this.etContent = etContent;
    this.etMoney = etMoney;
    this.etNum = etNum;
    this.llItem = llItem;
    this.llNormal = llNormal;
    this.llSendUser = llSendUser;
    this.llSpecial = llSpecial;
    this.sendUser = sendUser;
    this.tvCash = tvCash;
    this.tvMembers = tvMembers;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvType = tvType;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedPacketSendGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller receives a detached root with no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPacketSendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView rather than through the inflater, so attachToParent set
    // to true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_red_packet_send_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedPacketSendGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    missingId: {
      // Lookups run in field declaration order, and only the first failure is kept in id. This
      // order decides which ID is reported when more than one view is missing.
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

      id = R.id.et_num;
      ClearEditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.ll_sendUser;
      LinearLayout llSendUser = ViewBindings.findChildViewById(rootView, id);
      if (llSendUser == null) {
        break missingId;
      }

      id = R.id.ll_special;
      LinearLayout llSpecial = ViewBindings.findChildViewById(rootView, id);
      if (llSpecial == null) {
        break missingId;
      }

      id = R.id.send_user;
      TextView sendUser = ViewBindings.findChildViewById(rootView, id);
      if (sendUser == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_members;
      TextView tvMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to RoundedImageView on assignment. A
      // view with this ID but of another class throws ClassCastException here rather than breaking
      // out of the block.
      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The root itself must be a
      // LinearLayout, or the cast throws.
      return new FragmentRedPacketSendGroupBinding((LinearLayout) rootView, chatSwitch, checkbox,
          checkbox2, etContent, etMoney, etNum, llItem, llNormal, llSendUser, llSpecial, sendUser,
          tvCash, tvMembers, tvName, tvSend, tvType, userIcon);
    }
    // For example, if both et_num and tv_type are missing, et_num is checked sixth and breaks
    // first. That leaves id set to R.id.et_num, tv_type is never looked up, and the message names
    // only et_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
