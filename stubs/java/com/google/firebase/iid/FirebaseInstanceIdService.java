// Stand-in for Firebase's FirebaseInstanceIdService (firebase-iid), which Google Play services
// starts when the token changes: a Service that calls onTokenRefresh (which the app overrides) each
// time it is started, e.g. by a run or a test with an intent of action
// com.google.firebase.INSTANCE_ID_EVENT.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
