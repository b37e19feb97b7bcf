// Stand-in for Firebase's FirebaseMessagingService (firebase-messaging), which Google Play services
// starts with each push: a Service that, each time it is started with an intent (e.g. by a run or a
// test, with the push's data as string extras and the action com.google.firebase.MESSAGING_EVENT),
// hands a RemoteMessage made of the intent's extras to onMessageReceived (which the app
// overrides), on the thread that started it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) onMessageReceived(new RemoteMessage(intent.getExtras()));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
