/*
 * Holds typed references to the views of the activity_gift_order_confirm layout, so callers read
 * them as fields instead of looking each one up by ID. A caller either inflates the layout through
 * one of the inflate overloads or passes an already inflated root to bind. Both paths end in bind,
 * which finds each required child by ID and hands the results to the private constructor. If any
 * required view is absent, bind throws before an instance exists, so a constructed binding never
 * holds a null field. The instance is immutable once built.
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
import com.app.huataolife.view.AmountView;
import com.app.huataolife.view.DelTextView;
import com.elvaren.rxtools.radius.RadiusAppCompatTextView;

/**
 * Implements ViewBinding, whose only method here is getRoot. Everything else is public final
 * fields that a screen reads directly.
 */
public final class ActivityGiftOrderConfirmBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its static type is LinearLayout, which is why bind
     * casts the supplied root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the app's AmountView rather than a framework class. Its behavior lives in that
     * class; this binding only holds the reference.
     */
    @NonNull
    public final AmountView amountView;

    /**
     * Typed as RadiusAppCompatTextView rather than TextView, so callers can use that class's own
     * methods without a cast. The XML element must be that class or a subclass, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final RadiusAppCompatTextView atvNewPrice;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivUseDeduction;

    @NonNull
    public final ImageView ivUseWxMoney;

    @NonNull
    public final ImageView ivUseYueMoney;

    /**
     * Held as a plain View, so only generic View operations such as visibility or layout params
     * are available on it without a cast. The same applies to lineAmount and statusBar.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View lineAmount;

    @NonNull
    public final LinearLayout llAddress;

    /**
     * Declared RelativeLayout despite the ll prefix that the nearby LinearLayout fields share;
     * llWx and llYue are the same. Children added to these take RelativeLayout.LayoutParams, so go
     * by the declared type, not the name.
     */
    @NonNull
    public final RelativeLayout llBottom;

    @NonNull
    public final LinearLayout llFei2;

    @NonNull
    public final LinearLayout llFei3;

    @NonNull
    public final LinearLayout llMoneyInfo;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llPay;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llSafetyInfo;

    @NonNull
    public final RelativeLayout llWx;

    @NonNull
    public final LinearLayout llYindouInfo;

    @NonNull
    public final RelativeLayout llYue;

    @NonNull
    public final RelativeLayout rlAmount;

    @NonNull
    public final RelativeLayout rlInfo;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCanUse;

    @NonNull
    public final TextView tvConsumeMoney;

    @NonNull
    public final TextView tvDeduct;

    @NonNull
    public final TextView tvFei;

    @NonNull
    public final TextView tvFei2;

    @NonNull
    public final TextView tvFei3;

    @NonNull
    public final TextView tvFeiName;

    @NonNull
    public final TextView tvFeiName2;

    @NonNull
    public final TextView tvFeiName3;

    @NonNull
    public final TextView tvNum;

    /**
     * Typed as the app's DelTextView, distinct from the plain TextView fields, so that class's own
     * methods are reachable without casting.
     */
    @NonNull
    public final DelTextView tvOldPrice;

    @NonNull
    public final TextView tvOriginal;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvYindouMoney;

    @NonNull
    public final TextView tvYindouName;

    /**
     * Last field, and also the last lookup in bind. Fields, constructor parameters and lookups all
     * follow one order, which matters when adding a view because the constructor is positional.
     */
    @NonNull
    public final TextView userName;

    private ActivityGiftOrderConfirmBinding(@NonNull LinearLayout rootView,
            @NonNull AmountView amountView, @NonNull RadiusAppCompatTextView atvNewPrice,
            @NonNull ImageView image, @NonNull ImageView image2, @NonNull ImageView ivBack,
            @NonNull ImageView ivImg, @NonNull ImageView ivUseDeduction,
            @NonNull ImageView ivUseWxMoney, @NonNull ImageView ivUseYueMoney, @NonNull View line,
            @NonNull View lineAmount, @NonNull LinearLayout llAddress,
            @NonNull RelativeLayout llBottom, @NonNull LinearLayout llFei2,
            @NonNull LinearLayout llFei3, @NonNull LinearLayout llMoneyInfo,
            @NonNull LinearLayout llName, @NonNull LinearLayout llPay, @NonNull LinearLayout llPrice,
            @NonNull LinearLayout llSafetyInfo, @NonNull RelativeLayout llWx,
            @NonNull LinearLayout llYindouInfo, @NonNull RelativeLayout llYue,
            @NonNull RelativeLayout rlAmount, @NonNull RelativeLayout rlInfo,
            @NonNull View statusBar, @NonNull TextView title, @NonNull TextView tvAddress,
            @NonNull TextView tvCanUse, @NonNull TextView tvConsumeMoney,
            @NonNull TextView tvDeduct, @NonNull TextView tvFei, @NonNull TextView tvFei2,
            @NonNull TextView tvFei3, @NonNull TextView tvFeiName, @NonNull TextView tvFeiName2,
            @NonNull TextView tvFeiName3, @NonNull TextView tvNum,
            @NonNull DelTextView tvOldPrice, @NonNull TextView tvOriginal,
            @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvSelect,
            @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull TextView tvType,
            @NonNull TextView tvYindouMoney, @NonNull TextView tvYindouName,
            @NonNull TextView userName) {
        // Plain assignments only. No view is configured here, so text, listeners and visibility
        // are left to the code that uses the binding.
        this.rootView = rootView;
        this.amountView = amountView;
        this.atvNewPrice = atvNewPrice;
        this.image = image;
        this.image2 = image2;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.ivUseDeduction = ivUseDeduction;
        this.ivUseWxMoney = ivUseWxMoney;
        this.ivUseYueMoney = ivUseYueMoney;
        this.line = line;
        this.lineAmount = lineAmount;
        this.llAddress = llAddress;
        this.llBottom = llBottom;
        this.llFei2 = llFei2;
        this.llFei3 = llFei3;
        this.llMoneyInfo = llMoneyInfo;
        this.llName = llName;
        this.llPay = llPay;
        this.llPrice = llPrice;
        this.llSafetyInfo = llSafetyInfo;
        this.llWx = llWx;
        this.llYindouInfo = llYindouInfo;
        this.llYue = llYue;
        this.rlAmount = rlAmount;
        this.rlInfo = rlInfo;
        this.statusBar = statusBar;
        this.title = title;
        this.tvAddress = tvAddress;
        this.tvCanUse = tvCanUse;
        this.tvConsumeMoney = tvConsumeMoney;
        this.tvDeduct = tvDeduct;
        this.tvFei = tvFei;
        this.tvFei2 = tvFei2;
        this.tvFei3 = tvFei3;
        this.tvFeiName = tvFeiName;
        this.tvFeiName2 = tvFeiName2;
        this.tvFeiName3 = tvFeiName3;
        this.tvNum = tvNum;
        this.tvOldPrice = tvOldPrice;
        this.tvOriginal = tvOriginal;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvSelect = tvSelect;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvYindouMoney = tvYindouMoney;
        this.tvYindouName = tvYindouName;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the exact root that was passed to bind, the layout's outermost LinearLayout. To
        // show this screen, the caller attaches this view, not one of the child fields.
        return rootView;
    }

    @NonNull
    public static ActivityGiftOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The root's layout params are therefore not
        // built against any container, and the view stays detached until the caller adds getRoot
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGiftOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so LayoutInflater returns the inflated root rather
        // than parent. Parent is still used, when non-null, to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_gift_order_confirm, parent, false);
        // Precondition: attachToParent true requires a non-null parent, because addView is called
        // on it directly. The view is added before bind runs, so if bind then throws, the root
        // stays attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths go through bind. The same missing-view check therefore applies to
        // freshly inflated roots and to roots supplied from elsewhere.
        return bind(root);
    }

    /**
     * Accepts any root already inflated from this layout. Lookups search rootView's subtree
     * through ViewBindings.findChildViewById, and the final cast requires rootView itself to be a
     * LinearLayout.
     */
    @NonNull
    public static ActivityGiftOrderConfirmBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block is the single exit for failures. Each null check breaks out of it,
        // skipping the constructor call, and control lands at the exception below with id still
        // holding the ID that failed.
        missingId: {
            // id is reassigned before each lookup so that, after a break, it names the view that
            // was not found. Moving a lookup without its id assignment would report the wrong
            // name.
            id = R.id.amount_view;
            // findChildViewById is generic, so the expected type comes from the variable. If the
            // XML declares an unrelated class under this ID, the implicit cast throws
            // ClassCastException here instead of yielding null.
            AmountView amountView = ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }

            id = R.id.atv_new_price;
            RadiusAppCompatTextView atvNewPrice = ViewBindings.findChildViewById(rootView, id);
            if (atvNewPrice == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_use_deduction;
            ImageView ivUseDeduction = ViewBindings.findChildViewById(rootView, id);
            if (ivUseDeduction == null) {
                break missingId;
            }

            id = R.id.iv_use_wx_money;
            ImageView ivUseWxMoney = ViewBindings.findChildViewById(rootView, id);
            if (ivUseWxMoney == null) {
                break missingId;
            }

            id = R.id.iv_use_yue_money;
            ImageView ivUseYueMoney = ViewBindings.findChildViewById(rootView, id);
            if (ivUseYueMoney == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line_amount;
            View lineAmount = ViewBindings.findChildViewById(rootView, id);
            if (lineAmount == null) {
                break missingId;
            }

            // Container lookups are checked exactly like leaf views. A missing ll_address fails
            // the whole bind even when its children are present elsewhere in the tree.
            id = R.id.ll_address;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_fei2;
            LinearLayout llFei2 = ViewBindings.findChildViewById(rootView, id);
            if (llFei2 == null) {
                break missingId;
            }

            id = R.id.ll_fei3;
            LinearLayout llFei3 = ViewBindings.findChildViewById(rootView, id);
            if (llFei3 == null) {
                break missingId;
            }

            id = R.id.ll_money_info;
            LinearLayout llMoneyInfo = ViewBindings.findChildViewById(rootView, id);
            if (llMoneyInfo == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.ll_pay;
            LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
            if (llPay == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.ll_safety_info;
            LinearLayout llSafetyInfo = ViewBindings.findChildViewById(rootView, id);
            if (llSafetyInfo == null) {
                break missingId;
            }

            // This ID is llWx in camelCase, as is llYue below, unlike the snake_case IDs around
            // them. The R.id name must match the XML exactly, so renaming only one side breaks
            // this lookup.
            id = R.id.llWx;
            RelativeLayout llWx = ViewBindings.findChildViewById(rootView, id);
            if (llWx == null) {
                break missingId;
            }

            id = R.id.ll_yindou_info;
            LinearLayout llYindouInfo = ViewBindings.findChildViewById(rootView, id);
            if (llYindouInfo == null) {
                break missingId;
            }

            id = R.id.llYue;
            RelativeLayout llYue = ViewBindings.findChildViewById(rootView, id);
            if (llYue == null) {
                break missingId;
            }

            id = R.id.rl_amount;
            RelativeLayout rlAmount = ViewBindings.findChildViewById(rootView, id);
            if (rlAmount == null) {
                break missingId;
            }

            id = R.id.rl_info;
            RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlInfo == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_can_use;
            TextView tvCanUse = ViewBindings.findChildViewById(rootView, id);
            if (tvCanUse == null) {
                break missingId;
            }

            id = R.id.tv_consume_money;
            TextView tvConsumeMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvConsumeMoney == null) {
                break missingId;
            }

            id = R.id.tv_deduct;
            TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
            if (tvDeduct == null) {
                break missingId;
            }

            id = R.id.tv_fei;
            TextView tvFei = ViewBindings.findChildViewById(rootView, id);
            if (tvFei == null) {
                break missingId;
            }

            id = R.id.tv_fei2;
            TextView tvFei2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFei2 == null) {
                break missingId;
            }

            id = R.id.tv_fei3;
            TextView tvFei3 = ViewBindings.findChildViewById(rootView, id);
            if (tvFei3 == null) {
                break missingId;
            }

            id = R.id.tv_fei_name;
            TextView tvFeiName = ViewBindings.findChildViewById(rootView, id);
            if (tvFeiName == null) {
                break missingId;
            }

            id = R.id.tv_fei_name2;
            TextView tvFeiName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFeiName2 == null) {
                break missingId;
            }

            id = R.id.tv_fei_name3;
            TextView tvFeiName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvFeiName3 == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // Lookups stop at the first miss. If both tv_old_price and tv_original were absent,
            // the exception would name only tv_old_price, because it is checked first.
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

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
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

            id = R.id.tv_yindou_money;
            TextView tvYindouMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvYindouMoney == null) {
                break missingId;
            }

            id = R.id.tv_yindou_name;
            TextView tvYindouName = ViewBindings.findChildViewById(rootView, id);
            if (tvYindouName == null) {
                break missingId;
            }

            // Final lookup. Passing this check means every view looked up above was found.
            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if a caller passes a root of another class, for
            // example one of the layout's inner views instead of its outermost element.
            return new ActivityGiftOrderConfirmBinding((LinearLayout) rootView, amountView,
                    atvNewPrice, image, image2, ivBack, ivImg, ivUseDeduction, ivUseWxMoney,
                    ivUseYueMoney, line, lineAmount, llAddress, llBottom, llFei2, llFei3,
                    llMoneyInfo, llName, llPay, llPrice, llSafetyInfo, llWx, llYindouInfo, llYue,
                    rlAmount, rlInfo, statusBar, title, tvAddress, tvCanUse, tvConsumeMoney,
                    tvDeduct, tvFei, tvFei2, tvFei3, tvFeiName, tvFeiName2, tvFeiName3, tvNum,
                    tvOldPrice, tvOriginal, tvPhone, tvPrice, tvSelect, tvSubmit, tvTitle, tvType,
                    tvYindouMoney, tvYindouName, userName);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name; for example, a failed tv_phone lookup yields a name ending in
        // id/tv_phone, so the message points at the XML entry rather than an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a partly bound object.
        // Nothing is retried, so a caller that catches this has no binding at all for the screen.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
