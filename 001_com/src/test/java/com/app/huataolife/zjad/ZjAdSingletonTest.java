package com.app.huataolife.zjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.zj.zjsdk.ZJConfig;
import com.zj.zjsdk.ZjSdk;
import com.zj.zjsdk.ZjStartListener;
import com.zj.zjsdk.api.v2.rewarded.ZJRewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZjAdSingletonTest {

  @Test
  public void aRewardedVideoPlaysOnceTheSdkHasStartedAndRewardsWithTheRequestId() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<String> events = new ArrayList<>();
    zjAdSingleton.ZjAdListener listener = new zjAdSingleton.ZjAdListener() {
      @Override public void onAdLoaded() { events.add("loaded"); }
      @Override public void onAdShow() { events.add("show"); }
      @Override public void onReward(@NonNull ZJRewardedAd ad, @NonNull String requestId) { events.add("reward " + requestId); }
      @Override public void onError(int code, @NonNull String message) { events.add("error " + code); }
      @Override public void onVideoError(int code, @NonNull String message) { events.add("video error " + code); }
      @Override public void onAdClose() { events.add("close"); }
    };

    zjAdSingleton.Companion.getInstance().showRewardVideo(activity, listener);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("[error 40001]", events.toString());

    ZjSdk.initWithoutStart(activity.getApplication(), new ZJConfig.Builder("app").build());
    ZjSdk.start(new ZjStartListener() {
      @Override public void onSuccess() { }
      @Override public void onFailed(String msg) { }
    });
    events.clear();
    zjAdSingleton.Companion.getInstance().showRewardVideo(activity, listener);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("[loaded, show]", events.toString());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ZJRewardedAd.VIDEO_MILLIS));
    assertEquals(3, events.size());
    assertTrue(events.get(2).matches("reward \\S+"));
  }
}
