/*
 * Posts a notification whose number carries the badge count, handling one intent at a time on the
 * IntentService worker thread. onCreate must run first: it gets the NotificationManager and sets
 * channelId from the app channel value, and both onHandleIntent and createNotificationChannel use
 * these. Each intent cancels the notification under the current badgeId, increments it and posts
 * under the new id. As a result, only the newest notification from this service instance stays
 * shown.
 */
package com.app.huataolife.push;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;

import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.elvaren.rxtools.log.ViseLog;

import androidx.annotation.RequiresApi;

public class BadgeIntentService extends IntentService {
    public  BadgeIntentService() {
        super("BadgeIntentService");
    }

    public NotificationManager notificationManager;
    public String channelId;
    /**
     * Id of the most recent post; it starts at 1, so the first intent cancels id 1 and posts as id
     * 2.
     */
    public int badgeId = 1;

    @RequiresApi(Build.VERSION_CODES.O)
    public final void createNotificationChannel() {

        String channelName = getString(R.string.app_name);


        // Android's createNotificationChannel does not add a second channel for an id that already
        // exists, so calling it once per intent is tolerated.
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);


        notificationManager.createNotificationChannel(notificationChannel);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);


    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        ViseLog.i("BadgeIntentService");
        channelId=BaseApplication.Companion.getChannel();

    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            // Missing extras give a count of 0 and a null title and text.
            int badgeCount = intent.getIntExtra("badgeCount", 0);
            String title =  intent.getStringExtra("title");
            String content =  intent.getStringExtra("content");

            notificationManager.cancel(badgeId);
            badgeId++;

            Notification.Builder builder = new Notification.Builder(getApplicationContext())
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(R.mipmap.icon_logo)
                    .setNumber(badgeCount);
            // From Android O a notification must name a channel, so the channel is created before
            // setChannelId.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel();
                builder.setChannelId(channelId);
            }
            Notification notification = builder.build();
            notificationManager.notify(badgeId, notification);
        }
    }
}
