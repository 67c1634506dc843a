/*
 * Maps a list item layout to typed fields for its checkbox, image card and container, detail area,
 * icons, divider line, mark text, selection tag, detail container and video-play icon. inflate
 * reads the layout and adds it to a parent only on request, then hands the root to bind. bind
 * looks up eleven child views by id and treats the root itself as itenRl. A missing view makes
 * bind throw with the first absent id, so every field of a built binding is non-null. itenRl and
 * getRoot() return the same LinearLayout, so styling one styles the other.
 */
package com.app.calvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class ItemListCommonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final CardView imgCv;

  @NonNull
  public final RelativeLayout imgRl;

  @NonNull
  public final LinearLayout itemDetials;

  @NonNull
  public final LinearLayout itenRl;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconBg;

  @NonNull
  public final View line;

  @NonNull
  public final TextView markTv;

  @NonNull
  public final ImageView selectTag;

  @NonNull
  public final RelativeLayout toDetail;

  @NonNull
  public final ImageView videoPlay;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check.
   */
  private ItemListCommonViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull CardView imgCv, @NonNull RelativeLayout imgRl, @NonNull LinearLayout itemDetials,
      @NonNull LinearLayout itenRl, @NonNull ImageView ivIcon, @NonNull ImageView ivIconBg,
      @NonNull View line, @NonNull TextView markTv, @NonNull ImageView selectTag,
      @NonNull RelativeLayout toDetail, @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgCv = imgCv;
    this.imgRl = imgRl;
    this.itemDetials = itemDetials;
    this.itenRl = itenRl;
    this.ivIcon = ivIcon;
    this.ivIconBg = ivIconBg;
    this.line = line;
    this.markTv = markTv;
    this.selectTag = selectTag;
    this.toDetail = toDetail;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent layout parameters are applied, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the item root, which bind needs; when
    // attachToParent is true the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_list_common_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCommonViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_cv;
      CardView imgCv = ViewBindings.findChildViewById(rootView, id);
      if (imgCv == null) {
        break missingId;
      }

      id = R.id.img_rl;
      RelativeLayout imgRl = ViewBindings.findChildViewById(rootView, id);
      if (imgRl == null) {
        break missingId;
      }

      id = R.id.item_detials;
      LinearLayout itemDetials = ViewBindings.findChildViewById(rootView, id);
      if (itemDetials == null) {
        break missingId;
      }

      // The root view itself carries the itenRl role, so it is cast rather than looked up; the
      // lookups here search beneath the root and would not return the root itself.
      LinearLayout itenRl = (LinearLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_bg;
      ImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as a plain View, so any widget type with the id line satisfies this lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.markTv;
      TextView markTv = ViewBindings.findChildViewById(rootView, id);
      if (markTv == null) {
        break missingId;
      }

      id = R.id.select_tag;
      ImageView selectTag = ViewBindings.findChildViewById(rootView, id);
      if (selectTag == null) {
        break missingId;
      }

      id = R.id.toDetail;
      RelativeLayout toDetail = ViewBindings.findChildViewById(rootView, id);
      if (toDetail == null) {
        break missingId;
      }

      id = R.id.video_play;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through itenRl, so both fields refer
      // to one object.
      return new ItemListCommonViewBinding((LinearLayout) rootView, checkbox, imgCv, imgRl,
          itemDetials, itenRl, ivIcon, ivIconBg, line, markTv, selectTag, toDetail, videoPlay);
    }
    // Example: a layout with every view except video_play passes ten checks, then leaves with id
    // equal to R.id.video_play, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
