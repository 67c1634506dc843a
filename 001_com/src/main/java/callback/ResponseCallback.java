package callback;

import com.app.huataolife.network.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 描述：接收 {@link BaseResponse} 的 Rx 观察者，按请求的开始、结果、错误、结束分发
 */
public abstract class ResponseCallback<T> implements Observer<BaseResponse<T>> {
    /**
     * 是否提示服务器返回的消息
     */
    public boolean showMessage = true;

    @Override
    public void onSubscribe(Disposable d) {
        onSubscribed(d);
        onStart();
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        onResult(response);
    }

    @Override
    public void onError(Throwable e) {
        onErrorMessage(e.getMessage());
        onFinish();
    }

    /** A request that answered has had its result; onFinish is for one that ended without it (the screens hide their banners there). */
    @Override
    public void onComplete() {
    }

    public void onStart() {
    }

    public void onFinish() {
    }

    public abstract void onSubscribed(Disposable disposable);

    public abstract void onResult(BaseResponse<T> response);

    public abstract void onErrorMessage(String msg);

    public abstract void release();
}
