/*
 * Forwards Rx signals to abstract hooks: the subscription goes to onSubscribed, each item to
 * onResult, and an error's message, which may be null, to onErrorMessage. Completion is dropped.
 */
package callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 描述：直接接收数据的 Rx 观察者
 */
public abstract class DataCallback<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        onSubscribed(d);
    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        onErrorMessage(e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSubscribed(Disposable disposable);

    public abstract void onResult(T t);

    public abstract void onErrorMessage(String msg);

    public abstract void release();
}
