/*
 * Posts a status-bar notification whose tap reopens an activity named at runtime by its fully
 * qualified class name. The small icon is looked up by name, and the builder gets the text and
 * auto-cancel before the content intent is attached and the notification is built. Sound,
 * vibration and light defaults are then set on the built object, and it is posted under the
 * caller's id.
 */
package org.cocos2dx.lib;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.PendingIntentCompat;

public class Cocos2dxNotification {

    public static void doNotify(Context context, String className, String ticker, String title,
                                String text, int id) {
        // getIdentifier returns 0 when the package has no drawable named icon.
        int iconId = context.getResources().getIdentifier("icon", "drawable", context.getPackageName());
        
        NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 a notification shows only on a channel, whose settings then give its
        // sound, vibration and lights; below 8 this does nothing.
        String channelId = "cocos2dx_notification";
        NotificationManagerCompat.from(context).createNotificationChannel(
                new NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                        .setName("Notifications").setVibrationEnabled(true).setLightsEnabled(true).build());
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);

        notificationBuilder.setSmallIcon(iconId);
        notificationBuilder.setTicker(ticker);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(text);
        notificationBuilder.setAutoCancel(true);

        try {
            Log.v("MyService", className);
            // Class.forName already resolves the class at this point, so an unknown name fails
            // here and the notification is never posted; the exception is only printed.
            Log.v("MyService", Class.forName(className).toString());
            
            Intent notificationIntent = new Intent(context, Class.forName(className));
            // CLEAR_TOP combined with SINGLE_TOP brings an existing instance of the activity
            // forward instead of stacking a new one on top of it.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            
            // FLAG_ONE_SHOT allows this pending intent to be sent only once. It is immutable, as
            // Android 12 requires a mutability flag.
            PendingIntent pintent = PendingIntentCompat.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT, false);
            notificationBuilder.setContentIntent(pintent);
            
            Notification notification = notificationBuilder.build();

            notification.defaults = Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
            notification.defaults |= Notification.DEFAULT_LIGHTS;

            // Posting again with the same id replaces the earlier notification rather than adding
            // a second one.
            notifyManager.notify(id, notification);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }
}
