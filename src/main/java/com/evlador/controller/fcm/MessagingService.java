package com.evlador.controller.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evlador.R;
import com.evlador.view.activity.NotificationActivity;

/**
 * Turns each incoming message's data payload into a system notification that opens
 * NotificationActivity.
 */
public class MessagingService extends FirebaseMessagingService {


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Every message is shown as a notification. Only the data map is read, not a notification
        // payload.
        sendNotification(remoteMessage);
    }


    private void sendNotification(RemoteMessage remoteMessage) {

        Intent intent = new Intent(this, NotificationActivity.class);
        // If NotificationActivity is already in the task, the activities above it are cleared
        // instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent fire only once. The request code is the
        // message's arrival time, so each notification has its own.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(),
                intent, PendingIntent.FLAG_ONE_SHOT);
        // The channel id doubles as the notification id below. A message without a numeric one
        // goes to channel "0".
        String channelId = remoteMessage.getData().get("channelId");
        if (channelId == null || !channelId.matches("-?\\d{1,9}")) {
            channelId = "0";
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle(remoteMessage.getData().get("title"))
                .setContentText(remoteMessage.getData().get("text"))
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. The channel is created before notify so
        // the builder's channelId resolves to a real channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, "Default channel", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(mChannel);
        }

        // channelId is a decimal integer string here. "7" gives id 7, and a later message with the
        // same channelId replaces that notification.
        notificationManager.notify((Integer.parseInt(channelId)), notificationBuilder.build());
    }
}
