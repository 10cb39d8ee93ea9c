/*
 * Runs as a started foreground service whose only job is an ongoing, low-importance notification.
 * Each start command recreates the channel, builds the notification with a tap intent for
 * TransparentActivity, and moves the service to the foreground under NOTIFICATION_ID. It offers no
 * binding.
 */
package com.example.quickmdcapture;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Foreground service that keeps one ongoing notification; tapping it opens the capture dialog.
 */
public final class NotificationService extends Service {
    public static final String CHANNEL_ID = "capture";
    public static final int NOTIFICATION_ID = 1;

    @Override
    public final int onStartCommand(final Intent intent, final int flags, final int startId) {
        final NotificationManager manager = getSystemService(NotificationManager.class);
        // Creating a channel whose ID already exists does not add a second one, so this step can
        // repeat on every start.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        final Intent open = new Intent(this, TransparentActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 2 with FLAG_UPDATE_CURRENT reuses one PendingIntent across starts, and
        // FLAG_IMMUTABLE stops other apps from filling in the intent.
        final PendingIntent contentIntent = PendingIntent.getActivity(this, 2, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        final Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.notification_text))
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .build();
        startForeground(NOTIFICATION_ID, notification);
        // START_STICKY asks the system to restart the service after it is killed, possibly with a
        // null intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    public final IBinder onBind(final Intent intent) {
        return null;
    }
}
