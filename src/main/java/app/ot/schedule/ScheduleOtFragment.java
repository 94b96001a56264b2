/*
 * Shows the current user's scheduled OT list. onCreateView inflates the layout and reads the user
 * name and type from stored preferences. It then shows the spinner with the list hidden and
 * enqueues getScheduleOt with a ScheduleOtCallback. That callback either installs an adapter or
 * calls showEmptyState. The spinner's enabled flag marks a load in progress, and it is cleared
 * once the result arrives.
 */
package app.ot.schedule;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.hospital.R;

import java.util.ArrayList;
import java.util.List;

import app.model.schedule.ScheduleOtDataItem;
import app.network.ApiClient;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

public class ScheduleOtFragment extends BaseFragment {

    public PrefsHelper session;

    public ScheduleOtAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Starts empty; the callback replaces it with the list from the response.
     */
    public List<ScheduleOtDataItem> items = new ArrayList<>();

    public View rootView;
    public TextView titleText, noDataText;
    public ImageView backButton;
    public ProgressBar progressBar;

    public String userType, userName;

    /**
     * Hides the spinner only while it is still flagged enabled, then swaps the list for the
     * no-data message. The message text comes from the layout or the caller.
     */
    public static void showEmptyState(final ScheduleOtFragment fragment)
    {
        if (fragment.progressBar.isEnabled()){
            fragment.progressBar.setEnabled(false);
            fragment.progressBar.setVisibility(View.GONE);
        }
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.noDataText.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_schedule_ot, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        titleText = (TextView) rootView.findViewById(R.id.tvToolbarTitle);
        noDataText = (TextView) rootView.findViewById(R.id.tvNoDatFound);
        backButton = (ImageView) rootView.findViewById(R.id.ivBackBtn);
        progressBar = (ProgressBar) rootView.findViewById(R.id.pb);

        titleText.setText(getString(R.string.ot_schdule));
        titleText.setVisibility(View.VISIBLE);

        session = new PrefsHelper(activity);

        // On first creation the field is null, so a null or empty stored name becomes "", while a
        // stored "ab" is used unchanged. If the view is created again with the field already set,
        // the stored value is taken even when empty.
        userName = TextUtils.isEmpty(session.getUserData().userName) && userName == null?"":session.getUserData().userName;
        userType = TextUtils.isEmpty(session.getUserData().userType) && userType == null?"":session.getUserData().userType;

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        backButton.setOnClickListener(new ScheduleOtBackListener(this));

        // Enabled marks the load as running, so that showEmptyState knows the spinner still needs
        // hiding.
        progressBar.setEnabled(true);
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        // This is always true right after setEnabled(true), so the no-data message starts hidden.
        if (progressBar.isEnabled()){
            noDataText.setVisibility(View.GONE);
        }

        // The request runs asynchronously. The callback holds this fragment and writes its items,
        // adapter and views when the result arrives.
        ApiClient.getInstance().getPrimaryApi().getScheduleOt(userName,userType, "API_KEY_PLACEHOLDER").enqueue(new ScheduleOtCallback(this));

        return rootView;
    }

    /**
     * Static accessor the back listener uses to reach the activity field inherited from
     * BaseFragment.
     */
    public static BaseActivity getHostActivity(ScheduleOtFragment fragment) {
        return fragment.activity;
    }
}
