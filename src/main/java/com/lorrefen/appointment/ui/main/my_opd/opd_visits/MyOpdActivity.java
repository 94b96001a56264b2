/*
 * Loads and shows the signed-in user's OPD visit list. onCreate reads the device id and user data
 * from PrefsHelper, binds the views in init, and shows a tinted spinner while hiding both the list
 * and the no-data text. It then enqueues getMyOpd with a MyOpdCallback that holds this activity.
 * The view fields are public, and showEmptyView is a public static method that takes the activity
 * explicitly, so code holding the activity can switch the screen to its empty state.
 */
package com.lorrefen.appointment.ui.main.my_opd.opd_visits;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ApiClient;
import app.data.model.UserInfo;
import app.model.opd.MyOpdDataItemModel;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.opd.visits.MyOpdCallback;
import app.opd.visits.OpdListAdapter;

import com.lorrefen.hospital.R;

import java.util.List;

public class MyOpdActivity extends BaseActivity {

    public String userName;
    public ImageView backButton;
    public TextView titleText, noDataText;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public List<MyOpdDataItemModel> visitList;
    public OpdListAdapter adapter;
    /**
     * Static, so each onCreate replaces the PrefsHelper held for every instance.
     */
    public static PrefsHelper session;
    public String accessToken;
    public String userType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_opd);
        session = new PrefsHelper(this);
        // TextUtils.isEmpty also covers null, so a missing or empty stored id both leave
        // accessToken as "".
        if (session.getAndroidId() != null && !TextUtils.isEmpty(session.getAndroidId()))
            accessToken = session.getAndroidId();
        else accessToken = "";
        // With no stored user, userName and userType stay null and are sent as null.
        if (session.getUserData() != null){
            userName = session.getUserData().userName;
        }
        UserInfo userData = session.getUserData();
        if (userData != null) {
            userType = userData.userType;
        }

        // init must run before setUpListeners and the progress bar lines below, because it is what
        // assigns backButton, progressBar and the other view fields.
        init();
        setUpListeners();
        // The enabled flag marks "still loading"; showEmptyView reads it to hide the spinner only
        // once.
        progressBar.setEnabled(true);
        // MULTIPLY tints the indeterminate spinner with colorPrimary.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // The flag was just set to true, so this always hides the no-data text at start.
        if (progressBar.isEnabled()) {
            noDataText.setVisibility(View.GONE);
        }

        // The call is asynchronous; the result arrives later in MyOpdCallback, which receives this
        // activity. userName and userType may be null here.
        ApiClient.getInstance().getSecondaryApi().getMyOpd(userName, userType, accessToken, "YOUR_API_TOKEN")
                .enqueue(new MyOpdCallback(this));
    }

    @Override
    public void init() {
        recyclerView = findViewById(R.id.recyclerview);
        noDataText = findViewById(R.id.tvNoDatFound);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // Item changes are declared not to resize the RecyclerView itself, which lets it skip
        // relayout of its own bounds.
        recyclerView.setHasFixedSize(true);
        swipeRefresh = findViewById(R.id.swiplayoutMyOpd);
        // Pull-to-refresh is turned off, so the list is requested only once, from onCreate.
        swipeRefresh.setEnabled(false);

        progressBar = findViewById(R.id.pb);

        backButton = findViewById(R.id.ivBackBtn);
        backButton.setVisibility(View.VISIBLE);
        backButton.setColorFilter(getResources().getColor(R.color.white1));

        titleText = findViewById(R.id.tvToolbarTitle);
        titleText.setText(R.string.my_opd);
        titleText.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUpListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Clearing the enabled flag makes repeated calls skip the spinner step. The list is hidden and
     * the no-data text shown on every call.
     */
    public static void showEmptyView(MyOpdActivity activity) {
        if (activity.progressBar.isEnabled()) {
            activity.progressBar.setEnabled(false);
            activity.progressBar.setVisibility(View.GONE);
        }

        activity.recyclerView.setVisibility(View.GONE);
        activity.noDataText.setVisibility(View.VISIBLE);

    }
}
