/*
 * Wraps the about-us screen layout. `inflate` builds the view tree from
 * `R.layout.activity_about_us` and hands it to `bind`, which finds eight required child views by
 * ID and stores them, with the root, in one holder whose fields never change. Both `inflate`
 * overloads end in `bind`, so every instance comes from a tree where all eight lookups succeeded.
 * If a view is absent, `bind` throws a NullPointerException that names the first missing ID, so
 * callers never receive a holder with a null field.
 */
package com.app.huataolife.databinding;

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
import com.app.huataolife.view.TopBarView;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlCertificate;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Private, so `bind` is the only way to create an instance, and it has already checked every
   * argument for null.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAgreement, @NonNull RelativeLayout rlCertificate,
      @NonNull RelativeLayout rlPrivacy, @NonNull View statusBar,
      @NonNull TopBarView topBarView, @NonNull TextView tvAgreement,
      @NonNull TextView tvCertificate, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.rlAgreement = rlAgreement;
    this.rlCertificate = rlCertificate;
    this.rlPrivacy = rlPrivacy;
    this.statusBar = statusBar;
    this.topBarView = topBarView;
    this.tvAgreement = tvAgreement;
    this.tvCertificate = tvCertificate;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout parameters; attaching happens in the
    // next step, and only when asked. When `attachToParent` is true the parent must be non-null,
    // because `addView` is called on it directly.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.rl_agreement;
      // Lookups run in this fixed order, so the first missing view in this order is the one
      // reported. For example, if `rl_agreement` is found but `rl_certificate` is not, `id` still
      // holds `R.id.rl_certificate` at the break.
      RelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rl_certificate;
      RelativeLayout rlCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rlCertificate == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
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

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayout. Any other root type fails
      // here with a ClassCastException, even when all eight children were found.
      return new ActivityAboutUsBinding((LinearLayout) rootView, rlAgreement, rlCertificate,
          rlPrivacy, statusBar, topBarView, tvAgreement, tvCertificate, tvPrivacy);
    }
    // `getResourceName` returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/rl_certificate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
