/*
 * Minimal observer that forwards results to onSuccess and error messages to onError, keeping the
 * subscription so release can dispose it.
 */
package http;

import callback.DataCallback;

import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> extends DataCallback<T> {
    public Disposable subscription;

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
    public void onResult(T t) {
        onSuccess(t);
    }


    /**
     * 获取到服务器返回的错误
     */
    @Override
    public void onErrorMessage(String msg) {
        onError(msg);
    }

    public abstract void onSuccess(T t);

    public abstract void onError(String msg);

    @Override
    public void release() {
        // Throws if onSubscribed has not yet stored a subscription.
        subscription.dispose();
    }
}
