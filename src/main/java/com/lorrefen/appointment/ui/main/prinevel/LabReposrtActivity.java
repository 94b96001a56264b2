/*
 * Sets the lab report layout, locks portrait below Android O, and only then runs init, because the
 * fragment transaction needs lab_container to exist in the view hierarchy.
 */
package com.lorrefen.appointment.ui.main.prinevel;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base.BaseActivity;
import app.labdetails.ui.PrineVelFragment;

import com.lorrefen.hospital.R;

/**
 * Hosts PrineVelFragment inside lab_container.
 */
public class LabReposrtActivity extends BaseActivity {


    @Override
    public void init() {
        // A new fragment is created on every onCreate, so after recreation it replaces the one the
        // system restored.
        PrineVelFragment fragment = new PrineVelFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.lab_container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void setUpListeners() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_reposrt);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        init();
    }
}
