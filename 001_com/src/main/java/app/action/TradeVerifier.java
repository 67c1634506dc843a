/*
 * Guards trade features using the session user held by UserSessionManager: whether a trade
 * password exists, and whether the real-name and face checks are complete. requireTradePassword
 * and ensureTradePassword both rely on hasTradePassword and show different dialogs that lead to
 * ModifyPasswordActivity in mode 1. startVerification reads the identity fields and then either
 * navigates directly or goes through showVerificationDialog. openRecordDetail routes a record to a
 * payment screen based on its type and status. The class keeps no state of its own.
 */
package app.action;

import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.dialog.DialogFactory;
import com.app.huataolife.mine.activity.ModifyPasswordActivity;
import com.app.huataolife.pojo.ht.RecordDetailInfo;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.trade.activity.FaceRecognizeTipActivity;
import com.app.huataolife.trade.activity.PayQrCodeActivity;
import com.app.huataolife.trade.activity.PayVoucherActivity;
import com.app.huataolife.trade.activity.RealNameActivity;
import com.app.huataolife.trade.activity.UploadPayCodeActivity;
import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.AppHolder;

public class TradeVerifier {

    public static TradeVerifier instance;

    public static TradeVerifier getInstance() {
        if (instance == null) {
            instance = new TradeVerifier();
        }
        return instance;
    }

