/*
 * Binds the views of the activity_gift_goods_detail layout to typed fields, so callers can reach
 * each child without looking it up again. Both inflate methods inflate the layout and hand the
 * root to bind; callers with an already inflated root call bind directly. bind finds every child
 * by ID and calls the private constructor only when all of them are present. The root is cast to
 * RelativeLayout, so the layout's top element must be one. After construction the object holds
 * fixed references and changes no view itself, and a missing child makes bind throw instead of
 * returning a partial object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.videoview.AliDisplayView;
import com.app.huataolife.R;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.DelTextView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.elvaren.rxtools.radius.RadiusAppCompatTextView;
import com.elvaren.rxtools.radius.RadiusConstraintLayout;
import com.youth.banner.Banner;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 */
public final class ActivityGiftGoodsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and set once by the constructor, and bind rejects a null for
   * each one, so callers can use them without null checks.
   */
  @NonNull
  public final AppCompatImageView aivCart;

  /**
   * Typed as the Aliyun player's display view, so the layout element under ali_display_view must
   * be that class or a subclass.
   */
  @NonNull
  public final AliDisplayView aliDisplayView;

  @NonNull
  public final AspectRatioView arvBan;

  @NonNull
  public final AppCompatTextView atvAddCart;

  @NonNull
  public final AppCompatTextView atvGoogsTitle;

  @NonNull
  public final AppCompatTextView atvInventory;

  @NonNull
  public final AppCompatTextView atvInventoryTxt;

  /**
   * The layout carries a second, parallel set of inventory and price views whose names include
   * New, such as atvNewInventory beside atvInventory and tvNewOldPrice beside tvOldPrice. Each set
   * is looked up separately, so both must exist in the layout.
   */
  @NonNull
  public final AppCompatTextView atvNewInventory;

  @NonNull
  public final AppCompatTextView atvNewInventoryTxt;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnTitleBack;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ConstraintLayout clNewMemberPriceBg;

  @NonNull
  public final ConstraintLayout clPlayer;

  @NonNull
  public final ConstraintLayout clTotalOriginal;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final RadiusAppCompatTextView giveTotal;

  @NonNull
  public final LinearLayout imgList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTopShare;

  /**
   * Field types follow the layout's actual elements, not the name prefixes: llBottom is a
   * ConstraintLayout, and llNoContent and llTitle below are RelativeLayouts.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llNoContent;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final NestedScrollView nsvView;

  @NonNull
  public final ImageView playerState;

  @NonNull
  public final RelativeLayout reTab;

  @NonNull
  public final RadiusConstraintLayout rlGoodsTitle;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as the banner library's Banner, so the element under roll_view_pager must be that class
   * or a subclass.
   */
  @NonNull
  public final Banner rollViewPager;

  @NonNull
  public final RadiusAppCompatTextView shoppingCartNum;

  /**
   * This is the app's own SwipeRefreshLayout from com.app.huataolife.view.widget, not the androidx
   * class, so callers must use that class's API.
   */
  @NonNull
  public final SwipeRefreshLayout srlView;

  /**
   * Bound from the plain ID title, which is a different view from tvTitle, bound from tv_title.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvNewBuyNum;

  @NonNull
  public final DelTextView tvNewOldPrice;

  @NonNull
  public final AppCompatTextView tvNewOriginal;

  @NonNull
  public final TextView tvNewTag;

  @NonNull
  public final DelTextView tvOldPrice;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so any element under v_head_price satisfies bind.
   */
  @NonNull
  public final View vHeadPrice;

  @NonNull
  public final View vNewPriceTitle;

  @NonNull
  public final View vPriceTitle;

  @NonNull
  public final View vTotalOriginal;

  /**
   * The spelling mirrors the layout ID videopaly_btn looked up in bind. Renaming the ID in the
   * layout also means changing the R.id reference there.
   */
  @NonNull
  public final ImageView videopalyBtn;

  @NonNull
  public final View viewBar;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null. Many parameters share a type, such as the runs of TextViews. Reordering them
   * here without matching the call in bind would still compile but would store the wrong views in
   * the fields.
   */
  private ActivityGiftGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView aivCart, @NonNull AliDisplayView aliDisplayView,
      @NonNull AspectRatioView arvBan, @NonNull AppCompatTextView atvAddCart,
      @NonNull AppCompatTextView atvGoogsTitle, @NonNull AppCompatTextView atvInventory,
      @NonNull AppCompatTextView atvInventoryTxt, @NonNull AppCompatTextView atvNewInventory,
      @NonNull AppCompatTextView atvNewInventoryTxt, @NonNull ImageView btnBack,
      @NonNull ImageView btnTitleBack, @NonNull ConstraintLayout clCart,
      @NonNull ConstraintLayout clNewMemberPriceBg, @NonNull ConstraintLayout clPlayer,
      @NonNull ConstraintLayout clTotalOriginal, @NonNull ImageView emptyIv,
      @NonNull TextView emptyMsg, @NonNull RadiusAppCompatTextView giveTotal,
      @NonNull LinearLayout imgList, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull ImageView ivTopShare, @NonNull ConstraintLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llNoContent,
      @NonNull RelativeLayout llTitle, @NonNull NestedScrollView nsvView,
      @NonNull ImageView playerState, @NonNull RelativeLayout reTab,
      @NonNull RadiusConstraintLayout rlGoodsTitle, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlTitle, @NonNull Banner rollViewPager,
      @NonNull RadiusAppCompatTextView shoppingCartNum, @NonNull SwipeRefreshLayout srlView,
      @NonNull TextView title, @NonNull TextView tvBuy, @NonNull TextView tvBuyNum,
      @NonNull TextView tvIndicator, @NonNull TextView tvNewBuyNum,
      @NonNull DelTextView tvNewOldPrice, @NonNull AppCompatTextView tvNewOriginal,
      @NonNull TextView tvNewTag, @NonNull DelTextView tvOldPrice, @NonNull TextView tvOriginal,
      @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View vHeadPrice, @NonNull View vNewPriceTitle, @NonNull View vPriceTitle,
      @NonNull View vTotalOriginal, @NonNull ImageView videopalyBtn, @NonNull View viewBar) {
    // Each assignment only stores the reference. Nothing is copied, so a field and the view in the
    // hierarchy are the same object.
    this.rootView = rootView;
    this.aivCart = aivCart;
    this.aliDisplayView = aliDisplayView;
    this.arvBan = arvBan;
    this.atvAddCart = atvAddCart;
    this.atvGoogsTitle = atvGoogsTitle;
    this.atvInventory = atvInventory;
    this.atvInventoryTxt = atvInventoryTxt;
    this.atvNewInventory = atvNewInventory;
    this.atvNewInventoryTxt = atvNewInventoryTxt;
    this.btnBack = btnBack;
    this.btnTitleBack = btnTitleBack;
    this.clCart = clCart;
    this.clNewMemberPriceBg = clNewMemberPriceBg;
    this.clPlayer = clPlayer;
    this.clTotalOriginal = clTotalOriginal;
    this.emptyIv = emptyIv;
    this.emptyMsg = emptyMsg;
    this.giveTotal = giveTotal;
    this.imgList = imgList;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivTopShare = ivTopShare;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llNoContent = llNoContent;
    this.llTitle = llTitle;
    this.nsvView = nsvView;
    this.playerState = playerState;
    this.reTab = reTab;
    this.rlGoodsTitle = rlGoodsTitle;
    this.rlHead = rlHead;
    this.rlTitle = rlTitle;
    this.rollViewPager = rollViewPager;
    this.shoppingCartNum = shoppingCartNum;
    this.srlView = srlView;
    this.title = title;
    this.tvBuy = tvBuy;
    this.tvBuyNum = tvBuyNum;
    this.tvIndicator = tvIndicator;
    this.tvNewBuyNum = tvNewBuyNum;
    this.tvNewOldPrice = tvNewOldPrice;
    this.tvNewOriginal = tvNewOriginal;
    this.tvNewTag = tvNewTag;
    this.tvOldPrice = tvOldPrice;
    this.tvOriginal = tvOriginal;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vHeadPrice = vHeadPrice;
    this.vNewPriceTitle = vNewPriceTitle;
    this.vPriceTitle = vPriceTitle;
    this.vTotalOriginal = vTotalOriginal;
    this.videopalyBtn = videopalyBtn;
    this.viewBar = viewBar;
  }

  /**
   * Returns the same root that bind received, for example to pass to setContentView or to return
   * from a fragment.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout parameters from the XML are
   * therefore not resolved against any parent.
   */
  @NonNull
  public static ActivityGiftGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With true and a null parent, the
   * addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityGiftGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater would otherwise return the
    // parent rather than the layout's own root, and bind needs that root. The parent is still
    // passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.activity_gift_goods_detail, parent, false);
    // Attaching happens by hand here, before bind runs, so the root is already in the parent if
    // bind then throws for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the listed IDs, but rootView must itself be a
   * RelativeLayout, or the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityGiftGoodsDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // A break out of this block skips the return statement and lands on the failure code after it.
    // The return is reached only when every lookup has produced a non-null view.
    missingId: {
      id = R.id.aiv_cart;
      // findChildViewById searches rootView's descendants, and its result type is inferred from
      // the variable. If a view with this ID exists but is of another class, the assignment throws
      // ClassCastException instead of reaching the null check.
      AppCompatImageView aivCart = ViewBindings.findChildViewById(rootView, id);
      if (aivCart == null) {
        break missingId;
      }

      id = R.id.ali_display_view;
      // Each lookup follows the same three steps: record the ID, search for it, and break on null.
      // Adding a required view means repeating the steps, adding a field and a constructor
      // parameter, and extending the final call in the same position.
      AliDisplayView aliDisplayView = ViewBindings.findChildViewById(rootView, id);
      if (aliDisplayView == null) {
        break missingId;
      }

      id = R.id.arv_ban;
      AspectRatioView arvBan = ViewBindings.findChildViewById(rootView, id);
      if (arvBan == null) {
        break missingId;
      }

      id = R.id.atv_add_cart;
      AppCompatTextView atvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (atvAddCart == null) {
        break missingId;
      }

      id = R.id.atv_googs_title;
      AppCompatTextView atvGoogsTitle = ViewBindings.findChildViewById(rootView, id);
      if (atvGoogsTitle == null) {
        break missingId;
      }

      id = R.id.atv_inventory;
      AppCompatTextView atvInventory = ViewBindings.findChildViewById(rootView, id);
      if (atvInventory == null) {
        break missingId;
      }

      id = R.id.atv_inventory_txt;
      AppCompatTextView atvInventoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (atvInventoryTxt == null) {
        break missingId;
      }

      id = R.id.atv_new_inventory;
      AppCompatTextView atvNewInventory = ViewBindings.findChildViewById(rootView, id);
      if (atvNewInventory == null) {
        break missingId;
      }

      id = R.id.atv_new_inventory_txt;
      AppCompatTextView atvNewInventoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (atvNewInventoryTxt == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_title_back;
      ImageView btnTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleBack == null) {
        break missingId;
      }

      id = R.id.cl_cart;
      ConstraintLayout clCart = ViewBindings.findChildViewById(rootView, id);
      if (clCart == null) {
        break missingId;
      }

      id = R.id.cl_new_member_price_bg;
      ConstraintLayout clNewMemberPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (clNewMemberPriceBg == null) {
        break missingId;
      }

      // The ID name keeps its mixed case. It must match the layout's android:id exactly, or
      // R.id has no such field and this does not compile.
      id = R.id.cl_Player;
      ConstraintLayout clPlayer = ViewBindings.findChildViewById(rootView, id);
      if (clPlayer == null) {
        break missingId;
      }

      id = R.id.cl_total_original;
      ConstraintLayout clTotalOriginal = ViewBindings.findChildViewById(rootView, id);
      if (clTotalOriginal == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_msg;
      TextView emptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsg == null) {
        break missingId;
      }

      id = R.id.give_total;
      RadiusAppCompatTextView giveTotal = ViewBindings.findChildViewById(rootView, id);
      if (giveTotal == null) {
        break missingId;
      }

      // This ID is in camel case in the layout, unlike the others, so its R.id field has the
      // same form.
      id = R.id.imgList;
      // The field type must match the layout element: a LinearLayout here, so the same ID on
      // another view class would fail at this assignment.
      LinearLayout imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_top_share;
      ImageView ivTopShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTopShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // Although named with an ll prefix, this is looked up and stored as a ConstraintLayout,
      // matching its field.
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_no_content;
      RelativeLayout llNoContent = ViewBindings.findChildViewById(rootView, id);
      if (llNoContent == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nsv_view;
      NestedScrollView nsvView = ViewBindings.findChildViewById(rootView, id);
      if (nsvView == null) {
        break missingId;
      }

      id = R.id.player_state;
      ImageView playerState = ViewBindings.findChildViewById(rootView, id);
      if (playerState == null) {
        break missingId;
      }

      id = R.id.re_tab;
      RelativeLayout reTab = ViewBindings.findChildViewById(rootView, id);
      if (reTab == null) {
        break missingId;
      }

      id = R.id.rl_goods_title;
      RadiusConstraintLayout rlGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsTitle == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.roll_view_pager;
      Banner rollViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rollViewPager == null) {
        break missingId;
      }

      id = R.id.shopping_cart_num;
      RadiusAppCompatTextView shoppingCartNum = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartNum == null) {
        break missingId;
      }

      id = R.id.srl_view;
      SwipeRefreshLayout srlView = ViewBindings.findChildViewById(rootView, id);
      if (srlView == null) {
        break missingId;
      }

      id = R.id.title;
      // A lookup with the plain ID title, so if another descendant also uses android:id title, the
      // view found is whichever one the search reaches first.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_new_buy_num;
      TextView tvNewBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_new_old_price;
      // DelTextView is an app view class, and both old-price views use it, so each must be
      // declared with that class in the layout.
      DelTextView tvNewOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_new_original;
      AppCompatTextView tvNewOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOriginal == null) {
        break missingId;
      }

      id = R.id.tv_new_tag;
      TextView tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      DelTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_head_price;
      // Because the variable is plain View, only this view's presence is checked, not its class.
      View vHeadPrice = ViewBindings.findChildViewById(rootView, id);
      if (vHeadPrice == null) {
        break missingId;
      }

      id = R.id.v_new_price_title;
      View vNewPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (vNewPriceTitle == null) {
        break missingId;
      }

      id = R.id.v_price_title;
      View vPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (vPriceTitle == null) {
        break missingId;
      }

      id = R.id.v_total_original;
      View vTotalOriginal = ViewBindings.findChildViewById(rootView, id);
      if (vTotalOriginal == null) {
        break missingId;
      }

      id = R.id.videopaly_btn;
      ImageView videopalyBtn = ViewBindings.findChildViewById(rootView, id);
      if (videopalyBtn == null) {
        break missingId;
      }

      id = R.id.view_bar;
      // The last required lookup. Reaching past it means all the views were found, and id still
      // holds view_bar but is no longer used.
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Argument order here must match the constructor parameter by parameter. With rootView
      // being, for example, a FrameLayout, the cast fails here even though every child was found.
      return new ActivityGiftGoodsDetailBinding((RelativeLayout) rootView, aivCart, aliDisplayView,
          arvBan, atvAddCart, atvGoogsTitle, atvInventory, atvInventoryTxt, atvNewInventory,
          atvNewInventoryTxt, btnBack, btnTitleBack, clCart, clNewMemberPriceBg, clPlayer,
          clTotalOriginal, emptyIv, emptyMsg, giveTotal, imgList, ivBack, ivShare, ivTopShare,
          llBottom, llContent, llNoContent, llTitle, nsvView, playerState, reTab, rlGoodsTitle,
          rlHead, rlTitle, rollViewPager, shoppingCartNum, srlView, title, tvBuy, tvBuyNum,
          tvIndicator, tvNewBuyNum, tvNewOldPrice, tvNewOriginal, tvNewTag, tvOldPrice, tvOriginal,
          tvTag, tvTitle, tvType, vHeadPrice, vNewPriceTitle, vPriceTitle, vTotalOriginal,
          videopalyBtn, viewBar);
    }
    // Reached only through a break. getResourceName returns the full name in the form
    // package:id/entry, so the message names the exact ID, for example the cl_Player entry if that
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a checked exception.
    // Callers that want to survive a mismatched layout must catch it themselves, since the method
    // never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
