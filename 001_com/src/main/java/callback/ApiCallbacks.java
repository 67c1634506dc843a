/*
 * Groups three callback shapes. DownloadListener's onStart, onFinish and onFailure do nothing by
 * default, so implementers need only onResult.
 */
package callback;

/**
 * 描述：异步结果的回调
 */
public interface ApiCallbacks {

    abstract class ResultCallback<T> {
        public abstract void onResult(T data);
    }

    interface DownloadListener<T, E> {
        default void onStart() {
        }

        void onResult(T result, E code);

        default void onFinish() {
        }

        default void onFailure() {
        }
    }

    interface ShareCallback<T> {
        void onSuccess(T result);

        void onFailure();
    }
}
