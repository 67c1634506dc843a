/*
 * Wraps the audience live-stream screen layout. It binds nineteen required child views under a
 * ConstraintLayout root, among them the stream container, a message list, ranking avatars, the
 * message input and send controls. `inflate` builds the tree from
 * `R.layout.activity_audience_live` and always finishes through `bind`. `bind` looks up each view
 * by ID in a fixed order and either returns a holder whose fields are all non-null and never
 * reassigned, or throws a NullPointerException naming the first ID it could not find. Callers use
 * `getRoot` as the screen content and reach each child through its public field.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvaren.rxtools.radius.RadiusAppCompatImaeView;
import com.elvaren.rxtools.radius.RadiusAppCompatTextView;
import com.elvaren.rxtools.radius.RadiusConstraintLayout;

public final class ActivityAudienceLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText aetMessage;

  @NonNull
  public final ConstraintLayout clLiveStreaming;

  @NonNull
  public final ConstraintLayout clShoppingFunction;

  @NonNull
  public final ImageView ivLiveOut;

  /**
   * A FrameLayout container, bound like every other field and required to be present.
   */
  @NonNull
  public final FrameLayout liveContainer;

  /**
   * Uses the same RadiusAppCompatTextView type from rxtools as the shared radius widgets below.
   */
  @NonNull
  public final RadiusAppCompatTextView liveOnlineNumber;

  @NonNull
  public final RadiusAppCompatImaeView liveShare;

  @NonNull
  public final AppCompatImageView liveShoppingCart;

  @NonNull
  public final RadiusAppCompatImaeView liveStartCamera;

  /**
   * `rankOne`, `rankThree` and `rankTwo` are all RoundedImageView, as is `rivUserAvatar`. Because
   * they share a type, a mix-up between them compiles without error.
   */
  @NonNull
  public final RoundedImageView rankOne;

  @NonNull
  public final RoundedImageView rankThree;

  @NonNull
  public final RoundedImageView rankTwo;

  /**
   * The RecyclerView that `bind` finds under `rc_live_danmu`; its adapter is not set here.
   */
  @NonNull
  public final RecyclerView rcLiveDanmu;

  @NonNull
  public final RadiusConstraintLayout rclReplyComment;

  @NonNull
  public final RadiusConstraintLayout rclSend;

  @NonNull
  public final RoundedImageView rivUserAvatar;

  @NonNull
  public final AppCompatTextView rivUserName;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvSend;

  /**
   * Several parameters share a type: four RoundedImageView, two RadiusAppCompatImaeView, two
   * RadiusConstraintLayout and two ConstraintLayout. Swapping two of them in a call would compile
   * but fill the wrong fields. Note that `rankThree` comes before `rankTwo`, matching the lookup
   * order in `bind`.
   */
  private ActivityAudienceLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText aetMessage, @NonNull ConstraintLayout clLiveStreaming,
      @NonNull ConstraintLayout clShoppingFunction, @NonNull ImageView ivLiveOut,
      @NonNull FrameLayout liveContainer, @NonNull RadiusAppCompatTextView liveOnlineNumber,
      @NonNull RadiusAppCompatImaeView liveShare, @NonNull AppCompatImageView liveShoppingCart,
      @NonNull RadiusAppCompatImaeView liveStartCamera, @NonNull RoundedImageView rankOne,
      @NonNull RoundedImageView rankThree, @NonNull RoundedImageView rankTwo,
      @NonNull RecyclerView rcLiveDanmu, @NonNull RadiusConstraintLayout rclReplyComment,
      @NonNull RadiusConstraintLayout rclSend, @NonNull RoundedImageView rivUserAvatar,
      @NonNull AppCompatTextView rivUserName, @NonNull View statusBar, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.aetMessage = aetMessage;
    this.clLiveStreaming = clLiveStreaming;
    this.clShoppingFunction = clShoppingFunction;
    this.ivLiveOut = ivLiveOut;
    this.liveContainer = liveContainer;
    this.liveOnlineNumber = liveOnlineNumber;
    this.liveShare = liveShare;
    this.liveShoppingCart = liveShoppingCart;
    this.liveStartCamera = liveStartCamera;
    this.rankOne = rankOne;
    this.rankThree = rankThree;
    this.rankTwo = rankTwo;
    this.rcLiveDanmu = rcLiveDanmu;
    this.rclReplyComment = rclReplyComment;
    this.rclSend = rclSend;
    this.rivUserAvatar = rivUserAvatar;
    this.rivUserName = rivUserName;
    this.statusBar = statusBar;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudienceLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudienceLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using `parent` only for layout parameters. Attaching follows only when
    // requested, and then `parent` must be non-null.
    View root = inflater.inflate(R.layout.activity_audience_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudienceLiveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // Lookups run in ID order from `aet_message` to `tv_send`. If several views are missing, the
      // earliest one in this sequence decides which ID is reported.
      id = R.id.aet_message;
      AppCompatEditText aetMessage = ViewBindings.findChildViewById(rootView, id);
      if (aetMessage == null) {
        break missingId;
      }

      id = R.id.cl_live_streaming;
      ConstraintLayout clLiveStreaming = ViewBindings.findChildViewById(rootView, id);
      if (clLiveStreaming == null) {
        break missingId;
      }

      id = R.id.cl_shopping_function;
      ConstraintLayout clShoppingFunction = ViewBindings.findChildViewById(rootView, id);
      if (clShoppingFunction == null) {
        break missingId;
      }

      id = R.id.iv_live_out;
      ImageView ivLiveOut = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveOut == null) {
        break missingId;
      }

      id = R.id.live_container;
      FrameLayout liveContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveContainer == null) {
        break missingId;
      }

      id = R.id.live_online_number;
      RadiusAppCompatTextView liveOnlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (liveOnlineNumber == null) {
        break missingId;
      }

      id = R.id.live_share;
      RadiusAppCompatImaeView liveShare = ViewBindings.findChildViewById(rootView, id);
      if (liveShare == null) {
        break missingId;
      }

      id = R.id.live_shopping_cart;
      AppCompatImageView liveShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (liveShoppingCart == null) {
        break missingId;
      }

      id = R.id.live_start_camera;
      RadiusAppCompatImaeView liveStartCamera = ViewBindings.findChildViewById(rootView, id);
      if (liveStartCamera == null) {
        break missingId;
      }

      id = R.id.rank_one;
      RoundedImageView rankOne = ViewBindings.findChildViewById(rootView, id);
      if (rankOne == null) {
        break missingId;
      }

      // `rank_three` is looked up before `rank_two`. If both are missing, the message names
      // `rank_three`.
      id = R.id.rank_three;
      RoundedImageView rankThree = ViewBindings.findChildViewById(rootView, id);
      if (rankThree == null) {
        break missingId;
      }

      id = R.id.rank_two;
      RoundedImageView rankTwo = ViewBindings.findChildViewById(rootView, id);
      if (rankTwo == null) {
        break missingId;
      }

      id = R.id.rc_live_danmu;
      RecyclerView rcLiveDanmu = ViewBindings.findChildViewById(rootView, id);
      if (rcLiveDanmu == null) {
        break missingId;
      }

      id = R.id.rcl_reply_comment;
      RadiusConstraintLayout rclReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (rclReplyComment == null) {
        break missingId;
      }

      id = R.id.rcl_send;
      RadiusConstraintLayout rclSend = ViewBindings.findChildViewById(rootView, id);
      if (rclSend == null) {
        break missingId;
      }

      id = R.id.riv_user_avatar;
      RoundedImageView rivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivUserAvatar == null) {
        break missingId;
      }

      id = R.id.riv_user_name;
      AppCompatTextView rivUserName = ViewBindings.findChildViewById(rootView, id);
      if (rivUserName == null) {
        break missingId;
      }

      // `status_bar` is typed only as View, so any view class in the layout satisfies this lookup.
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The arguments go in the same order as the constructor parameters, which is not the
      // field-name order for the rank views. The cast needs the inflated root itself to be a
      // ConstraintLayout, or it throws a ClassCastException.
      return new ActivityAudienceLiveBinding((ConstraintLayout) rootView, aetMessage,
          clLiveStreaming, clShoppingFunction, ivLiveOut, liveContainer, liveOnlineNumber,
          liveShare, liveShoppingCart, liveStartCamera, rankOne, rankThree, rankTwo, rcLiveDanmu,
          rclReplyComment, rclSend, rivUserAvatar, rivUserName, statusBar, tvSend);
    }
    // `getResourceName` gives package:type/entry, e.g. "<package>:id/live_container" if only
    // `live_container` were absent. The message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
