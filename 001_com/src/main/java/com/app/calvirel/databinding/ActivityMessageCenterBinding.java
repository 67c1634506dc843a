/*
 * Binds the activity_message_center layout, rooted at a LinearLayout, to 36 public final
 * child-view fields. Thirty of them form five sets keyed by the prefixes all, earning, invite,
 * system and travel, each with num, time and title TextViews plus iv, rl and tv views; the other
 * six stand alone. The inflate overloads create the tree and call bind. bind resolves the 36 IDs
 * one by one below the root and either returns a fully populated binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;

public final class ActivityMessageCenterBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the all set: allNum, allTime, allTitle, ivAll, rlAll and tvAll. The earning, invite,
   * system and travel sets follow the same six-part naming.
   */
  @NonNull
  public final TextView allNum;

  @NonNull
  public final TextView allTime;

  @NonNull
  public final TextView allTitle;

  @NonNull
  public final TextView earningNum;

  @NonNull
  public final TextView earningTime;

  @NonNull
  public final TextView earningTitle;

  @NonNull
  public final TextView inviteNum;

  @NonNull
  public final TextView inviteTime;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final ImageView ivAll;

  /**
   * ivClose belongs to none of the five sets, and neither do line1, rlNotice, statusBar,
   * topBarView and tvOpen.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEarning;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final ImageView ivTravel;

  /**
   * line1 is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  /**
   * The rl fields are RelativeLayouts, one per set plus rlNotice; bind only finds them and sets no
   * listeners.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlEarning;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlSystem;

  @NonNull
  public final RelativeLayout rlTravel;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView systemNum;

  @NonNull
  public final TextView systemTime;

  @NonNull
  public final TextView systemTitle;

  /**
   * Declared with the app's own TopBarView class rather than a platform widget, and bind checks
   * this type when it assigns the lookup result.
   */
  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView travelNum;

  @NonNull
  public final TextView travelTime;

  @NonNull
  public final TextView travelTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvTravel;

  /**
   * Takes the root plus the 36 views in the same alphabetical order as the fields and the lookups
   * in bind. bind is the only caller and has already checked every argument non-null.
   */
  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView allNum,
      @NonNull TextView allTime, @NonNull TextView allTitle, @NonNull TextView earningNum,
      @NonNull TextView earningTime, @NonNull TextView earningTitle, @NonNull TextView inviteNum,
      @NonNull TextView inviteTime, @NonNull TextView inviteTitle, @NonNull ImageView ivAll,
      @NonNull ImageView ivClose, @NonNull ImageView ivEarning, @NonNull ImageView ivInvite,
      @NonNull ImageView ivSystem, @NonNull ImageView ivTravel, @NonNull View line1,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlEarning,
      @NonNull RelativeLayout rlInvite, @NonNull RelativeLayout rlNotice,
      @NonNull RelativeLayout rlSystem, @NonNull RelativeLayout rlTravel, @NonNull View statusBar,
      @NonNull TextView systemNum, @NonNull TextView systemTime, @NonNull TextView systemTitle,
      @NonNull TopBarView topBarView, @NonNull TextView travelNum, @NonNull TextView travelTime,
      @NonNull TextView travelTitle, @NonNull TextView tvAll, @NonNull TextView tvEarning,
      @NonNull TextView tvInvite, @NonNull TextView tvOpen, @NonNull TextView tvSystem,
      @NonNull TextView tvTravel) {
    this.rootView = rootView;
    this.allNum = allNum;
    this.allTime = allTime;
    this.allTitle = allTitle;
    this.earningNum = earningNum;
    this.earningTime = earningTime;
    this.earningTitle = earningTitle;
    this.inviteNum = inviteNum;
    this.inviteTime = inviteTime;
    this.inviteTitle = inviteTitle;
    this.ivAll = ivAll;
    this.ivClose = ivClose;
    this.ivEarning = ivEarning;
    this.ivInvite = ivInvite;
    this.ivSystem = ivSystem;
    this.ivTravel = ivTravel;
    this.line1 = line1;
    this.rlAll = rlAll;
    this.rlEarning = rlEarning;
    this.rlInvite = rlInvite;
    this.rlNotice = rlNotice;
    this.rlSystem = rlSystem;
    this.rlTravel = rlTravel;
    this.statusBar = statusBar;
    this.systemNum = systemNum;
    this.systemTime = systemTime;
    this.systemTitle = systemTitle;
    this.topBarView = topBarView;
    this.travelNum = travelNum;
    this.travelTime = travelTime;
    this.travelTitle = travelTitle;
    this.tvAll = tvAll;
    this.tvEarning = tvEarning;
    this.tvInvite = tvInvite;
    this.tvOpen = tvOpen;
    this.tvSystem = tvSystem;
    this.tvTravel = tvTravel;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant LinearLayout return, so callers can use
   * LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params while keeping attachment separate. With attachToParent true,
    // parent must be non-null because addView is called on it, and bind runs after the view is
    // attached.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for a root obtained any way, not only from inflate, as long as it holds all 36 IDs and
   * is a LinearLayout. Extra views in the tree are ignored.
   */
  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so that its resource name can be reported.
    int id;
    // Lookups go in alphabetical order of field name, from all_num to tv_travel. With both
    // rl_notice and top_bar_view absent, the block exits at rl_notice, the 20th lookup, and the
    // message names it; top_bar_view is never searched.
    missingId: {
      // id is reassigned before each lookup, so at any exit it holds exactly the ID that came back
      // null.
      id = R.id.all_num;
      TextView allNum = ViewBindings.findChildViewById(rootView, id);
      if (allNum == null) {
        break missingId;
      }

      id = R.id.all_time;
      TextView allTime = ViewBindings.findChildViewById(rootView, id);
      if (allTime == null) {
        break missingId;
      }

      id = R.id.all_title;
      TextView allTitle = ViewBindings.findChildViewById(rootView, id);
      if (allTitle == null) {
        break missingId;
      }

      id = R.id.earning_num;
      TextView earningNum = ViewBindings.findChildViewById(rootView, id);
      if (earningNum == null) {
        break missingId;
      }

      id = R.id.earning_time;
      TextView earningTime = ViewBindings.findChildViewById(rootView, id);
      if (earningTime == null) {
        break missingId;
      }

      id = R.id.earning_title;
      TextView earningTitle = ViewBindings.findChildViewById(rootView, id);
      if (earningTitle == null) {
        break missingId;
      }

      id = R.id.invite_num;
      TextView inviteNum = ViewBindings.findChildViewById(rootView, id);
      if (inviteNum == null) {
        break missingId;
      }

      id = R.id.invite_time;
      TextView inviteTime = ViewBindings.findChildViewById(rootView, id);
      if (inviteTime == null) {
        break missingId;
      }

      id = R.id.invite_title;
      TextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_earning;
      ImageView ivEarning = ViewBindings.findChildViewById(rootView, id);
      if (ivEarning == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_system;
      ImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.iv_travel;
      ImageView ivTravel = ViewBindings.findChildViewById(rootView, id);
      if (ivTravel == null) {
        break missingId;
      }

      id = R.id.line1;
      // Typed as View, so any kind of view under line1 satisfies this lookup.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_earning;
      RelativeLayout rlEarning = ViewBindings.findChildViewById(rootView, id);
      if (rlEarning == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rl_system;
      RelativeLayout rlSystem = ViewBindings.findChildViewById(rootView, id);
      if (rlSystem == null) {
        break missingId;
      }

      id = R.id.rl_travel;
      RelativeLayout rlTravel = ViewBindings.findChildViewById(rootView, id);
      if (rlTravel == null) {
        break missingId;
      }

      // status_bar is also used by the meeting layouts. Because the search is limited to this
      // root, only this layout's own view can match.
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.system_num;
      TextView systemNum = ViewBindings.findChildViewById(rootView, id);
      if (systemNum == null) {
        break missingId;
      }

      id = R.id.system_time;
      TextView systemTime = ViewBindings.findChildViewById(rootView, id);
      if (systemTime == null) {
        break missingId;
      }

      id = R.id.system_title;
      TextView systemTitle = ViewBindings.findChildViewById(rootView, id);
      if (systemTitle == null) {
        break missingId;
      }

      id = R.id.top_bar_view;
      // The found view is cast to TopBarView on assignment. A view of another class under
      // top_bar_view throws ClassCastException, not the missing-view NullPointerException.
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.travel_num;
      TextView travelNum = ViewBindings.findChildViewById(rootView, id);
      if (travelNum == null) {
        break missingId;
      }

      id = R.id.travel_time;
      TextView travelTime = ViewBindings.findChildViewById(rootView, id);
      if (travelTime == null) {
        break missingId;
      }

      id = R.id.travel_title;
      TextView travelTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelTitle == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_earning;
      TextView tvEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tv_travel;
      TextView tvTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvTravel == null) {
        break missingId;
      }

      // Reached only after all 36 lookups succeed. The LinearLayout cast is the last assumption
      // about the root and throws ClassCastException if the root is some other view type.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, allNum, allTime, allTitle,
          earningNum, earningTime, earningTitle, inviteNum, inviteTime, inviteTitle, ivAll, ivClose,
          ivEarning, ivInvite, ivSystem, ivTravel, line1, rlAll, rlEarning, rlInvite, rlNotice,
          rlSystem, rlTravel, statusBar, systemNum, systemTime, systemTitle, topBarView, travelNum,
          travelTime, travelTitle, tvAll, tvEarning, tvInvite, tvOpen, tvSystem, tvTravel);
    }
    // Resolves the failing int ID through the root's Resources to its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after the labeled block, so no partly filled binding is ever built: a caller gets
    // either every view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
