package task;

import android.annotation.SuppressLint;

import com.app.huataolife.event.UpdateEvent;
import com.app.huataolife.pojo.ht.TaskBean;
import com.app.huataolife.pojo.ht.request.TypeRequest;

import app.calvirel.core.ChatDataRepository;
import app.model.Pair;
import http.ApiObserver;
import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Reports a task as done (type 0: the newcomer's poster share); then the app data (the newcomer
 * task status) is reloaded, the home screen told to update its task pop-ups, and the task screens
 * that this task (x, the type) is done (y 1: the share is finished).
 */
public final class PosterShareHelper {
    private PosterShareHelper() {
    }

    @SuppressLint("AutoDispose")
    public static void updateTaskStatus(int type) {
        TypeRequest request = new TypeRequest();
        request.setType(type);
        ApiManager.getInstance().getApiService().doUserTask(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<TaskBean>(false) {
                    @Override
                    public void onData(TaskBean data) {
                        ChatDataRepository.fetchAppData(null);
                        EventBus.getDefault().post(new UpdateEvent());
                        EventBus.getDefault().post(new Pair(type, 1));
                    }
                });
    }
}
