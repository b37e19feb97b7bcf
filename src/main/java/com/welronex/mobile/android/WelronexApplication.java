package com.welronex.mobile.android;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.welronex.mobile.android.di.DaggerRepositoryComponent;
import com.welronex.mobile.android.di.RepositoryComponent;
import com.welronex.mobile.android.di.module.ApiDaggerModule;
import com.welronex.mobile.android.di.module.ApiModule;
import com.welronex.mobile.android.di.module.ApiRetrofitModule;

/**
 * The Application named in the manifest. It builds the component that presenters, adapters,
 * activities and services inject themselves from, and keeps static access to itself and its
 * context.
 */
public class WelronexApplication extends Application {

    /**
     * Null until onCreate has run, so nothing may inject before the application is created.
     */
    public static RepositoryComponent repositoryComponent;

    private static WelronexApplication welronexApplication;

    private Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        welronexApplication = this;
        repositoryComponent = DaggerRepositoryComponent.builder()
                .apiDaggerModule(new ApiDaggerModule())
                .apiModule(new ApiModule())
                .apiRetrofitModule(new ApiRetrofitModule())
                .build();
    }

    public static Context getContext() {
        return welronexApplication.getApplicationContext();
    }

    public static RepositoryComponent getComponent() {
        return repositoryComponent;
    }

    public static WelronexApplication getWelronexApplication() {
        return welronexApplication;
    }

    /**
     * One tracker is created on first use and shared by every later event.
     */
    synchronized public Tracker getDefaultTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
        }
        return tracker;
    }
}
