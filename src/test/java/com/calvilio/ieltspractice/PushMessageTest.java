/*
 * Robolectric tests of the app's Firebase messaging service. Each test calls onMessageReceived or
 * onNewToken directly on a service from Robolectric.setupService, then inspects the notification
 * manager's shadow. A message with notification fields becomes a notification on "channel1" that
 * opens HomeActivity. A data-only message and a new token post no notification; the token is only
 * logged under the TOKEN tag.
 */
package com.calvilio.ieltspractice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calvilio.ieltspractice.activities.HomeActivity;
import com.calvilio.ieltspractice.utils.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * Builds a message from the gcm.n.* keys that RemoteMessage reads as its notification part.
     * gcm.n.e set to "1" marks the bundle as holding a notification, which the data-only bundle
     * below lacks.
     */
    private static RemoteMessage message(String title, String body) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", body);
        return new RemoteMessage(bundle);
    }

    @Test
    public void eachMessageIsPostedAsANotificationThatOpensTheApp() {
        // setupService creates the service and runs its onCreate, as the system would before
        // delivering a message.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(message("New essays", "<b>Five</b> new essays"));
        // Moves the Robolectric clock between the two messages so they are posted at different
        // times; the test later checks that they got different notification ids.
        ShadowSystemClock.advanceBy(Duration.ofMillis(5));
        service.onMessageReceived(message("New PDFs", "Two new PDFs"));

        ShadowNotificationManager manager = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
        // The service registers the channel itself; only its first channel is checked.
        assertEquals("channel1", manager.getNotificationChannels().get(0).getId());
        List<Notification> notifications = manager.getAllNotifications();
        assertEquals(2, notifications.size());
        // The order of getAllNotifications is not relied on, so the essay notification is picked
        // out by its title.
        Notification first = notifications.get(0).extras.getString(Notification.EXTRA_TITLE).equals("New essays")
                ? notifications.get(0) : notifications.get(1);
        assertNotEquals(manager.getActiveNotifications()[0].getId(), manager.getActiveNotifications()[1].getId());

        assertEquals("channel1", first.getChannelId());
        // The short text has the HTML tags removed ("<b>Five</b> new essays" gives "Five new
        // essays"), while the expanded big text keeps the raw string.
        assertEquals("Five new essays", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("<b>Five</b> new essays", first.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(R.drawable.ic_pushnotification, first.getSmallIcon().getResId());
        // Auto-cancel removes the notification once it is tapped.
        assertTrue((first.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // Target SDK 31 and later refuse a pending intent that is not marked mutable or not.
        assertTrue(first.contentIntent.isImmutable());
        // The shadow exposes the intent saved in the pending intent, so its target activity can be
        // checked without sending it.
        Intent opens = shadowOf(first.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void aMessageWithOnlyDataShowsNothing() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle data = new Bundle();
        data.putString("essay", "5");
        // No gcm.n.* keys are present, so the message has no notification part and nothing may be
        // posted.
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void aNewTokenIsOnlyLogged() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onNewToken("token");
        // Only this fixed text is logged; the token value does not appear in the checked message.
        assertEquals("New token received", ShadowLog.getLogsForTag("TOKEN").get(0).msg);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
