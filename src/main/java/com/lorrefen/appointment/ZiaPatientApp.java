/*
 * Sets up process-wide state when the app starts. MultiDex is installed as the base context
 * attaches. onCreate then starts Firebase Analytics, publishes this object in the static instance,
 * registers it as a process lifecycle observer, touches the ItemCache singleton and initializes
 * FirebaseApp with it.
 */
package com.lorrefen.appointment;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import app.cache.ItemCache;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ZiaPatientApp extends Application implements LifecycleObserver {

    public static ZiaPatientApp instance;
    public static boolean isInitialized=false;

    @Override
    public void onCreate() {
        super.onCreate();

            //Firebase Analytics
            FirebaseAnalytics.getInstance(this);

        // instance is assigned before FirebaseApp.initializeApp, which receives it.
        instance = this;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this); //Start observing lifecycle events
        ItemCache.getInstance();
        FirebaseApp.initializeApp(instance);

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so classes in secondary dex files can load by
        // the time onCreate starts.
        MultiDex.install(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground(){

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
    }
}
