/*
 * A foreground service that holds a Session while system capture runs. prepare promotes it to the
 * foreground with the caller's notification. Binding returns a SystemCaptureBinder around this
 * instance.
 */
package com.amazonaws.ivs.broadcast;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class SystemCaptureService extends Service {
    public static final int SERVICE_ID = 4096;

    private int instanceCount;
    private Session session;

    synchronized void prepare(Session session, Notification notification) {
        startForeground(SERVICE_ID, notification);
        this.session = session;
    }

    Context getContext() {
        return super.getApplicationContext();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new SystemCaptureBinder(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the foreground notification posted in prepare.
        stopForeground(true);
    }
}
