/*
 * Adapts a server response wrapper to per-request callbacks by dispatching on its string code.
 * Success reaches onData, session-expiry codes clear local login state and return to the home
 * screen, and other codes reach onFailure. It keeps the RxJava subscription so release can dispose
 * it. An optional weak reference to a context owner lets callers check whether the bound view is
 * still alive.
 */
package http;

import android.content.Context;
import android.text.TextUtils;

import app.model.IntHolder;

import callback.ResponseCallback;

import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.ContextAliveOwner;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.home.HomeActivity2;
import com.app.huataolife.network.BaseResponse;
import com.app.huataolife.pojo.db.DBFactory;
import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.KeyboardUtils;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：通用BaseObserver配合BaseResponse返回解析及错误状态码处理
 */
public abstract class ApiObserver<T> extends ResponseCallback<T> {
    /**
     * Set by onSubscribed; release expects it to be non-null.
     */
    public Disposable subscription;
    /**
     * Held weakly so a pending request does not keep its owner reachable; null means no owner was
     * bound.
     */
    public WeakReference<ContextAliveOwner> contextRef;

    /**
     * showMessage is inherited; when true, messages for code B10019 are shown as a toast.
     */
    public ApiObserver(boolean isShowMsg) {
        showMessage = isShowMsg;
    }

    public ApiObserver() {

    }

    @Override
    public void onSubscribed(Disposable disposable) {
        this.subscription = disposable;
    }

    /**
     * 获取到服务器返回的真实结果
     *
     * @param t 返回数据
     */
    @Override
    public void onResult(BaseResponse<T> t) {
        // Codes 405 and 406 mean not logged in, 00000 is success and B10019 only toasts. Every
        // other code is forwarded as a failure.
        switch (t.getCode()) {
            case "405":
            case "406":
                //未登录
                onFailure("" + t.getMessage(), t.getCode());
                DBFactory.getInstance().getUserInfoDb().deleteAll();
                UserSessionManager.logout2();
                //关闭当前activity

                if (BaseApplication.Companion.isVersionStatus()) {
                    ActivityStack.getInstance().finishOthers(HomeActivity2.class);
                } else {
                    ActivityStack.getInstance().finishOthers(HomeActivity.class);
                }
                //发送未登陆广播
                EventBus.getDefault().post(new IntHolder(1));
                break;
            case "00000":
                //请求成功
                if (t.getData() instanceof List) {
                    onData(t.getData());
                } else {
                    onData(t.getData());
                }
                break;
            case "B10019":
                // Neither onData nor onFailure is called for this code.
                if (showMessage && !TextUtils.isEmpty(t.getMessage())) {
                    KeyboardUtils.showToast(BaseApplication.Companion.getApplicationContext(), t.getMessage());
                }
                break;
            default:
                // Concatenating with an empty string turns a null message into the text "null".
                onFailure("" + t.getMessage(), t.getCode());

                break;
        }

    }


    /**
     * 获取到服务器返回的错误/或者结果数据解析出错
     */
    @Override
    public void onErrorMessage(String msg) {
        // Local errors use code 100 and share onFailure with server codes.
        onFailure(msg, "100");
    }

    /**
     * 请求开始前
     */
    public void onStart() {
    }

    public abstract void onData(T data);

    /**
     * 请求结束后
     */
    public void onFinish() {
    }

    public void onFailure(String msg, String errorCode) {
    }


    @Override
    public void release() {
        subscription.dispose();
    }

    /**
     * Returns this so the observer can be bound inline while it is being built.
     */
    public ApiObserver<T> setContext(ContextAliveOwner contextOwner) {
        contextRef = new WeakReference<>(contextOwner);
        return this;
    }

    /**
     * Returns null when no owner was bound, the owner has been collected, or the owner supplies no
     * context.
     */
    public Context getContext() {
        Context context = null;
        if (contextRef != null) {
            ContextAliveOwner contextOwner = contextRef.get();
            if (contextOwner != null) {
                context = contextOwner.getBoundContext();
            }
        }
        return context;
    }

    /**
     * 用于描述绑定的视图的{@link Context}是否依然有效
     */
    public boolean isContextAlive() {
        // An unbound observer reports alive. A bound one reports dead once its owner is collected
        // or says it is no longer alive.
        if (contextRef == null) {
            return true;
        }
        ContextAliveOwner contextOwner = contextRef.get();
        return contextOwner != null && contextOwner.isAlive();
    }
}
