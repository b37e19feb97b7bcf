/*
 * Turns incoming Firebase messages into a tappable system notification that opens MainActivity.
 * onMessageReceived picks the notification type, body and object id. A message whose extras hold a
 * code key becomes type open with the code as its id. Any other message uses the refObjType,
 * payload and refObjId data fields. sendNotification then builds the intent, the channel and the
 * notification. Every notification uses notification id 0 and pending-intent request code 0, so a
 * new message replaces the one on screen.
 */
package com.welronex.mobile.android.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;

public class FireBaseService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Bundle myBundle = remoteMessage.toIntent().getExtras();
        // Example: extras with code=42 give type open, id 42 and a null body.
        if (myBundle != null && myBundle.containsKey("code")) {
            /**
             * messages carrying a code open the app with that code as id
             */
            sendNotification("open", null, myBundle.getString("code", null));
        } else {
            // Each of these is null when its key is absent; the type and id are still passed on as
            // extras.
            String id = remoteMessage.getData().get("refObjId");
            String type = remoteMessage.getData().get("refObjType");
            String payload = remoteMessage.getData().get("payload");

            sendNotification(type, payload, id);

        }

    }

    /**
     * sending push notification
     *
     * @param title            notification type passed to the activity
     * @param notificationBody text of the notification
     * @param id               object id passed to the activity
     */
    private void sendNotification(String title, String notificationBody, String id) {

        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.putExtra(getString(R.string.notification_type), title);
        notificationIntent.putExtra(getString(R.string.notification_id), id);
        // CLEAR_TOP reuses a running MainActivity, finishing the activities above it instead of
        // stacking another copy.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with request code
        // 0, so the newest type and id win; FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                .setSmallIcon(R.drawable.ic_notifications_logo)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                .setContentTitle("Welronex")
                .setContentText(StringUtil.checkString(notificationBody, "New Notification"))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The channel id doubles as its user-visible name; re-creating an existing channel
            // does not reset its importance, so repeating this on every message is allowed.
            NotificationChannel channel = new NotificationChannel(getString(R.string.notification_channel_id),
                    getString(R.string.notification_channel_id),
                    NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null)
                notificationManager.createNotificationChannel(channel);
        }
        // getSystemService can return null, hence the guard before posting.
        if (notificationManager != null)
            notificationManager.notify(0, notificationBuilder.build());
    }

}
