/*
 * The engine's notification helper: a notification, on a channel, that reopens a named activity.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.sum.wsdk.R;

import org.cocos2dx.javascript.PrivacyPolicy.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dxNotificationTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * The shadow records what the manager was asked to post, so the test can read notifications
     * back by id.
     */
    private final ShadowNotificationManager notifications = shadowOf(manager);

    @Test
    public void postsNotificationThatOpensActivity() {
        // The target activity is passed as a class-name string that doNotify must resolve, and 7
        // is the notification id looked up below.
        Cocos2dxNotification.doNotify(app, MainActivity.class.getName(), "ticker", "title", "text", 7);

        // Exactly one notification, so doNotify posts once and under no other id.
        assertEquals(1, notifications.size());
        Notification notification = notifications.getNotification(7);
        assertNotNull(notification);
        assertEquals("title", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("text", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("ticker", notification.tickerText.toString());
        // The small icon must be the app's R.drawable.icon, checked by resource id.
        assertEquals(R.drawable.icon, notification.getSmallIcon().getResId());
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL);
        // This is plain equality, not a mask check, so no other defaults flag may be set.
        assertEquals(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS,
                notification.defaults);
        // The PendingIntent's saved Intent shows where a tap on the notification leads.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        // CLEAR_TOP with SINGLE_TOP brings an existing instance of the activity forward instead of
        // stacking a new one; no other flag may be added.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, opens.getFlags());
        assertNotNull(notification.getChannelId());
        // The channel must be registered with the manager, not just named, or platforms that
        // require channels would drop the notification.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        // The PendingIntent must be marked immutable.
        assertTrue(shadowOf(notification.contentIntent).isImmutable());
    }

    @Test
    public void unknownClassPostsNothing() {
        // A class name that does not resolve must post nothing, and must not throw.
        Cocos2dxNotification.doNotify(app, "org.cocos2dx.NoSuchActivity", "ticker", "title", "text", 7);

        assertEquals(0, notifications.size());
    }
}
