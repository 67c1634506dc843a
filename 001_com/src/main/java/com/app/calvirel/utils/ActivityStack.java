/*
 * Keeps an ordered list of live activities that callers add with push and drop with
 * removeActivity. It runs bulk operations over that list: showing or hiding network-error views,
 * and finishing all activities, all but given instances or classes, or one class. The list is
 * copy-on-write, so each loop walks a snapshot and may remove entries while it iterates. Class
 * matching everywhere uses exact getClass equality, so subclasses never match. The main class is
 * only stored and returned here.
 */
package com.app.huataolife.utils;

import android.app.Activity;

import app.ui.util.NetErrorWindows;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * ================================================
 * 管理所有 Activity
 * ================================================
 */
public class ActivityStack {

    /**
     * Created by getInstance on its first call and reused afterwards.
     */
    public static ActivityStack instance;
    /**
     * 管理所有活动activity
     */
    public CopyOnWriteArrayList<Activity> activities = new CopyOnWriteArrayList<>();
    public volatile Class<?> mainClass;

    /**
     * 获取实例
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }

        return instance;
    }

    /**
     * 新增一个 Activity
     *
     * @param activity 需要添加的 Activity
     */
    public void push(Activity activity) {

        // Null is ignored so the list holds no null entries, which the getClass calls in the
        // finish and lookup methods rely on.
        if (activity == null) {
            return;
        }

        activities.add(activity);
    }

    /**
     * 删除一个 Activity
     *
     * @param activity 需要删除的 Activity
     */
    public boolean removeActivity(Activity activity) {

        if (activity == null) {
            return false;
        }

        // Returns false when the activity was not in the list.
        return activities.remove(activity);
    }

    public void setMainClass(Class<?> mainClass) {
        this.mainClass = mainClass;
    }

    public Class<?> getMainClass() {
        return mainClass;
    }

    /**
     * 获取栈中最后一个activity
     */
    public Activity getTopActivity() {
        // Throws IndexOutOfBoundsException when the list is empty, since size() - 1 is then -1.
        return activities.get(activities.size() - 1);
    }

    public void addNetErrorViews() {
        for (Activity activity : activities) {
            NetErrorWindows.addNetErrorView(activity);
        }
    }

    public void removeNetErrorViews() {
        for (Activity activity : activities) {
            NetErrorWindows.removeNetErrorView(activity);
        }
    }

    /**
     * Removing inside the loop is allowed because the copy-on-write iterator walks the array as it
     * was when the loop began.
     */
    public void finishOthers(Class<?> clx) {
        for (Activity activity : activities) {
            if (!activity.getClass().equals(clx)) {
                removeActivity(activity);
                activity.finish();
            }
        }
    }

    public final void finishAll() {
        List<Activity> copy;
        // Copies into a plain list first, so removing from activities while finishing does not
        // disturb the loop.
        synchronized (activities) {
            copy = new ArrayList<>(activities);
        }
        for (Activity activity : copy) {
            removeActivity(activity);
            activity.finish();
        }
    }

    /**
     * 退出栈中除了activity之外其他activity
     */
    public void finishAllExcept(Activity... activity) {
        List<Activity> copy;
        synchronized (activities) {
            copy = new ArrayList<>(activities);
        }

        // Passing no arguments or null finishes every tracked activity. Instances are compared
        // with equals, and each argument removes only one matching entry from the copy.
        if (activity != null && activity.length > 0) {
            for (Activity cls : activity) {
                copy.remove(cls);
            }
        }
        for (Activity act : copy) {
            removeActivity(act);
            act.finish();
        }
    }

    /**
     * 退出栈中除了指定Class的activity之外其他activity
     */
    public void finishAllExceptClasses(Class<?>... clss) {
        List<Activity> copy;
        synchronized (activities) {
            copy = new ArrayList<>(activities);
        }

        // Each class drops every instance of exactly that class from the copy. Everything left is
        // removed from the stack and finished.
        if (clss != null && clss.length > 0) {
            for (Class<?> cls : clss) {
                Iterator<Activity> iterator = copy.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getClass().equals(cls)) {
                        iterator.remove();
                    }
                }
            }
        }
        for (Activity activity : copy) {
            removeActivity(activity);
            activity.finish();
        }
    }

    public void finishSingle(Activity activity) {
        List<Activity> copy;
        synchronized (activities) {
            copy = new ArrayList<>(activities);
        }

        // Removing from the copy changes only this local list. The activity is then finished, and
        // a null argument does nothing.
        if (activity != null) {
            if (copy.contains(activity)) {
                copy.remove(activity);
            }
            activity.finish();
        }
    }

    /**
     * Finishes every instance of the class, not just the first.
     */
    public void finishClass(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                removeActivity(activity);
                activity.finish();
            }
        }
    }

    /**
     * 根据指定的Activity的Class寻找对应实例
     *
     * @param cls 指定的Activity的Class
     */
    public Activity getActivity(Class<?> cls) {
        // Returns the earliest pushed instance of the class, or null if there is none.
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 根据指定的Activity的集合中是否包含某个activity
     */
    public boolean containsActivity(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }
}
