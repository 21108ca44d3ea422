// Plain stand-in for the JPush client's cn.jpush.android.service.JCommonService (JCore's long-lived push service; native, needs JPush's servers).
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
