/*
 * Plain stand-in for the push SDK's service base class, which no registry serves here; a push
 * service is not rebuilt, so it runs and offers no binding.
 */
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
