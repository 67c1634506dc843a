/*
 * Purchase prompt for a gift bag tier. The tier comes in as the "position" extra, and 1, 2 or 3
 * picks the title, description text and medal image. Submitting finishes every activity except
 * HomeActivity, then posts an IntHolder of 1 on the default EventBus for its subscribers. onResume
 * sets up the status bar and resumes Umeng tracking, and onPause pauses it.
 */
package com.app.huataolife.home.giftbag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.IntHolder;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.ViewUtils2;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class BuyGiftBagActivity extends BaseActivity {
  @BindView(R.id.imgBtn_back) ImageView imgBtnBack;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_content) TextView tvContent;
  @BindView(R.id.status_bar) View statusBar;
  @BindView(R.id.iv_type) ImageView ivType;
  private int type;

  /**
   * Stores the tier under "position", the key initData reads.
   */
  public static void start(Activity activity, int type) {
    Intent intent = new Intent(activity, BuyGiftBagActivity.class);
    Bundle bundle = new Bundle();
    bundle.putInt("position", type);
    intent.putExtras(bundle);
    activity.startActivity(intent);
  }


  @Override public void initData(@Nullable Bundle savedInstanceState) {
    // Sizes the back button to 44 by 50 dp.
    ViewUtils2.setViewSize(imgBtnBack, ViewUtils2.dp2px(this, 44.0F), ViewUtils2.dp2px(this, 50.0F));
    // A missing extra gives 0, which matches no branch and leaves the layout's own text and image.
    type = getIntent().getIntExtra("position", 0);
    if (type == 1) {
      tvTitle.setText("购买铜牌礼包");
      tvContent.setText("下单购买铜牌大礼包");
      ivType.setImageResource(R.mipmap.icon_medal_bg_tp);
    } else if (type == 2) {
      tvTitle.setText("购买银牌礼包");
      tvContent.setText("下单购买银牌大礼包");
      ivType.setImageResource(R.mipmap.icon_medal_bg_yp);
    } else if (type == 3) {
      tvTitle.setText("购买金牌礼包");
      tvContent.setText("下单购买金牌大礼包");
      ivType.setImageResource(R.mipmap.icon_medal_bg_jp);
    }
  }

  @Override public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_buy_gift_bag;
  }


  @Override public void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }

  @Override public void onResume() {
    super.onResume();
    // Dark status bar icons, with statusBar as the view that fills the status bar height.
    ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).statusBarView(statusBar).init();
    MobclickAgent.onResume(this);
  }

  @OnClick({ R.id.imgBtn_back, R.id.tv_submit }) public void onViewClicked(View view) {
    int id = view.getId();

    if (antiShakeUtil.isInvalidClick(id)) {
      return;
    }

    if (id == R.id.imgBtn_back) {
      finish();
    } else if (id == R.id.tv_submit) {
      // Other screens close before the event is posted, so only HomeActivity is left to handle it.
      ActivityStack.getInstance().finishOthers(HomeActivity.class);
      IntHolder holder = new IntHolder(1);
      EventBus.getDefault().post(holder);
    }
  }
}
