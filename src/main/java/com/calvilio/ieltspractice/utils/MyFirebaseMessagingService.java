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

import androidx.core.app.i;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.u;
import com.calvilio.ieltspractice.R;
import com.calvilio.ieltspractice.activities.HomeActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private NotificationManager notificationManager;

    /**
     * Fetched on first use and cached for the life of this service.
     */
    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    private void showNotification(u.b_2 remoteMessage) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code is a random value from 0 to 99, and FLAG_ONE_SHOT lets this intent fire
        // only once. FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing
        // HomeActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (Math.random() * 100), intent, PendingIntent.FLAG_ONE_SHOT);
        i.e_2 notificationBuilder;

        // Channels exist only from Android O. Creating "channel1" again with the same id leaves
        // the existing channel as it is, so lights, vibration and badge settings take effect only
        // the first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channelOne = new NotificationChannel("channel1",
                    "channel_one",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channelOne.enableLights(true);
            channelOne.enableVibration(true);
            channelOne.setLightColor(Color.BLUE);
            channelOne.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            channelOne.setShowBadge(true);
            getNotificationManager().createNotificationChannel(channelOne);
            notificationBuilder = new i.e_2(getApplicationContext(), "channel1");
            notificationBuilder.j(true);
            notificationBuilder.h("channel1");
            notificationBuilder.i(b.h.e.a_2.d(this, R.color.colorWhite));
            notificationBuilder.g(Notification.PRIORITY_DEFAULT);
        } else {
            notificationBuilder = new i.e_2(getApplicationContext(), "channel1");
        }

        notificationBuilder.m(remoteMessage.c());
        // The same text goes through stripHtml here but is passed below as it arrives.
        notificationBuilder.l(stripHtml(remoteMessage.a()));
        notificationBuilder.x(RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION));
        i.c_2 bigStyle = new i.c_2();
        bigStyle.g(remoteMessage.a());
        notificationBuilder.y(bigStyle);
        notificationBuilder.f(true);
        notificationBuilder.w(R.drawable.ic_pushnotification);
        notificationBuilder.q(null);
        notificationBuilder.k(pendingIntent);

        // Each notification gets a new id from uptime in milliseconds cast to int, so earlier ones
        // are not replaced. Two messages in the same millisecond would share an id.
        getNotificationManager().notify((int) SystemClock.uptimeMillis(), notificationBuilder.b());
    }

    @Override
    public void p(u remoteMessage) {
        Log.e("FIREBASE ", "MyFirebaseMessagingService : " + remoteMessage.y() + " :: " + remoteMessage.z().c() + "/" + remoteMessage.z().a());

        showNotification(remoteMessage.z());
    }

    @Override
    public void r(String s) {
        super.r(s);
        // The token itself is not written to the log.
        Log.e("TOKEN", "New token received");
    }

    /**
     * html must not be null, since trim() is called on it first. Legacy mode on N and above parses
     * the same way as the one-argument call used below N.
     */
    public String stripHtml(String html) {
        int api = Build.VERSION.SDK_INT;
        html = html.trim();
        if (api >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            return Html.fromHtml(html).toString();
        }
    }
}
