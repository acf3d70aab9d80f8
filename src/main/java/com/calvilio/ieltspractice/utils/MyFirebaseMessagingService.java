/*
 * Turns incoming Firebase Cloud Messaging notifications into system notifications that open
 * HomeActivity when tapped. onMessageReceived drops data-only messages and passes the notification
 * part to showNotification. showNotification builds the PendingIntent, sets up a channel on
 * Android 8.0 and later, and posts through a NotificationManager fetched once and cached. The body
 * shows as plain text via stripHtml when collapsed and unchanged in the big-text view. New tokens
 * are only logged.
 */
package com.calvilio.ieltspractice.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.calvilio.ieltspractice.R;
import com.calvilio.ieltspractice.activities.HomeActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private NotificationManager notificationManager;

    /**
     * Looked up from the application context on first use and reused after that.
     */
    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    private void showNotification(RemoteMessage.Notification notification) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code is a random value from 0 to 99, and FLAG_ONE_SHOT lets this intent fire
        // only once; FLAG_IMMUTABLE, which target SDK 31 and later require, keeps it unchanged.
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing HomeActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (Math.random() * 100), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notificationBuilder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Created for every notification; Android keeps user-changed settings for an existing
            // channel id, so this mainly matters the first time.
            NotificationChannel channelOne = new NotificationChannel("channel1",
                    "channel_one",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channelOne.enableLights(true);
            channelOne.enableVibration(true);
            channelOne.setLightColor(Color.BLUE);
            channelOne.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            channelOne.setShowBadge(true);
            getNotificationManager().createNotificationChannel(channelOne);
            notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "channel1");
            notificationBuilder.setColorized(true);
            notificationBuilder.setChannelId("channel1");
            notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorWhite));
            notificationBuilder.setPriority(Notification.PRIORITY_DEFAULT);
        } else {
            // Below Android 8.0 channels do not exist, and NotificationCompat ignores the channel
            // id.
            notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "channel1");
        }

        notificationBuilder.setContentTitle(notification.getTitle());
        notificationBuilder.setContentText(stripHtml(notification.getBody()));
        // Uses the current default notification sound; on 8.0 and later the channel's sound
        // setting applies instead.
        notificationBuilder.setSound(RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION));
        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.bigText(notification.getBody());
        notificationBuilder.setStyle(bigStyle);
        // A tap both opens HomeActivity and removes the notification from the shade.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSmallIcon(R.drawable.ic_pushnotification);
        notificationBuilder.setLargeIcon(null);
        notificationBuilder.setContentIntent(pendingIntent);

        // The id is milliseconds since boot cast to int, so each post normally gets a new id and
        // does not replace an earlier one; past 2^31 ms (about 24.8 days) of uptime the cast wraps
        // to negative values, which are still valid ids.
        getNotificationManager().notify((int) SystemClock.uptimeMillis(), notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A message that carries only data has no notification to show.
        if (remoteMessage.getNotification() == null) {
            return;
        }
        Log.e("FIREBASE ", "MyFirebaseMessagingService : " + remoteMessage.getFrom() + " :: " + remoteMessage.getNotification().getTitle() + "/" + remoteMessage.getNotification().getBody());

        showNotification(remoteMessage.getNotification());
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.e("TOKEN", "New token received");
    }

    /**
     * html must be non-null, since trim runs first. fromHtml drops tags and decodes entities, so
     * "<b>Hi</b> &amp; bye" becomes "Hi & bye". The FROM_HTML_MODE_LEGACY form is used on 7.0 and
     * later.
     */
    public String stripHtml(String html) {
        html = html.trim();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            return Html.fromHtml(html).toString();
        }
    }
}
