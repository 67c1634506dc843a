/*
 * Holds one lazily created cached thread pool and a Handler bound to the main looper, so work can
 * be submitted with getExecutor() and results posted back to the UI thread through
 * getMainHandler().
 */
package app.calvirel.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 全局线程池 & 主线程 Handler
 */
public class AppExecutor {

    public static volatile AppExecutor instance;

    /** 全局缓存线程池 */
    public ExecutorService executor;

    /** 主线程 Handler，用于 UI 回调 */
    public Handler mainHandler;

    public AppExecutor() {
        executor = Executors.newCachedThreadPool();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Double-checked locking: only the first caller that finds instance null builds it inside the
     * class lock, and the volatile field makes the finished object visible to other threads.
     */
    public static AppExecutor getInstance() {
        if (instance == null) {
            synchronized (AppExecutor.class) {
                if (instance == null) {
                    instance = new AppExecutor();
                }
            }
        }
        return instance;
    }

    /** 获取线程池，用于提交异步任务 */
    public ExecutorService getExecutor() {
        return executor;
    }

    /** 获取主线程 Handler，用于切回 UI 线程 */
    public Handler getMainHandler() {
        return mainHandler;
    }
}
