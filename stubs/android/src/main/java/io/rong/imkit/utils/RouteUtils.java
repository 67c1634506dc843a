// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): opens the app's registered conversation screen.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.rong.imlib.model.ConversationIdentifier;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RouteUtils {
    public enum RongActivityType { ConversationActivity }

    private static final Map<RongActivityType, Class<? extends Activity>> ACTIVITIES = new HashMap<>();

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        ACTIVITIES.put(type, activity);
    }

    /**
     * Starts the registered screen with the extras "targetId" and "ConversationType" (the type's
     * name in lower case, e.g. "private"), plus the bundle's own.
     */
    public static void routeToConversationActivity(Context context, ConversationIdentifier identifier, Bundle bundle) {
        Class<? extends Activity> activity = ACTIVITIES.get(RongActivityType.ConversationActivity);
        if (activity == null) return;
        Intent intent = new Intent(context, activity);
        if (bundle != null) intent.putExtras(bundle);
        intent.putExtra("targetId", identifier.getTargetId());
        intent.putExtra("ConversationType", identifier.getType().name().toLowerCase(Locale.US));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
