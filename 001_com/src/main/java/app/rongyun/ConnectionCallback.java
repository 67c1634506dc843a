package app.rongyun;

/**
 * The result of connecting to the IM server: the connected user's id, or the error code.
 */
public interface ConnectionCallback<T> {

    void onSuccess(T t);

    void onFail(int errorCode);
}
