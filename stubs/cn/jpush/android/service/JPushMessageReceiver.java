// Plain stand-in for the JPush client's cn.jpush.android.service.JPushMessageReceiver (the JPush client needs JPush's servers and native JCore):
// a push is delivered to it as a broadcast carrying a NotificationMessage; it shows the notification and reports
// it arrived, and a tap on the notification comes back here as opened.
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    /** Stand-in extras of the delivering broadcast: the NotificationMessage, and true once the notification is tapped. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.stand_in.MESSAGE";
    public static final String EXTRA_OPENED = "cn.jpush.android.stand_in.OPENED";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Pushes come in as a broadcast extra here; the real SDK receives them from JPush's
        // servers.
        NotificationMessage message = (NotificationMessage) intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message == null || JPushInterface.isPushStopped(context)) {
            return;
        }
        if (intent.getBooleanExtra(EXTRA_OPENED, false)) {
            onNotifyMessageOpened(context, message);
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("jpush", "JPush", NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(context, "jpush");
        }
        Intent opened = new Intent(intent).putExtra(EXTRA_OPENED, true);
        builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(message.notificationTitle)
                .setContentText(message.notificationContent)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, message.notificationId, opened,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.notify(message.notificationId, builder.build());
        onNotifyMessageArrived(context, message);
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
