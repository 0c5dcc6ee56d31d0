/*
 * Plain stand-in for the push SDK's receiver base class, which no registry serves here; a push
 * service is not rebuilt, so a message that arrives is taken and nothing more.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
