package core;

import callback.ApiCallbacks;

/**
 * A result callback with success and failure hooks; autoLoading tells whether the caller shows a
 * loading view while the request runs (the flag given to the constructor).
 */
public abstract class CusumerCallback<T> extends ApiCallbacks.ResultCallback<T> {
    private final boolean showLoading;

    public CusumerCallback(boolean showLoading) {
        this.showLoading = showLoading;
    }

    @Override
    public void onResult(T data) {
        onSuccess(data);
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable t);

    public boolean autoLoading() {
        return showLoading;
    }
}
