/*
 * Gives typed access to 25 child views of the activity_start_live layout, including the message
 * input and send controls, the video view, rank avatars, comment list and top bar, plus the
 * ConstraintLayout root. inflate creates the tree detached, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each child in a fixed sequence and stops at the first one
 * not found, throwing with its resource name. Otherwise it passes every reference to the private
 * constructor, so each public field of a returned binding is non-null.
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

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvaren.rxtools.radius.RadiusAppCompatImaeView;
import com.elvaren.rxtools.radius.RadiusAppCompatTextView;
import com.elvaren.rxtools.radius.RadiusConstraintLayout;

public final class ActivityStartLiveBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText aetMessage;

  @NonNull
  public final AppCompatImageView aivSwitchCamera;

  @NonNull
  public final AppCompatTextView atvStartLive;

  /**
   * These three ConstraintLayout groups are each found by their own id anywhere below the root,
   * not only among its direct children.
   */
  @NonNull
  public final ConstraintLayout clLiveStreaming;

  @NonNull
  public final ConstraintLayout clShoppingFunction;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final ImageView ivLiveOut;

  @NonNull
  public final FrameLayout liveContainer;

  @NonNull
  public final RadiusAppCompatTextView liveOnlineNumber;

  @NonNull
  public final RadiusAppCompatImaeView liveShare;

  @NonNull
  public final AppCompatImageView liveShoppingCart;

  @NonNull
  public final RadiusAppCompatImaeView liveStartCamera;

  @NonNull
  public final RoundedImageView rankOne;

  @NonNull
  public final RoundedImageView rankThree;

  @NonNull
  public final RoundedImageView rankTwo;

  /**
   * Only the RecyclerView reference is held here; this binding sets no adapter or layout manager
   * on it.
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

  /**
   * Held as a plain View, like viewSwitchCamera, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView tvSend;

  /**
   * Typed as the RTC library's video view, so the layout must declare that class or a subclass
   * under videoView, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RCRTCVideoView videoView;

  @NonNull
  public final View viewSwitchCamera;

  /**
   * Private, so instances come only from bind after every reference has been checked for null. The
   * argument order must match the call in bind: several adjacent parameters share a type, so a
   * swap would still compile.
   */
  private ActivityStartLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText aetMessage, @NonNull AppCompatImageView aivSwitchCamera,
      @NonNull AppCompatTextView atvStartLive, @NonNull ConstraintLayout clLiveStreaming,
      @NonNull ConstraintLayout clShoppingFunction, @NonNull ConstraintLayout clStart,
      @NonNull ImageView ivLiveOut, @NonNull FrameLayout liveContainer,
      @NonNull RadiusAppCompatTextView liveOnlineNumber, @NonNull RadiusAppCompatImaeView liveShare,
      @NonNull AppCompatImageView liveShoppingCart,
      @NonNull RadiusAppCompatImaeView liveStartCamera, @NonNull RoundedImageView rankOne,
      @NonNull RoundedImageView rankThree, @NonNull RoundedImageView rankTwo,
      @NonNull RecyclerView rcLiveDanmu, @NonNull RadiusConstraintLayout rclReplyComment,
      @NonNull RadiusConstraintLayout rclSend, @NonNull RoundedImageView rivUserAvatar,
      @NonNull AppCompatTextView rivUserName, @NonNull View statusBar,
      @NonNull TopBarView topBarView, @NonNull TextView tvSend, @NonNull RCRTCVideoView videoView,
      @NonNull View viewSwitchCamera) {
    this.rootView = rootView;
    this.aetMessage = aetMessage;
    this.aivSwitchCamera = aivSwitchCamera;
    this.atvStartLive = atvStartLive;
    this.clLiveStreaming = clLiveStreaming;
    this.clShoppingFunction = clShoppingFunction;
    this.clStart = clStart;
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
    this.topBarView = topBarView;
    this.tvSend = tvSend;
    this.videoView = videoView;
    this.viewSwitchCamera = viewSwitchCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityStartLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the layout root, which bind needs. When
    // parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.activity_start_live, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return below and falls through to the throw after
    // it.
    missingId: {
      id = R.id.aet_message;
      // findChildViewById searches the root's descendants but not the root itself. A view of the
      // wrong class under this id throws ClassCastException at this assignment instead of reaching
      // the null check.
      AppCompatEditText aetMessage = ViewBindings.findChildViewById(rootView, id);
      if (aetMessage == null) {
        break missingId;
      }

      id = R.id.aiv_switch_camera;
      AppCompatImageView aivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (aivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.atv_start_live;
      AppCompatTextView atvStartLive = ViewBindings.findChildViewById(rootView, id);
      if (atvStartLive == null) {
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

      id = R.id.cl_start;
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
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

      // rank_three is looked up before rank_two because the lookups follow the alphabetical order
      // of the id names. If both are missing, the exception names rank_three.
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

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_bar_view;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.videoView;
      RCRTCVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_switch_camera;
      View viewSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchCamera == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The root cast still throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityStartLiveBinding((ConstraintLayout) rootView, aetMessage, aivSwitchCamera,
          atvStartLive, clLiveStreaming, clShoppingFunction, clStart, ivLiveOut, liveContainer,
          liveOnlineNumber, liveShare, liveShoppingCart, liveStartCamera, rankOne, rankThree,
          rankTwo, rcLiveDanmu, rclReplyComment, rclSend, rivUserAvatar, rivUserName, statusBar,
          topBarView, tvSend, videoView, viewSwitchCamera);
    }
    // Example: if the layout lacks tv_send, the first 22 lookups succeed and id is R.id.tv_send.
    // The message is then the prefix followed by that id's full name, of the form
    // package:id/tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
