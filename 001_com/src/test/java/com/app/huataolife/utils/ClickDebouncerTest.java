package com.app.huataolife.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClickDebouncerTest {
  @Test
  public void aSecondClickOnTheSameViewWithinTheIntervalIsFast() {
    SystemClock.setCurrentTimeMillis(10_000);
    ClickDebouncer screen = new ClickDebouncer();
    assertFalse(screen.isFastClick(1));
    // a fresh instance (as the adapters make per click) still sees the last click
    assertTrue(new ClickDebouncer().check(1));
    assertFalse(new ClickDebouncer().isRapidClick(2));
    ShadowSystemClock.advanceBy(Duration.ofMillis(ClickDebouncer.INTERVAL));
    assertFalse(screen.isFastClick(1));
    // release forgets the ids this instance saw
    screen.release();
    assertFalse(new ClickDebouncer().isFastClick(1));
  }
}
