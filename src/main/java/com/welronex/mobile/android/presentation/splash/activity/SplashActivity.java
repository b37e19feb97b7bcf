/*
 * Shows the splash layout, then after a delay sends the user on by stored state. An empty token
 * goes to login. A token on first start goes to settings and clears the first-start flag. Any
 * other token goes to main.
 */
package com.welronex.mobile.android.presentation.splash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.presentation.auth.activity.LoginActivity;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.settings.activity.SettingsActivity;

public class SplashActivity extends AppCompatActivity {


    private WelronexSharedPreference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // Created before the delayed task is posted so that startActivity() can read it when the
        // delay ends.
        preference = new WelronexSharedPreference();

        // The splash stays drawn for two seconds; finish() follows so that Back does not return
        // to it.
        new Handler().postDelayed(() -> {
            startActivity();
            finish();
        }, 2000);
    }

    /**
     * Overloads the framework startActivity(Intent); this no-argument form only chooses which
     * Intent to launch.
     */
    void startActivity() {
        String token = preference.getToken();
        boolean isFirstStart = preference.isFirstStart();
        if (!token.equals("")) {
            if(isFirstStart){

                // Cleared before settings opens, so the next launch with a token goes to main.
                preference.setFirsStartValueInFalse();

                startActivity(new Intent(this, SettingsActivity.class));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }


        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
}