    /**
     * 如果没有设置交易密码，则弹框并返回false，否则返回true
     *
     * @return 是否已设置交易密码
     */
    public boolean requireTradePassword() {
        // Returns false as soon as the dialog is shown, without waiting for the user's choice. In
        // the dialog, only option 1 opens password setup.
        if (!hasTradePassword()) {
            new DialogFactory().showCloseableTipsDialog(
                ActivityStack.getInstance().getTopActivity(),
                "请设置交易密码",
                "请设置悦橙优选交易密码，用于支付验证",
                "立即设置",
                new CommonDialogs.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int position) {
                        if (position == 1) {
                            ModifyPasswordActivity.start(AppHolder.getTopActivity(), 1);
                        }
                    }
                }
            );
            return false;
        }
        return true;
    }

    /**
     * 如果没有设置交易密码，则弹框并返回false，否则返回true
     *
     * @return 是否已设置交易密码
     */
    public boolean ensureTradePassword() {
        if (!hasTradePassword()) {
            new CommonDialogs().showAlertDialogWithTitle(
                ActivityStack.getInstance().getTopActivity(),
                "当前未设置交易密码无法添加",
                "取消",
                "设置交易密码",
                new CommonDialogs.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int position) {
                        // Option 0 closes with no action and option 1 opens password setup; other
                        // values also do nothing.
                        if (position == 0) {
                            return;
                        } else if (position == 1) {
                            ModifyPasswordActivity.start(AppHolder.getTopActivity(), 1);
                        }
                    }
                }
            );
            return false;
        }
        return true;
    }

    /**
     * 检查是否设置交易密码
     *
     * @return 是否已设置交易密码
     */
    public boolean hasTradePassword() {
        // Without session user info the answer is false. A trade password status of 0 means none
        // is set, and any other value counts as set.
        if (UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext()) != null) {
            return UserSessionManager.getUserInfo(BaseApplication.Companion
                .getApplicationContext())
                .getTradePasswordStatus() != 0;
        }
        return false;
    }

    /**
     * 检查实名认证/人脸识别认证状态
     *
     * @return 是否已完成认证
     */
    public boolean isIdentityVerified() {
        if (UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext()) != null) {
            UserInfo userInfo = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext());
            // Both fields must be nonzero. An identity status of 0 returns false even when
            // verified is nonzero.
            if (userInfo.getIdentityStatus() == 0) {
                return false;
            }
            return userInfo.getVerified() != 0;
        }
        return false;
    }

    /**
     * 打开记录详情页
     */
    public void openRecordDetail(RecordDetailInfo recordDetailInfo, boolean showPaymentCode) {
        // Only types 1 and 2 are handled. With showPaymentCode set, either type opens the QR
        // screen whatever its status. Otherwise statuses 7, 2, 4 and 6 open the voucher screen.
        // Type 2 also sends status 1 to the upload screen, so type 2 with status 1 uploads a code
        // while type 1 with status 1 does nothing.
        if (recordDetailInfo.getType() == 1) {
            if (showPaymentCode) {
                PayQrCodeActivity.start(AppHolder.getTopActivity(), recordDetailInfo);
            } else {
                if (recordDetailInfo.getRecordStatus() == 7
                    || recordDetailInfo.getRecordStatus() == 2
                    || recordDetailInfo.getRecordStatus() == 4
                    || recordDetailInfo.getRecordStatus() == 6) {
                    PayVoucherActivity.start(AppHolder.getTopActivity(), recordDetailInfo);
                }
            }
        } else if (recordDetailInfo.getType() == 2) {
            if (showPaymentCode) {
                PayQrCodeActivity.start(AppHolder.getTopActivity(), recordDetailInfo);
            } else {
                if (recordDetailInfo.getRecordStatus() == 1) {
                    UploadPayCodeActivity.start(
                        AppHolder.getTopActivity(), recordDetailInfo.getId());
                } else {
                    if (recordDetailInfo.getRecordStatus() == 7
                        || recordDetailInfo.getRecordStatus() == 2
                        || recordDetailInfo.getRecordStatus() == 4
                        || recordDetailInfo.getRecordStatus() == 6) {
                        PayVoucherActivity.start(AppHolder.getTopActivity(), recordDetailInfo);
                    }
                }
            }
        }
    }

    /**
     * 显示认证提示弹框
     *
     * @param isFullyVerified 是否已完成所有认证
     * @param userInfoStatus  用户信息状态：1=实名认证未完成, 2=人脸识别未完成, 3=全部完成
     * @param type            业务类型
     */
    public void showVerificationDialog(boolean isFullyVerified, int userInfoStatus, int type) {
        new DialogFactory().showRealNameDialog(
            ActivityStack.getInstance().getTopActivity(),
            isFullyVerified,
            type,
            new CommonDialogs.OnOptionSelectListener() {
                @Override
                public void onOptionSelected(int position) {
                    // Once verification is complete, the selection does nothing. Otherwise the
                    // navigation ignores which option was picked and depends only on
                    // userInfoStatus: 1 opens real-name entry, and any other value opens the
                    // face-recognition tip.
                    if (isFullyVerified) {
                        return;
                    }
                    if (userInfoStatus == 1) {
                        RealNameActivity.start(AppHolder.getTopActivity());
                    } else {
                        FaceRecognizeTipActivity.start(AppHolder.getTopActivity(), 0);
                    }
                }
            }
        );
    }

    /**
     * 启动认证引导
     *
     * @param navigateImmediately 是否立即导航（跳过弹框）
     * @param type                业务类型
     */
    public void startVerification(boolean navigateImmediately, int type) {
        // Does nothing without session user info. Identity is checked before the face check, so
        // the face step is offered only after identityStatus is nonzero. For example, identity 1
        // with verified 0 and navigateImmediately false shows the dialog with status 2, and any
        // choice then opens the face tip.
        if (UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext()) == null) {
            return;
        }
        UserInfo userInfo = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext());
        if (userInfo.getIdentityStatus() == 0) {
            if (navigateImmediately) {
                RealNameActivity.start(AppHolder.getTopActivity());
            } else {
                showVerificationDialog(false, 1, type);
            }
        } else if (userInfo.getVerified() == 0) {
            if (navigateImmediately) {
                FaceRecognizeTipActivity.start(AppHolder.getTopActivity(), 0);
            } else {
                showVerificationDialog(false, 2, type);
            }
        } else {
            // A fully verified user always gets the dialog, even when navigateImmediately is true.
            showVerificationDialog(true, 3, type);
        }
    }
}
