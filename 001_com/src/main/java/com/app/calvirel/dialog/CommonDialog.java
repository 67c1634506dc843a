/*
 * Builds, shows and returns Android dialogs in the MyDialogTheme style, each from a fixed layout,
 * and reports the user's choice as a small integer through OnOptionSelectListener, or as an action
 * plus checkbox state through OnActionStateListener. Each show method creates a new Dialog, fills
 * in or hides views from its arguments, wires the click handlers, shows the dialog
 * (showUpVersionDialog only when the Activity is not finishing) and returns it so the caller can
 * dismiss it later. The bottom-sheet style option lists send their clicks to public static
 * helpers, and each helper reports one fixed index and then dismisses. The class has no fields, so
 * nothing is shared between calls; state that lives inside one dialog, such as the checkbox flag,
 * is held in a local captured by that dialog's click handlers. A static helper also requests a
 * runtime permission through RxPermissions and reports the result to an
 * ApiCallbacks.ShareCallback.
 */
package com.app.huataolife.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.huataolife.R;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import callback.ApiCallbacks;

/**
 * 公用弹窗
 */
public class CommonDialog {

    /**
     * 显示提示弹出框
     *
     * @param context        Context
     * @param title          标题
     * @param content        内容
     * @param sureContent    确定内容
     * @param gravity        文本样式
     * @param onItemListener 点击接口数据
     */
    public Dialog showTipsDialogWithGravity(Context context, String title, String content, String sureContent, int gravity, OnOptionSelectListener onItemListener) {
        // Passes a null cancel text, so the cancel button is hidden and this is a one-button
        // dialog whose confirm button reports 1. A gravity of 0 keeps the layout's own alignment
        // for the content.
        return showTipsDialogFull(context, title, content, null, sureContent, gravity, onItemListener);
    }

    /**
     * 显示提示弹出框
     *
     * @param context        Context
     * @param title          标题
     * @param content        内容
     * @param sureContent    确定内容
     * @param onItemListener 点击接口
     * @return Dialog
     */
    public Dialog showTipsDialogCentered(Context context, String title, String content, String sureContent, OnOptionSelectListener onItemListener) {
        // Same one-button dialog as above, but the content is always centered by passing
        // Gravity.CENTER instead of letting the caller choose.
        return showTipsDialogFull(context, title, content, null, sureContent, Gravity.CENTER, onItemListener);
    }

