// Stand-in for the Aliyun player's demo UI modules, which aren't published: the back button of the player's tips view.
package com.aliyun.player.aliyunplayerbase.view.tipsview;

public interface OnTipsViewBackClickListener {
    void onBackClick();
}
