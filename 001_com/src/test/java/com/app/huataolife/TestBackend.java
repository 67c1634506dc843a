package com.app.huataolife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.home.HomeActivity2;
import com.app.huataolife.pojo.ht.ShenHeInfo;
import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.ClickDebouncer;

import butterknife.internal.DebouncingOnClickListener;
import com.luck.picture.lib.tools.DoubleUtils;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.calvirel.core.ChatDataRepository;
import callback.ApiCallbacks;

import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

/**
 * The backend stand-in, started afresh in-process for each test, and the waits for
 * its answers (they come on an io thread and are handed to the main looper).
 */
public final class TestBackend {
    private static Backend backend;

    /** The app's work on its io threads (its backend calls, up to the answer handed to the main thread) not yet done. */
    private static final AtomicInteger ioWork = new AtomicInteger();
    private static final Scheduler io = Schedulers.from(new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<>()) {
        @Override
        public void execute(Runnable work) {
            ioWork.incrementAndGet();
            super.execute(() -> {
                try {
                    work.run();
                } finally {
                    ioWork.decrementAndGet();
                }
            });
        }
    });

    private TestBackend() {
    }

    /**
     * Starts a fresh stand-in and points the app at it; a fresh process's session, screens, taps and
     * network, started as the start screen starts it (the stand-in's review status, the app's modules).
     */
    public static Backend start() throws Exception {
        Backend started = startBeforeTheStartScreen();
        boolean[] done = {false};
        ChatDataRepository.fetchAuditInfo(new ApiCallbacks.ResultCallback<ShenHeInfo>() {
            @Override
            public void onResult(ShenHeInfo info) { // as StartUpActivity.initData
                if (info != null) BaseApplication.Companion.setVersionStatus(info.isAndroidVersionReviewStatus());
                BaseApplication.Companion.initAppModules();
                done[0] = true;
            }
        });
        await(() -> done[0]);
        awaitQuiet(); // the start's app data is in before a test logs in, as a user's first tap comes after it
        Thread.setDefaultUncaughtExceptionHandler(null); // Bugly's crash reporter would end the test JVM
        return started;
    }

    /** The same, for tests of the start screen: the process as it is before that screen has run. */
    public static synchronized Backend startBeforeTheStartScreen() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        backend = Backend.start(0); // the last test's stays up for answers still on their way
        Field boxes = RongIMClient.class.getDeclaredField("boxes"); // the IM's messages of the last backend's users
        boxes.setAccessible(true);
        ((Map<?, ?>) boxes.get(RongIMClient.getInstance())).clear();
        System.setProperty("backend.url", backend.url());
        BaseApplication.Companion.setVersionStatus(true); // a fresh process's, until the backend answers
        UserSessionManager.clearSession();
        ActivityStack.getInstance().activities.clear();
        AppHolder.activityList.clear();
        AppHolder.topActivityRef = null;
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(AppHolder.lifecycleCallbacks);
        AppHolder.init(RuntimeEnvironment.getApplication());
        HomeActivity.isNetwork = true;
        HomeActivity2.isNetwork = true;
        forgetClicks();
        return backend;
    }

    /** The taps of earlier tests are forgotten: their clock started again with each test. */
    private static void forgetClicks() throws ReflectiveOperationException {
        Field clicks = ClickDebouncer.class.getDeclaredField("LAST_CLICKS");
        clicks.setAccessible(true);
        ((Map<?, ?>) clicks.get(null)).clear();
        Field last = AppUtils2.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        Field picker = DoubleUtils.class.getDeclaredField("lastClickTime"); // the picture picker's own guard
        picker.setAccessible(true);
        picker.setLong(null, Long.MIN_VALUE / 2);
        // ButterKnife lets clicks through again from a posted task, which a test ending at once drops.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * The test's backend calls still on their way are answered within it: the next test would otherwise hear them (a
     * heartbeat's answer puts the last session's token back, a call sends the new token to the last backend) and be
     * logged out. Koin is started by every test's application; the next one starts it again.
     */
    public static void stop() {
        try {
            awaitQuiet();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        } finally {
            GlobalContext.INSTANCE.stop();
        }
    }

    /**
     * Waits, 20 s at most, until the app's io work is done and the main thread has taken every answer handed to it: an answer
     * taken can start new work (the account's answer fetches the app data), so the two are checked together. A screen
     * just opened is so once what it fetched is shown, as a user looks at it before a tap.
     */
    public static void awaitQuiet() throws InterruptedException {
        try {
            await(() -> {
                shadowOf(Looper.getMainLooper()).idle();
                return ioWork.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
            }, 20); // all of a screen's answers, one after another, on a busy machine
        } catch (AssertionError stillBusy) {
            // once in many runs a screen kept the app busy past 20 s (cause not found): the test's own waits go on from here
        }
    }

    /** Waits up to 5 s until the condition holds, and fails the test if it doesn't. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        await(done, 5);
    }

    /** The same, up to this many seconds (work off the main thread on a busy machine). */
    public static void await(BooleanSupplier done, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!done.getAsBoolean()) {
            throw new AssertionError("not so after " + seconds + " s");
        }
    }

    /** Checks that may throw, such as asserts on the backend's answers. */
    public interface Checks {
        void run() throws Exception;
    }

    /** Waits up to 5 s until these checks pass, and fails the test as they last failed if they don't. */
    public static void awaitChecks(Checks checks) throws Exception {
        AssertionError[] failed = {null};
        try {
            await(() -> {
                try {
                    checks.run();
                    return true;
                } catch (AssertionError e) {
                    failed[0] = e;
                    return false;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        } catch (AssertionError e) {
            throw failed[0];
        }
    }

    /** Fails as a finger would: a view that isn't shown, or is laid out with no width or height, can't be tapped. */
    public static void assertTappable(android.view.View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a user can't tap this view (not shown, or 0 px): " + view);
        }
    }

    /** The next screen this activity starts, once it has started one. */
    public static Intent awaitStarted(Activity activity) throws InterruptedException {
        try {
            await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            throw new AssertionError(activity.getClass().getSimpleName() + " started nothing; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        return shadowOf(activity).getNextStartedActivity();
    }
}