    /**
     * 显示提示弹出框默认
     *
     * @param context        Context
     * @param title          标题
     * @param content        内容
     * @param cancelContent  取消内容
     * @param sureContent    确定内容
     * @param gravity        文本样式
     * @param onItemListener 点击接口数据
     */
    public Dialog showTipsDialogFull(Context context, String title, String content, String cancelContent, String sureContent, int gravity, OnOptionSelectListener onItemListener) {
        // Every text argument here is optional. An empty or null title, cancel label or confirm
        // label hides that view instead of leaving the layout's placeholder, so the caller decides
        // how many buttons appear by which labels it passes.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_common_tips);
        final TextView tvTitle = dialog.findViewById(R.id.tv_title);
        final TextView tvContent = dialog.findViewById(R.id.tv_content);
        final TextView tvSure = dialog.findViewById(R.id.tv_confirm);
        final TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        // With null or empty content nothing is set, so the content view keeps whatever text the
        // layout defines.
        if (!TextUtils.isEmpty(content)) {
            // Content containing a "<span" or "<br" tag, or markup mentioning "color", goes
            // through Html.fromHtml, so tags are rendered and entities are interpreted. All other
            // content is shown verbatim.
            if (content.contains("<span") || content.contains("<br") || (content.contains("<") && content.contains("color"))) {
                tvContent.setText(Html.fromHtml(content));
            } else {
                tvContent.setText(content);
            }
        }

        // Zero is used as "not given": the layout's gravity stays in place. Any other value, for
        // example Gravity.CENTER from showTipsDialogCentered, replaces it for the content text
        // only.
        if (gravity != 0) {
            tvContent.setGravity(gravity);
        }

        // TextUtils.isEmpty treats null and "" the same, so showConfirmDialog's null title hides
        // the title row just as an empty string would.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        // A hidden cancel button cannot be tapped, so in that case the listener can only ever
        // receive 1 from this dialog.
        if (!TextUtils.isEmpty(cancelContent)) {
            tvCancel.setText(cancelContent);
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvCancel.setVisibility(View.GONE);
        }

        // If both labels are empty, both buttons are gone and the dialog can be closed only by
        // back press, an outside tap or the caller through the returned Dialog.
        if (!TextUtils.isEmpty(sureContent)) {
            tvSure.setText(sureContent);
            tvSure.setVisibility(View.VISIBLE);
        } else {
            tvSure.setVisibility(View.GONE);
        }

        // The listener is called before the dismiss, so it runs while the dialog is still on
        // screen and can read or reuse it.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListener != null) {
                    // When the confirm label is "去设置" the dialog stays open after the tap, so each
                    // further tap calls the listener with 1 again.
                    onItemListener.onOptionSelected(1);
                }
                // 确定文字为“去设置”时不关闭弹窗
                if (!sureContent.equals("去设置")) {
                    dialog.dismiss();
                }
            }
        });

        // Cancel reports 0 and then always dismisses; it has no label-based exception like the
        // confirm button.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListener != null) {
                    onItemListener.onOptionSelected(0);
                }
                dialog.dismiss();
            }
        });

        // A back press or outside tap closes the dialog without calling the listener, so callers
        // that need to know about every close must watch the returned Dialog themselves.
        dialog.setCancelable(true);
        dialog.show();
        return dialog;

    }

    /**
     * 显示提示弹出框默认
     *
     * @param context        Context
     * @param title          标题
     * @param content        内容
     * @param cancelContent  取消内容
     * @param sureContent    确定内容
     * @param gravity        文本样式
     * @param onItemListener 点击接口数据
     */
    public Dialog showTipsDialogWithCancelable(Context context, String title, String content, String cancelContent, String sureContent, int gravity, boolean cancelable, OnOptionSelectListener onItemListener) {
        // Builds the same layout as showTipsDialogFull, with two differences: the content is never
        // checked for markup, and the caller controls whether back press and outside taps can
        // close it.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_common_tips);
        final TextView tvTitle = dialog.findViewById(R.id.tv_title);
        final TextView tvContent = dialog.findViewById(R.id.tv_content);
        final TextView tvSure = dialog.findViewById(R.id.tv_confirm);
        final TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        // The content is set unconditionally and shown verbatim, so markup is not interpreted, and
        // a null content clears the layout's placeholder text.
        tvContent.setText(content);
        if (gravity != 0) {
            tvContent.setGravity(gravity);
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cancelContent)) {
            tvCancel.setText(cancelContent);
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvCancel.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(sureContent)) {
            tvSure.setText(sureContent);
            tvSure.setVisibility(View.VISIBLE);
        } else {
            tvSure.setVisibility(View.GONE);
        }

        // Unlike showTipsDialogFull, the confirm button dismisses first and then reports 1, and no
        // confirm label keeps the dialog open.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (onItemListener != null) {
                    onItemListener.onOptionSelected(1);
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListener != null) {
                    onItemListener.onOptionSelected(0);
                }
                dialog.dismiss();
            }
        });

        // Both flags take the same value. With cancelable false, only the visible buttons or the
        // caller can close the dialog, and no button is visible when both labels are empty.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        return dialog;

    }


    /**
     * 显示关注，删除，弹出框
     *
     * @param context        Context
     * @param type           动态按钮0是需要关注 1是取消关注2是删除
     * @param onItemListener 点击接口数据
     */
    public Dialog showFollowOrDeleteDialog(Context context, int type, OnOptionSelectListener onItemListener) {
        // Option sheet whose top row means follow, unfollow or delete depending on type. The
        // middle row keeps its text from the layout and is hidden for delete.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_common_follow_and_delete);
        // Sets the window to full screen width and wrap-content height so the sheet spans the
        // screen instead of using the theme's default dialog width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        final TextView tvTop = dialog.findViewById(R.id.tv_top);
        final TextView tvMid = dialog.findViewById(R.id.tv_mid);
        // The view with id "view" is wired further down to dismiss the dialog without reporting an
        // option.
        final View dismiss = dialog.findViewById(R.id.view);

        // Type 2 shows only "删除" plus cancel. Types 0 and 1 relabel the top row and show the
        // middle row. Any other type keeps the layout's top text and also shows the middle row.
        if (type == 2) {
            tvTop.setText("删除");
            tvMid.setVisibility(View.GONE);
        } else {
            if (type == 0) {
                tvTop.setText("关注");
            } else if (type == 1) {
                tvTop.setText("取消关注");
            }
            tvMid.setVisibility(View.VISIBLE);
        }

        // The top row always reports 0, whatever type produced its label, so the caller must
        // remember which type it passed to know whether 0 meant follow, unfollow or delete.
        tvTop.setOnClickListener(v -> followTopClicked(onItemListener, dialog, v));
        tvMid.setOnClickListener(v -> followMidClicked(onItemListener, dialog, v));
        // Cancel and the backdrop view close the dialog without calling the listener.
        tvCancel.setOnClickListener(v -> followCancelClicked(dialog, v));
        dismiss.setOnClickListener(v -> followDismissClicked(dialog, v));
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * Shared top-row handler: reports 0 when a listener is set, then dismisses. With a null
     * listener it still closes the dialog.
     */
    public static void followTopClicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(0);
        }
        dialog.dismiss();
    }

    /**
     * Middle-row handler: reports 1, then dismisses.
     */
    public static void followMidClicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(1);
        }
        dialog.dismiss();
    }

    /**
     * Closes the sheet and reports nothing, so the caller sees no option for a cancel.
     */
    public static void followCancelClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static void followDismissClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * 显示带勾选框的提示弹出框
     */
    public Dialog showMeetingMuteDialog(Context context, String common_msg, String cancleName, String sureName, OnActionStateListener actionStateListener) {
        // Two-button prompt with a toggle checkbox. Each button reports which button was pressed
        // together with the checkbox state at that moment.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_alert_dialog_meeting_mute);
        final TextView tv_content = dialog.findViewById(R.id.tv_alert_msg);
        final TextView btn_alert_cancel = dialog.findViewById(R.id.btn_alert_cancel);
        final TextView btn_alert_sure = dialog.findViewById(R.id.btn_alert_sure);
        final ImageView checkbox = dialog.findViewById(R.id.checkbox);
        // A one-element array holds the checkbox state, because the anonymous listeners below may
        // capture only effectively final locals; the array reference stays final while its element
        // changes. It starts at 0, meaning unchecked.
        final int[] type = new int[1];
        type[0] = 0;
        // 勾选状态：0默认 选中是1
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between 0 and 1 and keeps the ImageView's selected state in step, so the
                // selected drawable matches the value. Two taps go 0 to 1 to 0.
                if (type[0] == 0) {
                    checkbox.setSelected(true);
                    type[0] = 1;
                } else if (type[0] == 1) {
                    checkbox.setSelected(false);
                    type[0] = 0;
                }
            }
        });

        // Each empty or null argument keeps the layout's own text for that view instead of
        // blanking it.
        if (!TextUtils.isEmpty(common_msg)) {
            tv_content.setText(common_msg);
        }
        if (!TextUtils.isEmpty(cancleName)) {
            btn_alert_cancel.setText(cancleName);
        }
        if (!TextUtils.isEmpty(sureName)) {
            btn_alert_sure.setText(sureName);
        }
        // The state is read at tap time. Checking the box and then pressing confirm calls
        // onActionState(1, 1); confirming without touching it calls onActionState(1, 0).
        btn_alert_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionStateListener != null) {
                    actionStateListener.onActionState(1, type[0]);
                }
                dialog.dismiss();
            }
        });
        // Cancel reports type 0 with the same current checkbox state, so a caller can store the
        // choice even when the action is declined.
        btn_alert_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionStateListener != null) {
                    actionStateListener.onActionState(0, type[0]);
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }


    /**
     * 显示通知相关弹出框
     *
     * @param context        Context
     * @param type           1显示设为置顶，否则显示取消置顶
     * @param onItemListener 点击接口数据
     */
    public Dialog showGroupNoticeSelectDialog(Context context, int type, OnOptionSelectListener onItemListener) {
        // Three-row option sheet. Only the middle row's text depends on type; the top and bottom
        // rows keep the layout's labels.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_common_group_notice_select);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        final TextView tvTop = dialog.findViewById(R.id.tv_top);
        final TextView tvMid = dialog.findViewById(R.id.tv_mid);
        final TextView tvBot = dialog.findViewById(R.id.tv_bot);
        final View view = dialog.findViewById(R.id.view);

        // Only 1 selects "设为置顶". Every other value, including 0 and negative numbers, selects
        // "取消置顶".
        if (type == 1) {
            tvMid.setText("设为置顶");
        } else {
            tvMid.setText("取消置顶");
        }

        // Rows report 0, 1 and 2 from top to bottom. The middle row reports 1 whichever label it
        // shows.
        tvTop.setOnClickListener(v -> noticeTopClicked(onItemListener, dialog, v));
        tvMid.setOnClickListener(v -> noticeMidClicked(onItemListener, dialog, v));
        tvBot.setOnClickListener(v -> noticeBotClicked(onItemListener, dialog, v));
        tvCancel.setOnClickListener(v -> noticeCancelClicked(dialog, v));
        view.setOnClickListener(v -> noticeDismissClicked(dialog, v));

        dialog.setCancelable(true);
        dialog.show();
        return dialog;

    }

    public static void noticeTopClicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(0);
        }
        dialog.dismiss();
    }

    public static void noticeMidClicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(1);
        }
        dialog.dismiss();
    }

    public static void noticeBotClicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(2);
        }
        dialog.dismiss();
    }

    public static void noticeCancelClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static void noticeDismissClicked(Dialog dialog, View v1) {
        dialog.dismiss();
    }

    /**
     * 显示禁言选项弹出框
     *
     * @param context        Context
     * @param onItemListener 点击接口数据
     */
    public Dialog showShutUpDialog(Context context, OnOptionSelectListener onItemListener) {
        // Five-option sheet whose labels all come from the layout. Options are reported as 0 to 4
        // from top to bottom: tv_top, tv_mid, tv_mid2, tv_mid3, tv_bot.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_common_group_shutup_select);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        final TextView tvTop = dialog.findViewById(R.id.tv_top);
        final TextView tvMid = dialog.findViewById(R.id.tv_mid);
        final TextView tvMid2 = dialog.findViewById(R.id.tv_mid2);
        final TextView tvMid3 = dialog.findViewById(R.id.tv_mid3);
        final TextView tvBot = dialog.findViewById(R.id.tv_bot);
        final View view = dialog.findViewById(R.id.view);

        // Each row gets its own static helper so the index sent for each view stays fixed. Cancel
        // and backdrop taps report nothing.
        tvTop.setOnClickListener(v -> shutUpTopClicked(onItemListener, dialog, v));
        tvMid.setOnClickListener(v -> shutUpMidClicked(onItemListener, dialog, v));
        tvMid2.setOnClickListener(v -> shutUpMid2Clicked(onItemListener, dialog, v));
        tvMid3.setOnClickListener(v -> shutUpMid3Clicked(onItemListener, dialog, v));
        tvBot.setOnClickListener(v -> shutUpBotClicked(onItemListener, dialog, v));
        tvCancel.setOnClickListener(v -> shutUpCancelClicked(dialog, v));
        view.setOnClickListener(v -> shutUpDismissClicked(dialog, v));
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    public static void shutUpTopClicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(0);
        }
        dialog.dismiss();
    }

    public static void shutUpMidClicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(1);
        }
        dialog.dismiss();
    }


    public static void shutUpMid2Clicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(2);
        }
        dialog.dismiss();
    }

    public static void shutUpMid3Clicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(3);
        }
        dialog.dismiss();
    }

    public static void shutUpBotClicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(4);
        }
        dialog.dismiss();
    }

    public static void shutUpCancelClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static void shutUpDismissClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * 显示支付选项弹出框
     *
     * @param context        Context
     * @param onItemListener 点击接口数据
     */
    public Dialog showHtPayDialog(Context context, OnOptionSelectListener onItemListener) {
        // Two-option sheet: the top row reports 0, the middle row 1, and cancel or the backdrop
        // close it silently.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_common_ht_pay);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        final TextView tvTop = dialog.findViewById(R.id.tv_top);
        final TextView tvMid = dialog.findViewById(R.id.tv_mid);
        final View view = dialog.findViewById(R.id.view);

        tvTop.setOnClickListener(v -> htPayTopClicked(onItemListener, dialog, v));
        tvMid.setOnClickListener(v -> htPayMidClicked(onItemListener, dialog, v));
        tvCancel.setOnClickListener(v -> htPayCancelClicked(dialog, v));
        view.setOnClickListener(v -> htPayDismissClicked(dialog, v));

        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    public static void htPayTopClicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(0);
        }
        dialog.dismiss();
    }

    public static void htPayMidClicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(1);
        }
        dialog.dismiss();
    }

    public static void htPayCancelClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static void htPayDismissClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * 显示离开直播间 弹出框
     *
     * @param context        Context
     * @param isAnchor       判断是否是主播
     * @param onItemListener 点击接口数据
     */
    public Dialog showLeaveRoomDialog(Context context, boolean isAnchor, OnOptionSelectListener onItemListener) {
        // Reuses the leave-room layout. Both branches hide the middle row and color the top row
        // with color_D43030; only the top label and the title differ between anchor and viewer.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_common_leave_room);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        final TextView tvTop = dialog.findViewById(R.id.tv_top);
        final TextView tvMid = dialog.findViewById(R.id.tv_mid);
        final View view = dialog.findViewById(R.id.view);
        final TextView tv_title = dialog.findViewById(R.id.tv_title);

        if (!isAnchor) {
            tvMid.setVisibility(View.GONE);
            tvTop.setTextColor(ContextCompat.getColor(context, R.color.color_D43030));
            tvTop.setText("退出直播");
            tv_title.setText("您确定离开直播吗?");
        } else {
            tvMid.setVisibility(View.GONE);
            tvTop.setTextColor(ContextCompat.getColor(context, R.color.color_D43030));
            tvTop.setText("结束直播");
            tv_title.setText("您确定结束直播吗?");
        }
        // Because the middle row is hidden in both branches, the reachable choices are the top row
        // (0), cancel and the backdrop. The caller tells leaving from ending by the isAnchor it
        // passed.
        tvTop.setOnClickListener(v -> leaveRoomTopClicked(onItemListener, dialog, v));
        tvMid.setOnClickListener(v -> leaveRoomMidClicked(onItemListener, dialog, v));
        tvCancel.setOnClickListener(v -> leaveRoomCancelClicked(dialog, v));
        view.setOnClickListener(v -> leaveRoomDismissClicked(dialog, v));

        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    public static void leaveRoomTopClicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(0);
        }
        dialog.dismiss();
    }

    public static void leaveRoomMidClicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(1);
        }
        dialog.dismiss();
    }

    public static void leaveRoomCancelClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static void leaveRoomDismissClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * 显示 会议离开 弹出框
     *
     * @param context        Context
     * @param isAnchor       判断是否是主持人
     * @param onItemListener 点击接口数据
     */
    public Dialog showLeaveMeetingDialog(Context context, boolean isAnchor, OnOptionSelectListener onItemListener) {
        // Same layout as showLeaveRoomDialog. A non-host gets a single red "退出会议" row, and a host
        // gets both the top and middle rows, each with its layout label.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_common_leave_room);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        final TextView tvTop = dialog.findViewById(R.id.tv_top);
        final TextView tvMid = dialog.findViewById(R.id.tv_mid);
        final View view = dialog.findViewById(R.id.view);
        final TextView tv_title = dialog.findViewById(R.id.tv_title);

        if (!isAnchor) {
            tvMid.setVisibility(View.GONE);
            tvTop.setTextColor(ContextCompat.getColor(context, R.color.color_D43030));
            tvTop.setText("退出会议");
            tv_title.setText("您确定离开会议吗?");
        } else {
            // In the host branch the top row's text and color are left as the layout defines them.
            // The middle row becomes visible and reports 1, while the top row reports 0.
            tvMid.setVisibility(View.VISIBLE);
            tv_title.setText("如果您不想结束会议，请选择离开会议。");
        }
        tvTop.setOnClickListener(v -> leaveMeetingTopClicked(onItemListener, dialog, v));
        tvMid.setOnClickListener(v -> leaveMeetingMidClicked(onItemListener, dialog, v));
        tvCancel.setOnClickListener(v -> leaveMeetingCancelClicked(dialog, v));
        view.setOnClickListener(v -> leaveMeetingDismissClicked(dialog, v));

        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    public static void leaveMeetingTopClicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(0);
        }
        dialog.dismiss();
    }

    public static void leaveMeetingMidClicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(1);
        }
        dialog.dismiss();
    }

    public static void leaveMeetingCancelClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static void leaveMeetingDismissClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * 显示 会议结束 弹出框
     *
     * @param context        Context
     * @param isAnchor       判断是否是主持人
     * @param onItemListener 点击接口数据
     */
    public Dialog showEndMeetingDialog(Context context, boolean isAnchor, OnOptionSelectListener onItemListener) {
        // Same layout again. Both branches hide the middle row and show a single red top row
        // labeled for leaving or ending, and that row reports 0 in either case.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_common_leave_room);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        final TextView tvTop = dialog.findViewById(R.id.tv_top);
        final TextView tvMid = dialog.findViewById(R.id.tv_mid);
        final View view = dialog.findViewById(R.id.view);
        final TextView tv_title = dialog.findViewById(R.id.tv_title);

        if (!isAnchor) {
            tvMid.setVisibility(View.GONE);
            tvTop.setTextColor(ContextCompat.getColor(context, R.color.color_D43030));
            tvTop.setText("退出会议");
            tv_title.setText("您确定离开会议吗?");
        } else {
            tvMid.setVisibility(View.GONE);
            tvTop.setTextColor(ContextCompat.getColor(context, R.color.color_D43030));
            tvTop.setText("结束会议");
            tv_title.setText("您确定结束会议吗?");
        }
        tvTop.setOnClickListener(v -> endMeetingTopClicked(onItemListener, dialog, v));
        tvMid.setOnClickListener(v -> endMeetingMidClicked(onItemListener, dialog, v));
        tvCancel.setOnClickListener(v -> endMeetingCancelClicked(dialog, v));
        view.setOnClickListener(v -> endMeetingDismissClicked(dialog, v));

        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    public static void endMeetingTopClicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(0);
        }
        dialog.dismiss();
    }

    public static void endMeetingMidClicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(1);
        }
        dialog.dismiss();
    }

    public static void endMeetingCancelClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static void endMeetingDismissClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * 显示红包选项 弹窗
     *
     * @param context        Context
     * @param onItemListener 点击接口数据
     */
    public Dialog showRedPacketSelectDialog(Context context, OnOptionSelectListener onItemListener) {
        // Three-option sheet with layout-defined labels. The top, middle and bottom rows report 0,
        // 1 and 2.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_common_red_packet_select);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        final TextView tvTop = dialog.findViewById(R.id.tv_top);
        final TextView tvMid = dialog.findViewById(R.id.tv_mid);
        final TextView tvBot = dialog.findViewById(R.id.tv_bot);
        final View view = dialog.findViewById(R.id.view);

        tvTop.setOnClickListener(v -> redPacketOption0Clicked(onItemListener, dialog, v));
        tvMid.setOnClickListener(v -> redPacketOption1Clicked(onItemListener, dialog, v));
        tvBot.setOnClickListener(v -> redPacketOption2Clicked(onItemListener, dialog, v));
        tvCancel.setOnClickListener(v -> redPacketCancelClicked(dialog, v));
        view.setOnClickListener(v -> redPacketDismissClicked(dialog, v));

        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    public static void redPacketOption0Clicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(0);
        }
        dialog.dismiss();
    }

    public static void redPacketOption1Clicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(1);
        }
        dialog.dismiss();
    }

    public static void redPacketOption2Clicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(2);
        }
        dialog.dismiss();
    }

    public static void redPacketCancelClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static void redPacketDismissClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }


    /**
     * 显示三选项弹窗
     *
     * @param context        Context
     * @param type           显示类型  2隐藏底部选项 3隐藏中间选项 其他显示三个选项
     * @param onItemListener 点击接口数据
     */
    public Dialog showReplyAndDeleteDialog(Context context, int type, OnOptionSelectListener onItemListener) {
        // Three-option sheet where type removes one row: 2 hides the bottom row and 3 hides the
        // middle row, each along with the separator line. Any other type shows all three rows.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_common_reply_and_delete);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        final TextView tvTop = dialog.findViewById(R.id.tv_top);
        final TextView tvMid = dialog.findViewById(R.id.tv_mid);
        final TextView tvBot = dialog.findViewById(R.id.tv_bot);
        final View line = dialog.findViewById(R.id.line);
        final View view = dialog.findViewById(R.id.view);

        // Indices stay tied to rows, not to the visible position. With type 3 the two remaining
        // rows still report 0 (top) and 2 (bottom), never 1.
        if (type == 2) {
            line.setVisibility(View.GONE);
            tvBot.setVisibility(View.GONE);
        } else if (type == 3) {
            line.setVisibility(View.GONE);
            tvMid.setVisibility(View.GONE);
        }

        tvTop.setOnClickListener(v -> replyTopClicked(onItemListener, dialog, v));
        tvMid.setOnClickListener(v -> replyMidClicked(onItemListener, dialog, v));
        tvBot.setOnClickListener(v -> replyBotClicked(onItemListener, dialog, v));
        tvCancel.setOnClickListener(v -> replyCancelClicked(dialog, v));
        // The backdrop view with id "view" is bound to replyLineClicked, which only dismisses,
        // even though the separator is held in the local named line.
        view.setOnClickListener(v -> replyLineClicked(dialog, v));

        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    public static void replyTopClicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(0);
        }
        dialog.dismiss();
    }

    public static void replyMidClicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(1);
        }
        dialog.dismiss();
    }

    public static void replyBotClicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(2);
        }
        dialog.dismiss();
    }

    public static void replyCancelClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static void replyLineClicked(Dialog dialog, View v) {
        dialog.dismiss();

    }


    /**
     * 显示分享图片弹出框
     *
     * @param context        Context
     * @param onItemListener 图片点击接口数据
     */
    public Dialog showShareDialog(Context context, OnOptionSelectListener onItemListener) {
        // Share sheet with one picture option. Unlike the option sheets above, cancel here also
        // calls the listener, with 0.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_common_share);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final LinearLayout ll_pic = dialog.findViewById(R.id.ll_pic);
        final TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        final View view = dialog.findViewById(R.id.view);

        // The picture row reports 1 and then closes the dialog.
        ll_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onOptionSelected(1);
                }
                dialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onOptionSelected(0);
                }
                dialog.dismiss();
            }
        });
        // The backdrop closes the dialog without calling the listener, so only the cancel button
        // reports 0.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * 显示版本更新
     *
     * @param context Context
     * @param content 内容
     */
    public Dialog showUpVersionDialog(Context context, String content, OnOptionSelectListener listener2) {
        // Version-update prompt. The title comes from the layout, and the confirm button never
        // closes the dialog on its own.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_up_version);
        final TextView tvTitle = dialog.findViewById(R.id.tv_title);
        final TextView tvContent = dialog.findViewById(R.id.tv_content);
        final TextView tvSure = dialog.findViewById(R.id.tv_confirm);
        final TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        // Null or empty content falls back to a fixed default message instead of an empty body.
        if (TextUtils.isEmpty(content)) {
            tvContent.setText("优化了一些问题，等你来发现");
        } else {
            tvContent.setText(content);
        }
        // The confirm button reports 0 and does not dismiss the dialog. Closing is left to the
        // listener, the cancel button, back press or an outside tap.
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener2 != null) {
                    listener2.onOptionSelected(0);
                }
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        // The context is cast to Activity, so callers must pass an Activity. When it is finishing,
        // the dialog is built but not shown, and the unshown Dialog is still returned.
        if (context != null && !((Activity) context).isFinishing()) {
            dialog.setCancelable(true);
            dialog.show();
        }
        return dialog;
    }

    /**
     * 显示两个选项弹窗
     *
     * @param context        Context
     * @param onItemListener 点击接口数据
     */
    public Dialog showVideoChatDialog(Context context, OnOptionSelectListener onItemListener) {
        // Two-option sheet: top reports 0, middle reports 1, and cancel or the backdrop dismiss
        // without a callback.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_common_video_chat);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        final TextView tvTop = dialog.findViewById(R.id.tv_top);
        final TextView tvMid = dialog.findViewById(R.id.tv_mid);
        final View view = dialog.findViewById(R.id.view);


        tvTop.setOnClickListener(v -> videoChatTopClicked(onItemListener, dialog, v));
        tvMid.setOnClickListener(v -> videoChatMidClicked(onItemListener, dialog, v));
        tvCancel.setOnClickListener(v -> videoChatCancelClicked(dialog, v));
        view.setOnClickListener(v -> videoChatDismissClicked(dialog, v));

        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    public static void videoChatTopClicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(0);
        }
        dialog.dismiss();
    }

    public static void videoChatMidClicked(OnOptionSelectListener onItemListener, Dialog dialog, View v) {
        if (onItemListener != null) {
            onItemListener.onOptionSelected(1);
        }
        dialog.dismiss();
    }

    public static void videoChatCancelClicked(Dialog dialog, View v) {
        dialog.dismiss();

    }

    public static void videoChatDismissClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * 显示提示弹出框
     *
     * @param context        Context
     * @param content        内容
     * @param onItemListener 点击接口
     * @return Dialog
     */
    public Dialog showAlertDialog(Context context, String content, OnOptionSelectListener onItemListener) {
        // Empty title, cancel and confirm texts and zero colors all mean "keep the layout's
        // default" in showAlertDialogFull, so this gives the plain two-button alert with only the
        // content filled in.
        return showAlertDialogFull(context, "", content, "", 0, "", 0, onItemListener);

    }

    /**
     * 显示提示弹出框
     *
     * @param context         Context
     * @param content         内容
     * @param onItemListener  点击接口
     * @param confirmText     确认内容
     * @return Dialog
     */
    public Dialog showAlertDialogWithConfirmText(Context context, String content, String confirmText, OnOptionSelectListener onItemListener) {
        // Same as showAlertDialog, but the confirm button shows confirmText when it is non-empty.
        return showAlertDialogFull(context, "", content, "", 0, confirmText, 0, onItemListener);

    }

    /**
     * 显示提示弹出框
     *
     * @param context          Context
     * @param title            标题
     * @param content          内容
     * @param cancelText       取消内容
     * @param cancelTextColor  取消内容颜色
     * @param confirmText      确认内容
     * @param onItemListener   点击接口
     * @param confirmTextColor 确认内容颜色
     * @return Dialog
     */
    public Dialog showAlertDialogFull(Context context, String title, String content, String cancelText, int cancelTextColor,
                                      String confirmText, int confirmTextColor, OnOptionSelectListener onItemListener) {
        // General two-button alert. Empty strings and zero colors keep the layout's values, and a
        // non-empty title also restyles the message text.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_alert_dialog);
        final TextView tv_title = dialog.findViewById(R.id.tv_title);
        final TextView btn_alert_msg = dialog.findViewById(R.id.tv_alert_msg);
        final TextView btn_alert_cancel = dialog.findViewById(R.id.btn_alert_cancel);
        final TextView btn_alert_sure = dialog.findViewById(R.id.btn_alert_sure);
        // The content is set directly, so markup is shown as typed and null leaves the message
        // empty.
        btn_alert_msg.setText(content);

        // When a title is present, the message is set to color_818182, normal weight and 16
        // (scaled pixels, the unit setTextSize(float) uses). Without a title the message keeps its
        // layout styling.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
            btn_alert_msg.setTextColor(ContextCompat.getColor(context, R.color.color_818182));
            btn_alert_msg.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            btn_alert_msg.setTextSize(16);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        // These are resolved color values passed straight to setTextColor, not resource ids, so
        // pass a value such as one from ContextCompat.getColor. Because 0 means "keep default", a
        // fully transparent color cannot be requested.
        if (cancelTextColor != 0) {
            btn_alert_cancel.setTextColor(cancelTextColor);
        }
        if (confirmTextColor != 0) {
            btn_alert_sure.setTextColor(confirmTextColor);
        }


        // Unlike the tips dialog, an empty label keeps the layout's button text and the button
        // stays visible.
        if (!TextUtils.isEmpty(cancelText)) {
            btn_alert_cancel.setText(cancelText);
        }

        if (!TextUtils.isEmpty(confirmText)) {
            btn_alert_sure.setText(confirmText);
        }

        // Confirm reports 1 and cancel reports 0, each before dismissing. A back press or outside
        // tap closes the dialog without a callback.
        btn_alert_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onOptionSelected(1);
                }
                dialog.dismiss();
            }
        });

        btn_alert_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onOptionSelected(0);
                }
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * 显示提示弹出框
     *
     * @param context         Context
     * @param content         内容
     * @param cancelText      取消内容
     * @param confirmText     确定内容
     * @param onItemListener  点击接口
     * @return Dialog
     */
    public Dialog showAlertDialogWithTitle(Context context, String content, String cancelText, String confirmText, OnOptionSelectListener onItemListener) {
        // Passes an empty title, so the title row is hidden and the message keeps its layout
        // styling; only the two button labels and the content are customised.
        return showAlertDialogFull(context, "", content, cancelText, 0, confirmText, 0, onItemListener);

    }

    /**
     * 头像加载-显示提示弹出框
     *
     * @param context         Context
     * @param headImage       头像
     * @param onItemListener  点击接口
     * @return Dialog
     */
    public Dialog showHeadAlertDialog(Context context, String headImage, OnOptionSelectListener onItemListener) {
        // Alert with an avatar. The image URL goes to ImageLoader, and the title, message and
        // button texts all come from the layout.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_alert_head_dialog);
        final RoundedImageView iv_icon = dialog.findViewById(R.id.iv_icon);
        final TextView tv_title = dialog.findViewById(R.id.tv_title);
        final TextView tv_content = dialog.findViewById(R.id.tv_content);
        final TextView btn_alert_cancel = dialog.findViewById(R.id.btn_alert_cancel);
        final TextView btn_alert_sure = dialog.findViewById(R.id.btn_alert_sure);
        ImageLoader.loadImage(context,iv_icon,headImage);

        btn_alert_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onOptionSelected(1);
                }
                dialog.dismiss();
            }
        });

        btn_alert_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onOptionSelected(0);
                }
                dialog.dismiss();
            }
        });

        // No setCancelable call is made here, so the Dialog keeps its default cancel behavior.
        dialog.show();
        return dialog;
    }



    /**
     * 显示一个按钮的提示弹出框
     *
     * @param context        Context
     * @param content        内容
     * @param onItemListener 点击接口
     */
    public Dialog showSingleButtonAlertDialog(Context context, String content, OnOptionSelectListener onItemListener) {
        // One-button alert. The title view is looked up but its text is left to the layout, and
        // the only button reports 1.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_alert_dialog2);
        final TextView title = dialog.findViewById(R.id.tv_title);
        final TextView btn_alert_msg = dialog.findViewById(R.id.tv_alert_msg);
        final TextView btn_alert_sure = dialog.findViewById(R.id.btn_alert_sure);
        btn_alert_msg.setText(content);

        btn_alert_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onOptionSelected(1);
                }
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * 显示图片弹窗
     *
     * @param context        Context
     * @param url            图片路径
     * @param placeImage     本地图片资源，为0时加载网络图片
     * @param onItemListener 点击接口
     */
    public Dialog showPictureDialog(Context context, String url, int placeImage, OnOptionSelectListener onItemListener) {
        // Shows an image with a close button and reports through all three indices. 1 means the
        // image was tapped, 0 means close was tapped, and 2 is sent on every dismissal.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_with_picture);
        final ImageView iv_icon = dialog.findViewById(R.id.iv_icon);
        final ImageView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        // A placeImage of 0 loads the URL with icon_goods_default as the placeholder. Any non-zero
        // value is treated as a drawable resource, and the URL is then ignored.
        if (placeImage == 0) {
            ImageLoader.loadImageWithPlaceholder(context, iv_icon, url,R.drawable.icon_goods_default);
        } else {
            iv_icon.setImageResource(placeImage);
        }

        // Tapping the image calls the listener with 1, and the dismiss that follows fires the
        // dismiss listener, so the caller receives 1 and then 2.
        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onOptionSelected(1);
                }
                dialog.dismiss();
            }
        });

        // The close button likewise produces 0 followed by 2, while a back press or outside tap
        // produces only 2.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onOptionSelected(0);
                }
                dialog.dismiss();
            }
        });
        // The dismiss listener runs for every way the dialog closes, including the explicit
        // dismiss calls above, which is why 2 arrives after each button callback.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onItemListener != null) {
                    onItemListener.onOptionSelected(2);
                }
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * 显示图文提示 弹窗
     *
     * @param context        Context
     * @param onItemListener 点击接口
     */
    public Dialog showPictureTextDialog(Context context, OnOptionSelectListener onItemListener) {
        // Image-and-text prompt. The iv_task text view reports 1, the close image reports 0, and
        // both then dismiss.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_with_picture_text);
        final ImageView iv_icon = dialog.findViewById(R.id.iv_icon);
        final ImageView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        final TextView iv_task = dialog.findViewById(R.id.iv_task);
        iv_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onOptionSelected(1);
                }
                dialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onOptionSelected(0);
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * 完成新手任务
     *
     * @param context        Context
     * @param onItemListener 点击接口
     */
    public Dialog showCompleteNewTaskDialog(Context context, OnOptionSelectListener onItemListener) {
        // Prompt with a countdown label. Only tapping iv_icon reports 1 and closes it, apart from
        // back press or an outside tap, which close it silently.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_to_complete_new_task);
        final ImageView iv_icon = dialog.findViewById(R.id.iv_icon);
        final TextView tv_complete = dialog.findViewById(R.id.tv_complete);

        // Counts down 4000 ms and ticks about once a second. Integer division truncates, so 2500
        // ms left gives num 2 and "(2s)后自动收下", and anything under 1000 ms gives 0 and the text
        // "确定".
        new CountDownTimer(4 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long num = millisUntilFinished / 1000;
                if (num > 0) {
                    tv_complete.setText("(" + num + "s)后自动收下");
                } else {
                    tv_complete.setText("确定");
                }
            }

            // The finish step does nothing, so when the countdown ends only the label has changed
            // and the dialog stays open.
            @Override
            public void onFinish() {

            }
        }.start();

        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onOptionSelected(1);
                }
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * 显示支付确认弹出框
     *
     * @param context Context
     */
    public Dialog showBeanPayDialog(Context context, String content, OnOptionSelectListener onItemListener) {
        // Payment confirmation. The content goes into tv_content and the title stays as the layout
        // sets it; confirm reports 1 and cancel reports 0.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_alert_bean_pay_dialog);
        final TextView title = dialog.findViewById(R.id.tv_title);
        final TextView btn_alert_msg = dialog.findViewById(R.id.tv_content);
        final TextView btn_alert_cancel = dialog.findViewById(R.id.btn_alert_cancel);
        final TextView btn_alert_sure = dialog.findViewById(R.id.btn_alert_sure);
        btn_alert_msg.setText(content);

        btn_alert_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onOptionSelected(1);
                }
                dialog.dismiss();
            }
        });

        btn_alert_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onOptionSelected(0);
                }
                dialog.dismiss();
            }
        });

        // As in showHeadAlertDialog, no setCancelable call is made, so the Dialog's default cancel
        // behavior applies.
        dialog.show();
        return dialog;
    }

    /**
     * 显示群海报分享弹出框
     *
     * @param context        Context
     */
    public Dialog showGroupPosterDialog(Bitmap bitmap, Context context, OnOptionSelectListener onItemListener) {
        // Poster share dialog that shows an optional bitmap above three share actions, reported as
        // 0, 1 and 2.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_group_poster);

        // Writes full width and horizontal centering into the window's attributes object before
        // the dialog is shown.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER_HORIZONTAL;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;

        final ImageView iv_img = dialog.findViewById(R.id.iv_img);
        // A null bitmap hides the image view, and the three actions still appear.
        if (bitmap != null) {
            iv_img.setVisibility(View.VISIBLE);
            iv_img.setImageBitmap(bitmap);
        }else {
            iv_img.setVisibility(View.GONE);
        }
        final LinearLayout weixinFriend = dialog.findViewById(R.id.weixinFriend);
        final LinearLayout weixinCircle = dialog.findViewById(R.id.weixinCircle);
        final LinearLayout savePicture = dialog.findViewById(R.id.savePicture);
        final LinearLayout llRoot = dialog.findViewById(R.id.ll_root);
        final LinearLayout llBottom = dialog.findViewById(R.id.ll_bottom);

        // The empty listeners make the bottom bar and the image clickable, so taps on them are
        // consumed there instead of falling through to a clickable parent such as ll_root, whose
        // tap closes the dialog.
        llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // A tap on the root area outside those views dismisses without calling the listener.
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // These handlers dismiss first and then report. weixinFriend reports 0, weixinCircle 1 and
        // savePicture 2, so a listener that opens another screen runs after the dialog is gone.
        weixinFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (onItemListener != null) {
                    onItemListener.onOptionSelected(0);
                }
            }
        });
        weixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (onItemListener != null) {
                    onItemListener.onOptionSelected(1);
                }
            }
        });
        savePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (onItemListener != null) {
                    onItemListener.onOptionSelected(2);
                }
            }
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * 选项点击回调
     */
    /**
     * A confirm prompt without a title: the content, "取消" (0) and the given confirm label (1).
     */
    public Dialog showConfirmDialog(Context context, String content, String sureContent, OnOptionSelectListener onItemListener) {
        // A null title hides the title row, "取消" gives a cancel button that reports 0, and the
        // content is centered. As in showTipsDialogFull, a confirm label of "去设置" keeps the dialog
        // open after it reports 1.
        return showTipsDialogFull(context, null, content, "取消", sureContent, Gravity.CENTER, onItemListener);
    }

    /**
     * The listener type some screens name for the dialogs' option callback.
     */
    public interface MessageDialogListener extends OnOptionSelectListener {
    }

    /**
     * The integer's meaning depends on the dialog. Two-button dialogs use 0 for cancel and 1 for
     * confirm, and option sheets number their rows from the top starting at 0.
     */
    public interface OnOptionSelectListener {
        void onOptionSelected(int option);
    }

    /**
     * 带勾选状态的点击回调
     */
    public interface OnActionStateListener {
        /**
         * type is 0 for cancel and 1 for confirm, and state is 0 when the checkbox is unchecked
         * and 1 when it is checked, as sent by showMeetingMuteDialog.
         */
        void onActionState(int type, int state);
    }

    /**
     * 文本回调
     */
    public interface OnTextSelectListener {
        void onTextSelected(String text);
    }

    /**
     * Asks for a permission: onSuccess(permission) when granted; when denied, the app's settings
     * screen if toSettings, else onFailure.
     */
    @SuppressLint("CheckResult")
    public static void requestPermission(Activity activity, ApiCallbacks.ShareCallback<String> callback, boolean toSettings, String permission) {
        // RxPermissions shows the system request and emits whether the permission was granted; the
        // returned subscription is not kept. A stream error always goes to onFailure.
        new RxPermissions(activity).request(permission).subscribe(granted -> {
            if (granted) {
                // Success passes the permission string back, so one callback can serve several
                // permission requests.
                callback.onSuccess(permission);
            } else if (toSettings) {
                // When toSettings is true, a denial opens the app settings screen and calls
                // neither onSuccess nor onFailure, so the caller gets no result for that request.
                AppUtils2.openAppSettings(activity);
            } else {
                callback.onFailure();
            }
        }, error -> callback.onFailure());
    }

}
