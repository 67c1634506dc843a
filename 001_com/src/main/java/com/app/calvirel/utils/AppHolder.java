/*
 * Holds the Application given to init and tracks activities through lifecycle callbacks registered
 * there. Creation appends to activityList and destruction removes from it, while create, start and
 * resume refresh a weak reference to the latest activity. getTopActivity answers from the list's
 * last entry. When the list is empty it reads the framework's ActivityThread by reflection and
 * returns the first record that is not paused. init must run before getApplication, which throws
 * otherwise, and before the list can fill.
 */
package com.app.huataolife.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedList;
import java.util.Map;

/**
 * detail: 获取 ApplicationContext
 */
public final class AppHolder {

  @SuppressLint("StaticFieldLeak")
  public static Application application;

  public AppHolder() {
    // Throwing here leaves the class usable only through its static members.
    throw new UnsupportedOperationException("u can't instantiate me...");
  }

  /**
   * Weak so that the holder does not keep a finished activity from being collected.
   */
  public static WeakReference<Activity> topActivityRef;

  /**
   * init utils.
   *
   * @param app application
   */
  public static void init(@NonNull final Application app) {
    AppHolder.application = app;
    // Registration is what fills activityList and topActivityRef; without init both stay empty.
    app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
  }

  public static Application getApplication() {
    if (application != null) return application;
    throw new NullPointerException("u should init first");
  }

  public static Activity getTopActivity() {
    // The last entry is the most recently created activity not yet destroyed, which need not be
    // the one in front.
    if (!activityList.isEmpty()) {
      final Activity topActivity = activityList.getLast();
      if (topActivity != null) {
        return topActivity;
      }
    }
    // 通过反射查找当前未暂停的 Activity
    try {
      Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
      Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
      // mActivities maps to ActivityThread records, and each record's paused and activity fields
      // are read the same way.
      Field activities = activityThreadClass.getDeclaredField("mActivities");
      activities.setAccessible(true);

      Map activityMap = (Map) activities.get(activityThread);
      if (activityMap == null) return null;

      for (Object activityRecord : activityMap.values()) {
        Class<?> activityRecordClass = activityRecord.getClass();
        Field pausedField = activityRecordClass.getDeclaredField("paused");
        pausedField.setAccessible(true);
        // The first unpaused record in map iteration order wins. If all records are paused, the
        // loop ends and null is returned.
        if (!pausedField.getBoolean(activityRecord)) {
          Field activityField = activityRecordClass.getDeclaredField("activity");
          activityField.setAccessible(true);
          Activity topActivity = (Activity) activityField.get(activityRecord);
          setTopActivity(topActivity);
          return topActivity;
        }
      }
    } catch (ClassNotFoundException e) {
      // Every reflection failure is printed, and the method falls through to return null.
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
    return null;
  }

  public static void updateTopActivity(Activity activity) {
    setTopActivity(activity);
  }

  public static void setTopActivity(Activity activity) {
    Activity topActivity = null;
    if (topActivityRef != null) {
      topActivity = topActivityRef.get();
    }
    // The reference is replaced only when it is unset, cleared, or pointing at another activity. A
    // null argument throws only when a live top activity already exists, since equals is called on
    // the argument.
    if (topActivity == null || !activity.equals(topActivity)) {
      topActivityRef = new WeakReference<>(activity);
    }
  }

  public static LinkedList<Activity> activityList = new LinkedList<>();
  public static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      activityList.add(activity);
      updateTopActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
      updateTopActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
      updateTopActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
      // Keeps the list limited to activities that have not been destroyed.
      activityList.remove(activity);
    }
  };
}
