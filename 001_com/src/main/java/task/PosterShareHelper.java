package task;

import android.annotation.SuppressLint;

import com.app.huataolife.pojo.ht.request.TypeRequest;

import network.ApiManager;
import network.RxSchedulers;

/**
 * Reports a share task (the new user's poster share) as done to the backend (/userTask/doUserTask);
 * the answer isn't waited on.
 */
public class PosterShareHelper {

    @SuppressLint("CheckResult")
    public static void updateTaskStatus(int type) {
        TypeRequest request = new TypeRequest();
        request.setType(type);
        ApiManager.getInstance().getApi().doUserTask(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                }, Throwable::printStackTrace);
    }
}
