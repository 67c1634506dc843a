/*
 * RxJava observer base that keeps the subscription's Disposable and disposes it on error or
 * completion. Subclasses override onNext, and loadingEnabled (true by default) records whether a
 * loading indicator is wanted.
 */
package network;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Rx响应基类
 *
 */

public abstract class BaseObserver<T> implements Observer<T> {
    public Disposable disposable;
    public boolean loadingEnabled;
    public BaseObserver(){
        this.loadingEnabled = true;
    }
    public BaseObserver(boolean needLoading){
        this.loadingEnabled = needLoading;
    }
    @Override
    public void onNext(@NonNull T t) {

    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;

    }

    @Override
    public void onError(Throwable e) {
        disposable.dispose();
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        disposable.dispose();
    }
}
