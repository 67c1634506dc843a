/*
 * Holds typed references to the views of the activity_course_poster_detail layout, so callers
 * reach them through fields instead of repeated id lookups. Control flows from either inflate
 * overload, which inflates the layout resource, into bind, which resolves all 26 child views by id
 * in a fixed order and passes them to the private constructor. Once built, the object does not
 * change: every field is final and set exactly once. Binding either succeeds completely or throws,
 * so a caller never receives a holder with a null view.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.CopyTextView;
import com.youth.banner.Banner;

public final class ActivityCoursePosterDetailBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to LinearLayout, so a root of any other type
   * fails with ClassCastException once all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioView arvBan;

  @NonNull
  public final CopyTextView courseContent;

  @NonNull
  public final TextView coursePlayNum;

  @NonNull
  public final TextView coursePrice2;

  @NonNull
  public final TextView courseTime;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final NestedScrollView nsvView;

  /**
   * Required like every other field, so a layout without roll_view_pager makes bind throw instead
   * of leaving this null.
   */
  @NonNull
  public final Banner rollViewPager;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ActivityCoursePosterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioView arvBan, @NonNull CopyTextView courseContent,
      @NonNull TextView coursePlayNum, @NonNull TextView coursePrice2,
      @NonNull TextView courseTime, @NonNull TextView courseTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollect, @NonNull ImageView ivDownload, @NonNull ImageView ivShare,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llShare,
      @NonNull NestedScrollView nsvView, @NonNull Banner rollViewPager, @NonNull View statusBar,
      @NonNull TextView tvBuy, @NonNull TextView tvCollect, @NonNull TextView tvDownload,
      @NonNull TextView tvIndicator, @NonNull TextView tvShare, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arvBan = arvBan;
    this.courseContent = courseContent;
    this.coursePlayNum = coursePlayNum;
    this.coursePrice2 = coursePrice2;
    this.courseTime = courseTime;
    this.courseTitle = courseTitle;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.llBuy = llBuy;
    this.llCollect = llCollect;
    this.llContent = llContent;
    this.llDownload = llDownload;
    this.llShare = llShare;
    this.nsvView = nsvView;
    this.rollViewPager = rollViewPager;
    this.statusBar = statusBar;
    this.tvBuy = tvBuy;
    this.tvCollect = tvCollect;
    this.tvDownload = tvDownload;
    this.tvIndicator = tvIndicator;
    this.tvShare = tvShare;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the narrower LinearLayout type instead of View, which the covariant override allows,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePosterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and the caller must
    // attach it itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePosterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params from parent while still
    // returning the inflated root itself. With true, inflate would return parent, and bind would
    // search and cast the wrong tree.
    View root = inflater.inflate(R.layout.activity_course_poster_detail, parent, false);
    // attachToParent set to true requires a non-null parent; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePosterDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out to the error path below with id still holding
    // the id that was not found. The return inside is reached only when all 26 lookups succeed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both tv_tag and tv_title
      // were absent, only tv_tag would be reported.
      id = R.id.arv_ban;
      // A view found under this id whose class does not match the declared type fails with
      // ClassCastException at this assignment, not through the missing-id path.
      AspectRatioView arvBan = ViewBindings.findChildViewById(rootView, id);
      if (arvBan == null) {
        break missingId;
      }

      id = R.id.course_content;
      CopyTextView courseContent = ViewBindings.findChildViewById(rootView, id);
      if (courseContent == null) {
        break missingId;
      }

      id = R.id.course_play_num;
      TextView coursePlayNum = ViewBindings.findChildViewById(rootView, id);
      if (coursePlayNum == null) {
        break missingId;
      }

      id = R.id.course_price2;
      TextView coursePrice2 = ViewBindings.findChildViewById(rootView, id);
      if (coursePrice2 == null) {
        break missingId;
      }

      id = R.id.course_time;
      TextView courseTime = ViewBindings.findChildViewById(rootView, id);
      if (courseTime == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.nsv_view;
      NestedScrollView nsvView = ViewBindings.findChildViewById(rootView, id);
      if (nsvView == null) {
        break missingId;
      }

      id = R.id.roll_view_pager;
      Banner rollViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rollViewPager == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes only after every view is found, so a missing id is reported ahead of a
      // wrong root type.
      return new ActivityCoursePosterDetailBinding((LinearLayout) rootView, arvBan, courseContent,
          coursePlayNum, coursePrice2, courseTime, courseTitle, ivBack, ivCollect, ivDownload,
          ivShare, llBottom, llBuy, llCollect, llContent, llDownload, llShare, nsvView,
          rollViewPager, statusBar, tvBuy, tvCollect, tvDownload, tvIndicator, tvShare, tvTag,
          tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message names an entry
    // such as id/tv_tag instead of a raw integer. It throws Resources.NotFoundException if
    // rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload see this exception too, because both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
