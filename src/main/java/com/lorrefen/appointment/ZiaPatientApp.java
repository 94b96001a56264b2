package com.lorrefen.appointment;

import android.app.Application;
import android.content.Context;

import b.r.f_2;
import b.r.i_2;
import b.r.q;
import b.r.r;

import app.cache.ItemCache;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ZiaPatientApp extends Application implements i_2 {

    public static ZiaPatientApp instance;
    public static boolean isInitialized=false;

    @Override
    public void onCreate() {
        super.onCreate();

            //Firebase Analytics
            FirebaseAnalytics.getInstance(this);

        // Set before the calls below, so anything they reach through instance already finds this
        // application.
        instance = this;
        r.i.f.a(this); //Start observing lifecycle events
        ItemCache.getInstance();
        FirebaseApp.initializeApp(instance);

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super, so the base context is already attached when this is passed on.
        b.v.a_2.f(this);
    }

    @q(f_2.a_2.ON_STOP)
    public void onMoveToBackground(){

    }

    /**
     * Called by ZiaPatientApp_LifecycleAdapter on ON_START.
     */
    @q(f_2.a_2.ON_START)
    public void onMoveToForeground() {
    }
}
