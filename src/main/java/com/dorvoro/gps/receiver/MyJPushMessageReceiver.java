/*
 * Handles push notifications. When a notification arrives, its content is logged, its title and
 * content are read aloud, and the whole message is logged as JSON. When one is tapped by a
 * logged-in user and carries extras, MainActivity is brought up, a PUSH flag is stored and the
 * extras are sent as an in-process broadcast.
 */
package com.dorvoro.gps.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.dorvoro.gps.ui.main.MainActivity;

import app.util.Prefs;
import app.log.AppLog;
import app.common.SpeechHelper;
import app.common.UserSession;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        AppLog.log(notificationMessage.notificationContent);
        // Title and content are joined with no separator; a null title or content is spoken as the
        // word null.
        SpeechHelper.speak(context,String.format("%s%s",notificationMessage.notificationTitle,notificationMessage.notificationContent));
        Log.e("notificationMessage", new Gson().toJson(notificationMessage));
    }


    /**
     * 通知点击事件
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        AppLog.log(notificationMessage.notificationContent);
        String messageExtras = notificationMessage.notificationExtras;

        // Stops when there is no stored user, the user has an empty LoginKey, or the notification
        // has no extras, so nothing is opened or broadcast.
        if (UserSession.loadUser() == null || TextUtils.isEmpty(UserSession.loadUser().LoginKey) || messageExtras == null) {
            return;
        }

        Intent i = new Intent(context, MainActivity.class);
        // NEW_TASK is needed because the context here is not an Activity; CLEAR_TOP removes any
        // activities above an existing MainActivity so the user returns to it.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(i);
        //标志通知标题点击事件
        Prefs.putBoolean(context, "PUSH", true);
        // Sent after the activity start and the PUSH flag, so receivers that read the flag see it
        // already set.
        sendMessageBroadcast(context, messageExtras);
    }

    /**
     * Uses LocalBroadcastManager, so only receivers registered in this process for this action
     * string get the extras under the key "message".
     */
    public final void sendMessageBroadcast(Context context, String message) {
        Intent intent = new Intent("com.dorvoro.gps.receiver.MESSAGE_ACTION");
        intent.putExtra("message", message);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
