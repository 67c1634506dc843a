/*
 * Builds and shows the app's modal dialogs: tips and confirmations, team statistics, real-name
 * status, red packets, share sheets, a password keypad and a travel-card rule. Every show method
 * follows the same path: inflate a layout into a Dialog styled with MyDialogTheme, fill its views
 * from the arguments, wire click handlers, make it cancelable, show it and return it. Taps are
 * reported through CommonDialogs listeners or the IntCallback interface as small integer codes
 * that differ per dialog. Back-press or outside-touch cancellation only dismisses, because no
 * cancel listener is set, so callers hear nothing in that case. getActivity unwraps contexts for
 * the password dialog.
 */
package com.app.huataolife.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.TeamInfo;
import com.app.huataolife.pojo.ht.TeamUserInfo;
import com.app.huataolife.pojo.ht.TravelCardInfo;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.view.inputview.VerificationCodeInputView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.calvirel.core.MainThreadHandler;

import app.rongyun.RongYunUtils;

import io.rong.imlib.model.UserInfo;

/**
 * Stateless: each call builds its own Dialog, so one instance can serve any screen and any number
 * of dialogs at once.
 */
public class DialogFactory {

    /**
     * Walks down the ContextWrapper chain by recursion until it meets an Activity, returning null
     * for a null context or a chain whose innermost base context is not an Activity. For example,
     * a wrapper around a wrapper around an Activity resolves in three calls.
     */
    public final Activity getActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }


    /**
     * Same as showConfirmDialog with an empty button label, so the confirm button keeps the text
     * from the layout.
     */
    public Dialog showTipsDialog(Context context, String title, String content,final CommonDialogs.OnOptionSelectListener listener) {
        return showConfirmDialog(context, title, content, "", listener);
    }

    /**
     * myContent overrides the confirm button text only when non-empty; the confirm button reports
     * code 1 and then dismisses.
     */
    public Dialog showConfirmDialog(Context context, String title, String content,String myContent,final CommonDialogs.OnOptionSelectListener listener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_common_tips_ht);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);

        if(!TextUtils.isEmpty(myContent)){
            tvConfirm.setText(myContent);
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // An empty content hides the body view entirely rather than leaving a blank gap; an empty
        // title keeps the layout's default title.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
                dialog.dismiss();
            }
        });

        // Back press and outside touch close the dialog without calling the listener, so callers
        // cannot tell that apart from no action.
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }


    /**
     * Like showConfirmDialog but with a close icon: confirm reports 1, the close icon reports 0,
     * and each dismisses after notifying.
     */
    public Dialog showCloseableTipsDialog(Context context, String title, String content,String myContent,final CommonDialogs.OnOptionSelectListener listener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_common_tips_with_close);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
        // The close control is an ImageView looked up by the tv_cancel id, so the layout must keep
        // an ImageView under that id or the cast fails.
        ImageView tvClose = dialog.findViewById(R.id.tv_cancel);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(myContent)){
            tvConfirm.setText(myContent);
        }

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
                dialog.dismiss();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOptionSelected(0);
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }


    /**
     * Fills a member card from userInfo, which must be non-null because its getters are called
     * directly; the close icon reports 0 to the callback.
     */
    public Dialog showTeamMemberDialog(Context context, TeamUserInfo userInfo,final IntCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_team_with_head_and_close);
        RoundedImageView userIcon = dialog.findViewById(R.id.userIcon);
        TextView tvName = dialog.findViewById(R.id.tv_name);
        TextView tvInvite = dialog.findViewById(R.id.tv_invite);
        TextView tvDou = dialog.findViewById(R.id.tv_dou);
        TextView tvTotal = dialog.findViewById(R.id.tv_total);
        ImageView tvCancel = dialog.findViewById(R.id.iv_cancel);
        ImageLoader.loadImage(context,userIcon,userInfo.getHeadImage());
        // Prefers the real name and falls back to the nickname when the real name is null or
        // empty.
        if(!TextUtils.isEmpty(userInfo.getRealName())){
            tvName.setText( userInfo.getRealName());
        }else{
            tvName.setText( userInfo.getNickname());
        }

        // The invite code is concatenated after a fixed label, so a null code shows as the text
        // "null".
        tvInvite.setText("邀请码: " + userInfo.getInviteCode());
        tvDou.setText(String.valueOf(userInfo.getTodayDirectPushNumber()));
        tvTotal.setText(String.valueOf(userInfo.getTotalTeamNumber()));

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!=null){
                    callback.onResult(0);
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }


    /**
     * A success notice whose content, when non-empty, replaces the title text; confirm reports 1.
     */
    public Dialog showCardSuccessDialog(Context context, String content,final CommonDialogs.OnOptionSelectListener listener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_dui_card_success);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
        if (!TextUtils.isEmpty(content)) {
            tvTitle.setText(content);
        }
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    public Dialog showPasswordInputDialog(Context context,final CommonDialogs.OnTextSelectListener listener) {
        // The Dialog is built on the Activity found by getActivity rather than on the raw context,
        // so a wrapped context still yields a window attached to its Activity.
        final Dialog dialog = new Dialog(getActivity(context), R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_input_password);
        VerificationCodeInputView splitEditText = dialog.findViewById(R.id.splitEditText);
        ImageView tvCancel = dialog.findViewById(R.id.tv_cancel);
        // onComplete fires when the code input view reports a finished entry; onInput is left
        // empty, so intermediate keystrokes are ignored.
        splitEditText.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String password) {
                if (listener != null) {
                    // The listener receives the entered password before the dialog closes, so it
                    // can start verification while the digits are still visible.
                    listener.onTextSelected(password);
                }
                // Dismissal is deferred by 1000 ms on the shared main-thread handler, keeping the
                // completed entry on screen for a second; a caller that dismisses the returned
                // dialog sooner makes this a second dismiss.
                MainThreadHandler.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                },1000L);
            }

            @Override
            public void onInput() {

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Cancel reports an empty string, so listeners must treat "" as a cancellation
                    // rather than a password.
                    listener.onTextSelected("");
                }
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }



    /**
     * type picks the period: 1 uses the Today* getters, 2 the Month* getters and 3 the Total*
     * getters, each with matching labels. Any other type leaves every view with its layout text
     * and never reads teamInfo, so only types 1 to 3 need a non-null teamInfo.
     */
    public Dialog showTeamStatsDialog(Context context, TeamInfo teamInfo, int type, final IntCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_team_no_head_and_close);
        // Four value and label pairs: direct and indirect counts, then the verified direct and
        // verified indirect counts reusing the *_total ids.
        TextView tv_z = dialog.findViewById(R.id.tv_zt_num);
        TextView tv_zMsg = dialog.findViewById(R.id.tv_add_zt);
        TextView tv_j = dialog.findViewById(R.id.tv_jt_num);
        TextView tv_jMsg = dialog.findViewById(R.id.tv_add_jt);

        TextView tv_z_verify = dialog.findViewById(R.id.tv_zt_total);
        TextView tv_zMsg_verify = dialog.findViewById(R.id.zt_total);
        TextView tv_j_verify = dialog.findViewById(R.id.tv_jt_total);
        TextView tv_jMsg_verify = dialog.findViewById(R.id.jt_total);

        ImageView tvCancel = dialog.findViewById(R.id.iv_cancel);

        if(type==1){
            tv_zMsg.setText("今日新增直属粉丝");
            tv_jMsg.setText("今日新增间接粉丝");
            tv_zMsg_verify.setText("今日新增直属粉丝实名人数");
            tv_jMsg_verify.setText("今日新增间接粉丝实名人数");
            // For example, type 1 with four new direct and two verified shows "4" and "2" in the
            // direct value views via String.valueOf.
            tv_z.setText(String.valueOf(teamInfo.getTodayDirectPushNumber()));
            tv_j.setText(String.valueOf(teamInfo.getTodayIndirectPushNumber()));
            tv_z_verify.setText(String.valueOf(teamInfo.getTodayVerifiedDirectPushNumber()));
            tv_j_verify.setText(String.valueOf(teamInfo.getTodayVerifiedIndirectPushNumber()));
        }else if(type==2){
            tv_zMsg.setText("本月新增直属粉丝");
            tv_jMsg.setText("本月新增间接粉丝");
            tv_zMsg_verify.setText("本月新增直属粉丝实名人数");
            tv_jMsg_verify.setText("本月新增间接粉丝实名人数");
            tv_z.setText(String.valueOf(teamInfo.getMonthDirectPushNumber()));
            tv_j.setText(String.valueOf(teamInfo.getMonthIndirectPushNumber()));
            tv_z_verify.setText(String.valueOf(teamInfo.getMonthVerifiedDirectPushNumber()));
            tv_j_verify.setText(String.valueOf(teamInfo.getMonthVerifiedIndirectPushNumber()));
        }else if(type==3){
            tv_zMsg.setText("累计直属粉丝");
            tv_jMsg.setText("累计间接粉丝");
            tv_zMsg_verify.setText("累计直属粉丝实名人数");
            tv_jMsg_verify.setText("累计间接粉丝实名人数");
            tv_z.setText(String.valueOf(teamInfo.getTotalDirectPushNumber()));
            tv_j.setText(String.valueOf(teamInfo.getTotalIndirectPushNumber()));
            tv_z_verify.setText(String.valueOf(teamInfo.getTotalVerifiedDirectPushNumber()));
            tv_j_verify.setText(String.valueOf(teamInfo.getTotalVerifiedIndirectPushNumber()));
        }


        // The close icon reports 0 before dismissing; no other view in this dialog notifies the
        // callback.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!=null){
                    callback.onResult(0);
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }


    /**
     * Shows only cumulative direct and indirect totals; the label views zt_total and jt_total are
     * looked up but keep their layout text.
     */
    public Dialog showTeamTotalsDialog(Context context, TeamInfo teamInfo, final IntCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_team_no_head_and_close2);
        TextView tv_zt_total = dialog.findViewById(R.id.tv_zt_total);
        TextView zt_total = dialog.findViewById(R.id.zt_total);

        TextView tv_jt_total = dialog.findViewById(R.id.tv_jt_total);
        TextView jt_total = dialog.findViewById(R.id.jt_total);

        tv_zt_total.setText(String.valueOf(teamInfo.getTotalDirectPushNumber()));
        tv_jt_total.setText(String.valueOf(teamInfo.getTotalIndirectPushNumber()));
        ImageView tvCancel = dialog.findViewById(R.id.iv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!=null){
                    callback.onResult(0);
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * success selects the verified header image and texts; otherwise type chooses the body text, 1
     * for the feature-gate message and 2 for the withdrawal message, and any other type keeps the
     * layout's default body.
     */
    public Dialog showRealNameDialog(Context context, boolean success, int type,final CommonDialogs.OnOptionSelectListener listener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_common_tips_with_head);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
        ImageView headerImage = dialog.findViewById(R.id.userIcon);
        if(success){
            headerImage.setImageResource(R.mipmap.icon_ht_dialog_yrz);
            tvTitle.setText("已实名认证");
            tvContent.setText("真实信息实名认证成功！");
            tvConfirm.setText("确认");
        }else{
            headerImage.setImageResource(R.mipmap.icon_ht_dialog_wrz);
            tvTitle.setText("您还未实名");
            if(type==1){
                tvContent.setText("为创造真实安全优质的平台。完成认证通过后，才可使用此功能！");
            }else if(type==2){
                tvContent.setText("您尚未实名，无法提现，请先完成实名认证。");
            }
            tvConfirm.setText("去实名");
        }

        // The same button serves both states and always reports 1, so the listener must know which
        // state it opened to decide whether to close or start verification.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }


    /**
     * status must be non-null because equals is called on it directly. The open button shows only
     * for type 1; the detail link shows when status is "4", or for type 4 in the non-grab branch.
     * For example, type 4 with status "3" hides open and shows the details text, type 4 with
     * status "4" shows the other detail text, and type 2 with status "3" hides both.
     */
    public Dialog showRedPacketDialog(Context context, int type, String amount, String nickName,String status,
                                      final CommonDialogs.OnOptionSelectListener listener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_red_packet_open);
        RoundedImageView headerImage = dialog.findViewById(R.id.userIcon);
        TextView tvName = dialog.findViewById(R.id.tv_user);
        TextView tvMoney = dialog.findViewById(R.id.tv_money);
        ImageView open = dialog.findViewById(R.id.iv_open);
        ImageView close = dialog.findViewById(R.id.iv_back);

        TextView tvDetail = dialog.findViewById(R.id.tv_detail);
        //抢红包
        if(type==1){

            open.setVisibility(View.VISIBLE);

            if(status.equals("4")){
                tvDetail.setText("查看领取详情");
                tvDetail.setVisibility(View.VISIBLE);
            }else{
                tvDetail.setVisibility(View.GONE);
            }
        }else{
            open.setVisibility(View.GONE);
            if(status.equals("4")){
                tvDetail.setText("看看大家的手气");
                tvDetail.setVisibility(View.VISIBLE);
            }else if(type==4){
                tvDetail.setText("查看领取详情");
                tvDetail.setVisibility(View.VISIBLE);
            }else{
                tvDetail.setVisibility(View.GONE);
            }
        }

        // nickName is used as the lookup key for RongYunUtils; when no user is found, the name and
        // avatar keep their layout defaults.
        UserInfo userInfo = RongYunUtils.getInstance().getUserInfo2(nickName);
        if (userInfo != null) {
            // An empty alias falls back to the user's name, so alias "" and name "Li" give "Li"
            // followed by the red-packet suffix.
            String name = userInfo.getAlias();
            if (TextUtils.isEmpty(name)) {
                name = userInfo.getName();
            }
            tvName.setText(name + "的红包");
            // The avatar loads only when the portrait Uri is present, avoiding a toString on null.
            Uri headerUrl = userInfo.getPortraitUri();
            if (headerUrl != null) {
                ImageLoader.loadImage(context, headerImage, headerUrl.toString());
            }

        }

        // amount is shown verbatim, with no formatting or currency symbol added here.
        tvMoney.setText(amount);


        // open reports 1, the detail link reports 2, and close only dismisses without notifying
        // the listener.
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
                dialog.dismiss();
            }
        });

        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onOptionSelected(2);
                }
                dialog.dismiss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }


    /**
     * The window attributes object is edited in place for full width and horizontal centering; no
     * setAttributes call follows.
     */
    public Dialog showShareDialog(Context context, final CommonDialogs.OnOptionSelectListener listener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_pt_share_ht);

        //获取对话框当前的参数值
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        //水平居中，宽度铺满
        p.gravity = Gravity.CENTER_HORIZONTAL;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        LinearLayout wx = dialog.findViewById(R.id.weixinFriend);
        LinearLayout savePicture = dialog.findViewById(R.id.htFriend);
        // Tapping the root layout dismisses, which, with setCanceledOnTouchOutside, lets a tap
        // anywhere around the options close the sheet without a callback.
        View root = dialog.findViewById(R.id.ll_root);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the tip dialogs, share handlers dismiss first and then notify, so the
                // listener runs after the sheet is gone; weixinFriend reports 0 and htFriend
                // reports 1.
                dialog.dismiss();
                if (listener != null) {
                    listener.onOptionSelected(0);
                }
            }
        });

        savePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }


    /**
     * showWx and savePicture toggle their rows, while weixinCircle is always visible; codes are 0
     * for weixinFriend, 1 for weixinCircle and 2 for save.
     */
    public Dialog showShareOptionsDialog(Context context, final boolean showWx, final boolean savePicture,final CommonDialogs.OnOptionSelectListener listener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_pt_share);

        //获取对话框当前的参数值
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        //水平居中，宽度铺满
        p.gravity = Gravity.CENTER_HORIZONTAL;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        LinearLayout wx = dialog.findViewById(R.id.weixinFriend);
        LinearLayout wxCircle = dialog.findViewById(R.id.weixinCircle);
        LinearLayout ll_save = dialog.findViewById(R.id.savePicture);
        View root = dialog.findViewById(R.id.ll_root);

        // Hiding a row with GONE also removes its space, so the remaining options close up in the
        // layout.
        if (showWx) {
            wx.setVisibility(View.VISIBLE);
        } else {
            wx.setVisibility(View.GONE);
        }

        if (savePicture) {
            ll_save.setVisibility(View.VISIBLE);
        } else {
            ll_save.setVisibility(View.GONE);
        }

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener runs, matching showShareDialog.
                dialog.dismiss();
                if (listener != null) {
                    listener.onOptionSelected(0);
                }
            }
        });


        wxCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
            }
        });

        ll_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onOptionSelected(2);
                }
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * A null info or empty rule leaves the layout's default text; the close icon only dismisses,
     * and callback is never invoked here.
     */
    public Dialog showTravelCardDialog(Context context, TravelCardInfo travelCardInfo,final IntCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_tour_get_card);
        TextView tvContent = dialog.findViewById(R.id.tv_op);
        ImageView ivClose = dialog.findViewById(R.id.iv_close);

        if(travelCardInfo!=null && !TextUtils.isEmpty(travelCardInfo.getRule())){
            tvContent.setText(travelCardInfo.getRule());
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    };

    /**
     * Single-method callback carrying a String result.
     */
    public interface StringCallback {
        void onResult(String result);
    }

    /**
     * Used by the team dialogs, which pass 0 when their close icon is tapped.
     */
    public interface IntCallback {
        void onResult(int selection);
    }
}
