/*
 * Shows a floating caller-id card while a call is in progress. startService launches the service
 * only when the app may draw overlays and no instance is running. onStartCommand keeps the number
 * and asks the leads API for the user's contacts. onDataReceived picks the first contact whose
 * normalised number appears in the caller's, and bindView inflates the card and adds it to the
 * window manager. The static isAlive flag is set in onCreate, cleared in onDestroy and read by the
 * static helpers. onDestroy removes the card if one was added.
 */
package com.welronex.mobile.android.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.leads.LeadContactsModel;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;

import java.util.ArrayList;

import javax.inject.Inject;

public class OverlayService extends Service {
    private static final String TAG = "CallReciver";

    private static final String EXTRA_NUMBER = "extra_NUMBER";
    /**
     * Shared by every instance and the static helpers; it reflects only this process.
     */
    private static boolean isAlive = false;
    @Inject
    ApiLeadsComponent apiLeadsComponent;
    @BindView(R.id.overlay_view_name)
    TextView overlayViewName;
    @BindView(R.id.overlay_view_number)
    TextView overlayViewNumber;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View mView;
    /**
     * Number from the start intent, used both for matching lead contacts and for display on the
     * card.
     */
    private String calledNumber;

    public OverlayService() {
    }

    public static void startService(Context context, String number) {
        // Returning while alive means a further ringing or off-hook broadcast during the same call
        // neither restarts the service nor changes its number.
        if (isAlive() || TextUtils.isEmpty(number)) return;
        final Intent i = new Intent(context, OverlayService.class);
        i.putExtra(EXTRA_NUMBER, number);

        // Below Android M, or without overlay permission, nothing is started at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && Settings.canDrawOverlays(context)) {
            /** can draw overlays */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From O a background start must be a foreground service; onCreate calls
                // startForeground to meet that requirement.
                context.startForegroundService(i);
            } else {
                context.startService(i);
            }
        }
    }

    public static void stopService(Context context) {
        if (!isAlive()) return;
        context.stopService(new Intent(context, OverlayService.class));
    }

    public static boolean isAlive() {
        return isAlive;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        WelronexApplication.repositoryComponent.inject(this);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String CHANNEL_ID = "my_channel_01";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "ChannelName",
                    NotificationManager.IMPORTANCE_DEFAULT);

            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);

            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle("")
                    .setContentText("").build();

            // Must follow startForegroundService promptly or the system raises an error; 1234 is
            // this service's notification id.
            startForeground(1234, notification);
        }
        isAlive = true;

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onDataReceived(ArrayList<LeadContactsModel> debitsItem) {
        // The lead request is asynchronous; if onDestroy has already run because the call ended,
        // no card is shown.
        if (!isAlive)
            return;
        for (LeadContactsModel phoneUser : debitsItem) {
            String shortMessage = phoneUser.getShortMessage();
            // Both sides drop parentheses, dashes, plus signs and whitespace. Example: a caller
            // '+1 (555) 010-2000' becomes '15550102000' and a contact '555-010-2000' becomes
            // '5550102000'. The contact is contained in the caller's number, so it matches despite
            // the country prefix.
            String calledName = calledNumber.replaceAll("[()\\-+\\s]", "");
            String digitsOnly = shortMessage.replaceAll("[()\\-+\\s]", "");
            // Contacts with no number text are skipped, since an empty string is contained in
            // every number.
            if (StringUtil.hasText(digitsOnly)) {
                if (calledName.contains(digitsOnly)) {
                    bindView(phoneUser.getLongMessage());
                    // Only the first matching contact is shown; later matches are ignored.
                    break;
                }
            }
        }

    }

    private void bindView(String name) {
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        mView = View.inflate(this, R.layout.overlay_view, null);
        ButterKnife.bind(this, mView);
        // init must run after ButterKnife binds the views and before addView, because it fills
        // those views and creates layoutParams.
        init(name);
        windowManager.addView(mView, layoutParams);
    }

    private void init(String name) {

        // TYPE_APPLICATION_OVERLAY is required for app overlays from O; older versions use the
        // system overlay type.
        final int LAYOUT_FLAG;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
        }
        // Wrap-content width and 200px height. NOT_FOCUSABLE lets touches and keys reach the call
        // screen, and the keyguard flags let the card appear over the lock screen.
        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                200,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        layoutParams.x = 0;
        // With TOP gravity, y is a 400px offset down from the top edge; x 0 keeps the card
        // horizontally centred.
        layoutParams.y = 400;

        overlayViewName.setText(StringUtil.checkString(name));
        overlayViewNumber.setText(calledNumber);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Stored before the request so that onDataReceived can compare contacts against it.
        calledNumber = intent.getStringExtra(EXTRA_NUMBER);

        // The callback proceeds only when checkBody accepts the response as LeadContactsModel
        // data.
        apiLeadsComponent.getLeadsContacts(WelronexSharedPreference.getInstance().getUserID(), request -> {
            if (!JsonUtils.checkBody(request, LeadContactsModel.class)) return;
            onDataReceived((ArrayList<LeadContactsModel>) request);
        });
        // START_NOT_STICKY: if the process is killed, the service is not recreated without a new
        // start.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isAlive = false;
        // The card exists only if a contact matched, so the view may never have been added.
        if (mView != null && windowManager != null) {
            windowManager.removeView(mView);
            mView = null;
        }
    }
}
