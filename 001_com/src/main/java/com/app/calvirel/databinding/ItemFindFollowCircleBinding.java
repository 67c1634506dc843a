/*
 * Holds the sixteen child views of a find-feed moment row after one pass: inflate builds
 * item_find_follow_circle and passes the root to bind. bind looks each id up in a fixed order,
 * collects the views in an array and hands that array to the constructor, which casts each slot to
 * its field type. The array index is the only link between an id and its field, so bind and the
 * constructor must list them in the same order.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.moretext.ListMoreTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_find_follow_circle (a moment row of the find feed), with the views the feed's
 * adapter sets.
 */
public final class ItemFindFollowCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LinearLayout llRoot;
  @NonNull
  public final RoundedImageView userIcon;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final ImageView ivZd;
  @NonNull
  public final ImageView ivMore;
  @NonNull
  public final ListMoreTextView etvContent;
  @NonNull
  public final FixRecyclerView rvPic;
  @NonNull
  public final RelativeLayout videoLayout;
  @NonNull
  public final ImageView ivPreview;
  @NonNull
  public final FrameLayout clPlayer;
  @NonNull
  public final ImageView ivFrame;
  @NonNull
  public final RelativeLayout thumbsLayout;
  @NonNull
  public final ImageView ivThumbs;
  @NonNull
  public final TextView tvThumbs;
  @NonNull
  public final TextView tvComment;

  /**
   * Index i here matches ids[i] in bind, so views[7] is the view found for R.id.rv_pic and becomes
   * rvPic; moving an entry in only one of the two lists assigns the wrong view or throws
   * ClassCastException.
   */
  private ItemFindFollowCircleBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.llRoot = (LinearLayout) views[0];
    this.userIcon = (RoundedImageView) views[1];
    this.tvName = (TextView) views[2];
    this.tvTime = (TextView) views[3];
    this.ivZd = (ImageView) views[4];
    this.ivMore = (ImageView) views[5];
    this.etvContent = (ListMoreTextView) views[6];
    this.rvPic = (FixRecyclerView) views[7];
    this.videoLayout = (RelativeLayout) views[8];
    this.ivPreview = (ImageView) views[9];
    this.clPlayer = (FrameLayout) views[10];
    this.ivFrame = (ImageView) views[11];
    this.thumbsLayout = (RelativeLayout) views[12];
    this.ivThumbs = (ImageView) views[13];
    this.tvThumbs = (TextView) views[14];
    this.tvComment = (TextView) views[15];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindFollowCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the row root itself; addView attaches it only
    // on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_follow_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindFollowCircleBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.ll_root, R.id.userIcon, R.id.tv_name, R.id.tv_time, R.id.iv_zd, R.id.iv_more,
        R.id.etv_content, R.id.rv_pic, R.id.video_layout, R.id.iv_preview, R.id.cl_player,
        R.id.iv_frame, R.id.thumbs_layout, R.id.iv_thumbs, R.id.tv_thumbs, R.id.tv_comment};
    View[] views = new View[ids.length];
    // The loop throws at the first id that is not found, so later ids are not searched; if
    // iv_preview at index 9 is missing, indexes 0 to 8 were found and the message names
    // iv_preview.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemFindFollowCircleBinding((LinearLayout) rootView, views);
  }
}
