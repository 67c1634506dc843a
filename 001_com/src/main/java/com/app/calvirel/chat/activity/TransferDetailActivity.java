/*
 * Shows the details of one transfer record. start puts the bill id, the peer id and a user type
 * into the launch intent. initData reads them back, sets which rows are visible and then fetches
 * the record from the chat API, whose reply fills the name, avatar, signed amount, time, remark
 * and record id. The user type decides both the amount sign (0 gives "-", anything else "+") and
 * whether the balance row shows (hidden only for 1). Clicks on the bound views all route through
 * onViewClicked, which drops fast repeats before acting.
 */
package com.app.huataolife.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.mine.activity.MyAccountBalanceActivity;
import com.app.huataolife.pojo.ht.chat.TransferRecordInfo;
import com.app.huataolife.pojo.ht.request.chat.TransferRecordRequest;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

import android.annotation.SuppressLint;

/**
 * 转账详情
 */
public class TransferDetailActivity extends BaseActivity {
   /**
    * view
    */
   @BindView(R.id.status_bar)
   View statusBar;
   @BindView(R.id.tv_record)
   TextView tvRecord;
   @BindView(R.id.userIcon)
   RoundedImageView userIcon;
   @BindView(R.id.tv_money)
   TextView tvMoney;
   @BindView(R.id.tv_date)
   TextView tvDate;
   @BindView(R.id.tv_remark)
   TextView tvRemark;
   @BindView(R.id.tv_order)
   TextView tvOrder;
   @BindView(R.id.tv_name)
   TextView tvName;
   @BindView(R.id.line)
   View line;
   @BindView(R.id.rl_type)
   RelativeLayout rlType;
   /**
    * data
    */
   private String receiverBillId;
   /**
    * Peer id passed on to TransferAccountActivity when the name is tapped.
    */
   private String targetId;
   /**
    * The screen only tests for 0 and 1; the default of 0 matches the fallback used when the intent
    * has no "userType" extra.
    */
   private int userType = 0;

   /**
    * The keys written here must match the ones read in initData; the useType argument is stored
    * under "userType".
    */
   public static void start(Context context, String receiverBillId, String targetId, int useType) {
      Intent intent = new Intent(context, TransferDetailActivity.class);
      Bundle bundle = new Bundle();
      bundle.putString("receiverBillId", receiverBillId);
      bundle.putString("targetId", targetId);
      bundle.putInt("userType", useType);
      intent.putExtras(bundle);
      context.startActivity(intent);
   }

   /**
    * 获取转账信息
    */
   private void transferRecordById() {
      // The request carries only the bill id that initData reads, so this must run after initData
      // has set receiverBillId.
      TransferRecordRequest request = new TransferRecordRequest();
      request.setId(receiverBillId);
      // Work runs on the schedulers RxSchedulers supplies, and AutoDispose ties the subscription
      // to this activity's lifecycle so callbacks stop once that scope ends.
      ApiManager.getInstance().getChatApi().getTransferRecord(request).compose(RxSchedulers.applySchedulers())
          .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
          .subscribe(new ApiObserver<TransferRecordInfo>(false) {
             @Override
             public void onFailure(String errorMsg, String errCode) {
                // On failure the error is logged and the server message is shown as a toast; the
                // views keep their layout defaults.
                LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                showToast(errorMsg);
             }

             @Override
             public void onData(TransferRecordInfo recordInfo) {
                // isFinishing stops the reply from writing into views while the activity is
                // closing.
                if (recordInfo == null || isFinishing()) {
                   return;
                }
                tvName.setText(recordInfo.getTransferRealName());
                ImageLoader.loadImage(TransferDetailActivity.this, userIcon, recordInfo.getUserHeadImage());
                // Example: an amount of 50 shows as "-50" when userType is 0 and as "+50" for 1 or
                // any other value.
                if (userType == 0) {
                   tvMoney.setText("-" + recordInfo.getTransferAmount());
                } else {
                   tvMoney.setText("+" + recordInfo.getTransferAmount());
                }

                tvDate.setText(recordInfo.getTransferTime());
                tvRemark.setText(recordInfo.getTransferRemark());
                // The order row shows the id carried in the reply.
                tvOrder.setText(recordInfo.getId());
             }
          });
   }

   @Override
   public void initData(@Nullable Bundle savedInstanceState) {
      receiverBillId = getIntent().getStringExtra("receiverBillId");
      targetId = getIntent().getStringExtra("targetId");
      // Falls back to 0 when the extra is missing.
      userType = getIntent().getIntExtra("userType", 0);
      // Only userType 1 hides the divider and the balance row; 0 and every other value show them.
      if (userType == 1) {
         line.setVisibility(View.GONE);
         rlType.setVisibility(View.GONE);
      } else {
         line.setVisibility(View.VISIBLE);
         rlType.setVisibility(View.VISIBLE);
      }
      // The fetch starts after userType is read, because onData uses it to choose the sign.
      transferRecordById();
   }

   @Override
   public int initView(@Nullable Bundle savedInstanceState) {
      return R.layout.activity_transfer_detail;
   }

   @Override
   public void onPause() {
      super.onPause();
      MobclickAgent.onPause(this);
   }

   @Override
   public void onResume() {
      super.onResume();
      MobclickAgent.onResume(this);
      // The status bar is restyled on every resume: dark icons, content drawn under the bar, and
      // the bound statusBar view used as its spacer.
      ImmersionBar.with(this)
          .statusBarDarkFont(true, 0.2f)
          .fitsSystemWindows(false)
          .statusBarView(statusBar)
          .init();
   }

   @SuppressLint("NonConstantResourceId")
   @OnClick({R.id.iv_back, R.id.tv_record, R.id.tv_name, R.id.rl_type})
   public void onViewClicked(View view) {
      final int id = view.getId();
      // When antiShakeUtil.isFastClick returns true for this id, the click is dropped.
      if (antiShakeUtil.isFastClick(id)) {
         return;
      }
      if (id == R.id.iv_back) {
         finish();
      } else if (id == R.id.tv_record) {
         // Opens the transfer user list without closing this screen.
         TransferUserActivity.start(this);
      } else if (id == R.id.tv_name) {
         // Both user types open the transfer screen for targetId with 1, and then this screen
         // closes.
         if (userType == 0){
            TransferAccountActivity.start(this, targetId, 1);
         } else {
            TransferAccountActivity.start(this, targetId, 1);
         }
         finish();
      } else if (id == R.id.rl_type) {
         // The balance row opens the account balance screen with no extras.
         openActivity(MyAccountBalanceActivity.class, null);
      }
   }

}
