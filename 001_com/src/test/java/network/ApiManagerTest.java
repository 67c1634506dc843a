package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.app.huataolife.TestBackend;
import com.app.huataolife.pojo.ht.ShenHeInfo;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import http.ApiObserver;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Backend calls through ApiManager and RxSchedulers, answered by the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {
  /** The one backend of the test run: the app's clients keep the address they first read. */
  @Before
  public void startBackend() throws Exception {
    TestBackend.start();
  }

  /** Each test's application starts Koin. */
  @After
  public void stopKoin() {
    TestBackend.stop();
  }

  @Test
  public void answerReachesOnData() throws Exception {
    AtomicReference<ShenHeInfo> data = new AtomicReference<>();
    ApiManager.getInstance().getCommonApi().getVersionReview(new RequestBaseBean())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ApiObserver<ShenHeInfo>(false) {
          @Override
          public void onData(ShenHeInfo info) {
            data.set(info);
          }
        });
    awaitMain(data);
    assertNotNull(data.get());
  }

  @Test
  public void notLoggedInGoesToOnFailure() throws Exception {
    AtomicReference<String> code = new AtomicReference<>();
    ApiManager.getInstance().getApiService().getUserInfo(new RequestBaseBean())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ApiObserver<UserInfo>(false) {
          @Override
          public void onData(UserInfo info) {
            code.set("00000");
          }

          @Override
          public void onFailure(String msg, String errorCode) {
            code.compareAndSet(null, errorCode);
          }
        });
    awaitMain(code);
    assertEquals("405", code.get());
  }

  /** The answer comes on an io thread and is handed to the main looper. */
  private static void awaitMain(AtomicReference<?> result) throws InterruptedException {
    for (int i = 0; i < 250 && result.get() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
