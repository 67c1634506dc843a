/*
 * Binds the views of the activity_biz_info_input layout to typed public fields, so screen code can
 * reach every input, label, image and container without doing its own lookups. inflate builds the
 * tree, optionally attaches it to a parent, and passes the root to bind. bind looks up each child
 * by id in a fixed order and either constructs the binding with all of them or throws a
 * NullPointerException naming the first id it could not find. getRoot returns the root
 * LinearLayout, which a caller sets as content or adds to a container.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

/**
 * Instances are immutable view holders: every field is final and set once in the constructor, and
 * the binding holds strong references to the views for as long as the caller keeps it.
 */
public final class ActivityBizInfoInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bizCategory and bizType are declared as TextView rather than ClearEditText, unlike the et*
   * fields below; needing ClearEditText methods on them means changing both the layout and this
   * type.
   */
  @NonNull
  public final TextView bizCategory;

  @NonNull
  public final TextView bizType;

  /**
   * The et* fields are ClearEditText; bind assigns the generic lookup result to that type, so if
   * the layout uses a different class for one of these ids, a ClassCastException is thrown instead
   * of returning null.
   */
  @NonNull
  public final ClearEditText etAddress;

  @NonNull
  public final ClearEditText etEmail;

  @NonNull
  public final ClearEditText etFaRenName;

  @NonNull
  public final ClearEditText etFaRenPhone;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHandSfz;

  /**
   * ivIdCard1 and ivIdCard2 come from separate ids, and bind requires both to be present in the
   * layout.
   */
  @NonNull
  public final ImageView ivIdCard1;

  @NonNull
  public final ImageView ivIdCard2;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * The ll* fields are all LinearLayout except llSfzCity, which is a RelativeLayout, so code
   * looping over these fields cannot assume one layout type.
   */
  @NonNull
  public final LinearLayout llBizAddress;

  @NonNull
  public final LinearLayout llBizCategory;

  @NonNull
  public final LinearLayout llBizType;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llFaRenCard;

  @NonNull
  public final LinearLayout llFaRenName;

  @NonNull
  public final LinearLayout llFaRenPhone;

  @NonNull
  public final LinearLayout llHandSfz;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSfzAddress;

  /**
   * A RelativeLayout despite the ll prefix; changing the layout tag means changing this type, the
   * constructor parameter and the local in bind together.
   */
  @NonNull
  public final RelativeLayout llSfzCity;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Within the sfz* group, sfzAddress and sfzCard are ClearEditText while sfzBegin, sfzCity and
   * sfzEnd are TextView; these types must stay in step with the layout.
   */
  @NonNull
  public final ClearEditText sfzAddress;

  @NonNull
  public final TextView sfzBegin;

  @NonNull
  public final ClearEditText sfzCard;

  @NonNull
  public final TextView sfzCity;

  @NonNull
  public final TextView sfzEnd;

  /**
   * A bare View, so only View methods such as setting its height or visibility are available
   * without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFaRenCard;

  @NonNull
  public final TextView tvFaRenName;

  @NonNull
  public final TextView tvFaRenPhone;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSfzCity;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, with every argument already checked as non-null. Arguments are
   * positional and many share the TextView or LinearLayout type, so reordering them here or in the
   * call in bind still compiles but silently swaps fields.
   */
  private ActivityBizInfoInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bizCategory, @NonNull TextView bizType, @NonNull ClearEditText etAddress,
      @NonNull ClearEditText etEmail, @NonNull ClearEditText etFaRenName,
      @NonNull ClearEditText etFaRenPhone, @NonNull ClearEditText etName,
      @NonNull ClearEditText etPhone, @NonNull ImageView ivBack, @NonNull ImageView ivHandSfz,
      @NonNull ImageView ivIdCard1, @NonNull ImageView ivIdCard2, @NonNull ImageView ivIntro,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout llBizAddress,
      @NonNull LinearLayout llBizCategory, @NonNull LinearLayout llBizType,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llFaRenCard, @NonNull LinearLayout llFaRenName,
      @NonNull LinearLayout llFaRenPhone, @NonNull LinearLayout llHandSfz,
      @NonNull LinearLayout llIdCard, @NonNull LinearLayout llName, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llSfzAddress, @NonNull RelativeLayout llSfzCity,
      @NonNull NestedScrollView scrollView, @NonNull ClearEditText sfzAddress,
      @NonNull TextView sfzBegin, @NonNull ClearEditText sfzCard, @NonNull TextView sfzCity,
      @NonNull TextView sfzEnd, @NonNull View statusBar, @NonNull TextView tvAddress,
      @NonNull TextView tvConfirm, @NonNull TextView tvEmail, @NonNull TextView tvFaRenCard,
      @NonNull TextView tvFaRenName, @NonNull TextView tvFaRenPhone, @NonNull TextView tvIdCard,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvRight,
      @NonNull TextView tvSfzCity, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bizCategory = bizCategory;
    this.bizType = bizType;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etFaRenName = etFaRenName;
    this.etFaRenPhone = etFaRenPhone;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivHandSfz = ivHandSfz;
    this.ivIdCard1 = ivIdCard1;
    this.ivIdCard2 = ivIdCard2;
    this.ivIntro = ivIntro;
    this.ivSwitch = ivSwitch;
    this.llBizAddress = llBizAddress;
    this.llBizCategory = llBizCategory;
    this.llBizType = llBizType;
    this.llEmail = llEmail;
    this.llEnd = llEnd;
    this.llFaRenCard = llFaRenCard;
    this.llFaRenName = llFaRenName;
    this.llFaRenPhone = llFaRenPhone;
    this.llHandSfz = llHandSfz;
    this.llIdCard = llIdCard;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llSfzAddress = llSfzAddress;
    this.llSfzCity = llSfzCity;
    this.scrollView = scrollView;
    this.sfzAddress = sfzAddress;
    this.sfzBegin = sfzBegin;
    this.sfzCard = sfzCard;
    this.sfzCity = sfzCity;
    this.sfzEnd = sfzEnd;
    this.statusBar = statusBar;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvEmail = tvEmail;
    this.tvFaRenCard = tvFaRenCard;
    this.tvFaRenName = tvFaRenName;
    this.tvFaRenPhone = tvFaRenPhone;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRight = tvRight;
    this.tvSfzCity = tvSfzCity;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBizInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBizInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. Attachment is done separately
    // so that bind receives the inflated root, not the parent that inflate would return when
    // attaching. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_biz_info_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view, including one inflated elsewhere, as long as it is a LinearLayout
   * containing every required id; lookups search only beneath rootView.
   */
  @NonNull
  public static ActivityBizInfoInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path; the return inside is the only normal exit.
    missingId: {
      // Lookups run in field order, and that order decides which id is reported when several are
      // missing: if both bizType and tv_title are absent, only bizType is named.
      id = R.id.bizCategory;
      TextView bizCategory = ViewBindings.findChildViewById(rootView, id);
      if (bizCategory == null) {
        break missingId;
      }

      id = R.id.bizType;
      TextView bizType = ViewBindings.findChildViewById(rootView, id);
      if (bizType == null) {
        break missingId;
      }

      // The id et_address is spelled differently from the field etAddress, while ids such as
      // etFaRenName match their field exactly; renaming an id in the layout means updating the
      // R.id reference here, not the field.
      id = R.id.et_address;
      ClearEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_email;
      ClearEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFaRenName;
      ClearEditText etFaRenName = ViewBindings.findChildViewById(rootView, id);
      if (etFaRenName == null) {
        break missingId;
      }

      id = R.id.etFaRenPhone;
      ClearEditText etFaRenPhone = ViewBindings.findChildViewById(rootView, id);
      if (etFaRenPhone == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHandSfz;
      ImageView ivHandSfz = ViewBindings.findChildViewById(rootView, id);
      if (ivHandSfz == null) {
        break missingId;
      }

      id = R.id.ivIdCard1;
      ImageView ivIdCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCard1 == null) {
        break missingId;
      }

      id = R.id.ivIdCard2;
      ImageView ivIdCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCard2 == null) {
        break missingId;
      }

      id = R.id.iv_intro;
      ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.llBizAddress;
      LinearLayout llBizAddress = ViewBindings.findChildViewById(rootView, id);
      if (llBizAddress == null) {
        break missingId;
      }

      id = R.id.llBizCategory;
      LinearLayout llBizCategory = ViewBindings.findChildViewById(rootView, id);
      if (llBizCategory == null) {
        break missingId;
      }

      id = R.id.llBizType;
      LinearLayout llBizType = ViewBindings.findChildViewById(rootView, id);
      if (llBizType == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      // ll_end maps to llEnd. snake_case and camelCase ids are mixed throughout, so trace a view
      // back to the layout by its R.id name, not its field name.
      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.llFaRenCard;
      LinearLayout llFaRenCard = ViewBindings.findChildViewById(rootView, id);
      if (llFaRenCard == null) {
        break missingId;
      }

      id = R.id.llFaRenName;
      LinearLayout llFaRenName = ViewBindings.findChildViewById(rootView, id);
      if (llFaRenName == null) {
        break missingId;
      }

      id = R.id.llFaRenPhone;
      LinearLayout llFaRenPhone = ViewBindings.findChildViewById(rootView, id);
      if (llFaRenPhone == null) {
        break missingId;
      }

      id = R.id.llHandSfz;
      LinearLayout llHandSfz = ViewBindings.findChildViewById(rootView, id);
      if (llHandSfz == null) {
        break missingId;
      }

      id = R.id.llIdCard;
      LinearLayout llIdCard = ViewBindings.findChildViewById(rootView, id);
      if (llIdCard == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llSfzAddress;
      LinearLayout llSfzAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSfzAddress == null) {
        break missingId;
      }

      // Assigned to a RelativeLayout local, so if the layout declares another class for llSfzCity,
      // the implicit cast throws ClassCastException here rather than falling to the missing-id
      // path.
      id = R.id.llSfzCity;
      RelativeLayout llSfzCity = ViewBindings.findChildViewById(rootView, id);
      if (llSfzCity == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sfz_address;
      ClearEditText sfzAddress = ViewBindings.findChildViewById(rootView, id);
      if (sfzAddress == null) {
        break missingId;
      }

      id = R.id.sfz_begin;
      TextView sfzBegin = ViewBindings.findChildViewById(rootView, id);
      if (sfzBegin == null) {
        break missingId;
      }

      id = R.id.sfz_card;
      ClearEditText sfzCard = ViewBindings.findChildViewById(rootView, id);
      if (sfzCard == null) {
        break missingId;
      }

      id = R.id.sfzCity;
      TextView sfzCity = ViewBindings.findChildViewById(rootView, id);
      if (sfzCity == null) {
        break missingId;
      }

      id = R.id.sfz_end;
      TextView sfzEnd = ViewBindings.findChildViewById(rootView, id);
      if (sfzEnd == null) {
        break missingId;
      }

      // Fetched as a plain View, so a view of any class with this id satisfies the lookup.
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFaRenCard;
      TextView tvFaRenCard = ViewBindings.findChildViewById(rootView, id);
      if (tvFaRenCard == null) {
        break missingId;
      }

      id = R.id.tvFaRenName;
      TextView tvFaRenName = ViewBindings.findChildViewById(rootView, id);
      if (tvFaRenName == null) {
        break missingId;
      }

      id = R.id.tvFaRenPhone;
      TextView tvFaRenPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvFaRenPhone == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSfzCity;
      TextView tvSfzCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSfzCity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root tag is another
      // class, even though every child was found.
      return new ActivityBizInfoInputBinding((LinearLayout) rootView, bizCategory, bizType,
          etAddress, etEmail, etFaRenName, etFaRenPhone, etName, etPhone, ivBack, ivHandSfz,
          ivIdCard1, ivIdCard2, ivIntro, ivSwitch, llBizAddress, llBizCategory, llBizType, llEmail,
          llEnd, llFaRenCard, llFaRenName, llFaRenPhone, llHandSfz, llIdCard, llName, llPhone,
          llSfzAddress, llSfzCity, scrollView, sfzAddress, sfzBegin, sfzCard, sfzCity, sfzEnd,
          statusBar, tvAddress, tvConfirm, tvEmail, tvFaRenCard, tvFaRenName, tvFaRenPhone, tvIdCard,
          tvName, tvPhone, tvRight, tvSfzCity, tvTitle);
    }
    // getResourceName turns the recorded id into a name of the form package:id/et_email, which the
    // message appends so a layout that lost or renamed that view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
