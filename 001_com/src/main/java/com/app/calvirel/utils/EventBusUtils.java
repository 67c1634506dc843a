/*
 * Keeps one shared wrapper around greenrobot's default EventBus; getInstance and getDefault return
 * the same object, and every call goes to EventBus.getDefault().
 */
package com.app.huataolife.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's EventBus, with register/unregister that may be called twice without harm.
 */
public final class EventBusUtils {

    private static final EventBusUtils INSTANCE = new EventBusUtils();

    private EventBusUtils() {
    }

    public static EventBusUtils getInstance() {
        return INSTANCE;
    }

    public static EventBusUtils getDefault() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // Checking isRegistered first avoids the exception EventBus throws when a subscriber
        // registers twice, and unregister likewise skips unknown subscribers.
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
