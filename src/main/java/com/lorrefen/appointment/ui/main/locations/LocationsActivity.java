/*
 * Shows five hospital locations, each in its own map fragment from the activity_locations layout.
 * onCreate sets the layout, locks portrait below Android O and gives the status bar the primary
 * colour. It then calls init and setUpListeners in that order, since the back button is only found
 * in init. init tints the back button, sets the title and asks each map fragment for its map,
 * passing a marker callback built with this activity.
 */
package com.lorrefen.appointment.ui.main.locations;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.base.BaseActivity;
import app.ui.locations.map.CancerHospitalMarker;
import app.ui.locations.map.CliftonMarker;
import app.ui.locations.map.KemariMarker;
import app.ui.locations.map.MainHospitalMarker;
import app.ui.locations.map.NazimabadMarker;

import com.lorrefen.hospital.R;
import com.google.android.gms.maps.SupportMapFragment;

public class LocationsActivity extends BaseActivity {


    public ImageView backButton;
    public TextView titleText;


    @Override
    public void init() {
        backButton = findViewById(R.id.ivBackBtn);
        backButton.setVisibility(View.VISIBLE);
        // Context.getColor(int) needs API 23; older versions read the same colour through
        // Resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            backButton.setColorFilter(getColor(R.color.white1));
        } else {
            backButton.setColorFilter(getResources().getColor(R.color.white1));
        }
        titleText = findViewById(R.id.tvToolbarTitle);
        titleText.setText(R.string.locations);
        titleText.setVisibility(View.VISIBLE);

        // findFragmentById returns null if the layout lacks this id, so every map id used here
        // must exist in activity_locations.
        SupportMapFragment mapFirst = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // getMapAsync returns at once; the marker object is called later, on the main thread, when
        // the map is ready.
        mapFirst.getMapAsync(new MainHospitalMarker(this));

        SupportMapFragment mapSecond = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapClifton);
        mapSecond.getMapAsync(new CliftonMarker(this));

        SupportMapFragment mapThird = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapCancerHos);
        mapThird.getMapAsync(new CancerHospitalMarker(this));

        SupportMapFragment mapFour = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapKemari);
        mapFour.getMapAsync(new KemariMarker(this));

        SupportMapFragment mapFive = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapNazimabad);
        mapFive.getMapAsync(new NazimabadMarker(this));

    }

    @Override
    public void setUpListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locations);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Window window = LocationsActivity.this.getWindow();
        // The status bar colour only shows when translucent status is off and the window draws
        // system bar backgrounds, so both flags are set before the colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        init();
        setUpListeners();
    }
}
