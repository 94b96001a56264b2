/*
 * Shows today's and this month's visit, prescription and admission statistics. onCreateView reads
 * the Android ID and user data from PrefsHelper, binds every view and requests the statistics
 * through ApiClient's secondary API straight away. While the request runs, a progress bar replaces
 * the scroll view. StatisticsCallback then fills the TextViews or calls showError, which hides the
 * content and shows the no-data text. The swipe-refresh layout is disabled, so the request runs
 * once each time the view is created.
 */
package app.ui.statistics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrefen.hospital.R;

import app.network.ApiClient;
import app.data.model.UserInfo;
import app.prefs.PrefsHelper;
import app.ui.base.BaseFragment;

public class StatisticsFragment extends BaseFragment {
    /**
     * Static, and replaced by a new helper on every onCreateView.
     */
    public static PrefsHelper prefs;

    public View rootView;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    public ScrollView scrollView;
    public TextView noDataText;
    public TextView todayOpdStartText, todayEndText, todayTotalVisitsText, todayPatientsSeenText, todayPharmacyText, todayLabText, todayRadiologyText, todayAdmissionText;
    public TextView monthOpdStartText, monthEndText, monthTotalVisitorsText, monthPatientsSeenText, monthPharmacyText, monthLabText, monthRadiologyText, monthAdmissionText;

    public String androidId, userType;
    /**
     * orgId is not read from preferences, and its fixed value is sent with every request.
     */
    public String orgId = "82", userName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_statistics_north, container, false);

        prefs = new PrefsHelper(activity);
        // The stored Android ID is sent as android_id. When none is stored, an empty value is
        // sent.
        if (prefs.getAndroidId() != null && !TextUtils.isEmpty(prefs.getAndroidId())) {
            androidId = prefs.getAndroidId();
        } else {
            androidId = "";
        }
        UserInfo info = prefs.getUserData();
        // Without stored user data, the user name and type stay null and are sent that way.
        if (info != null) {
            userName = info.userName;
            userType = info.userType;
        }

        noDataText = rootView.findViewById(R.id.tvNoDatFound);
        scrollView = rootView.findViewById(R.id.scrolView);
        progressBar = rootView.findViewById(R.id.pb);

        todayOpdStartText = rootView.findViewById(R.id.tvTdOpdStartTime);
        monthOpdStartText = rootView.findViewById(R.id.tvMtOpdStartTime);
        todayEndText = rootView.findViewById(R.id.tvTdEndTime);
        monthEndText = rootView.findViewById(R.id.tvMtEndTime);
        todayTotalVisitsText = rootView.findViewById(R.id.tvTodayTotalVisits);
        monthTotalVisitorsText = rootView.findViewById(R.id.tvMonthTotalVisitors);
        todayPatientsSeenText = rootView.findViewById(R.id.tvTodayPatientSeen);
        monthPatientsSeenText = rootView.findViewById(R.id.tvMonthPatientSeen);
        todayPharmacyText = rootView.findViewById(R.id.tvTodayPharmacyPres);
        monthPharmacyText = rootView.findViewById(R.id.tvMonthPharmacyPres);
        todayLabText = rootView.findViewById(R.id.tvTodayLabPres);
        monthLabText = rootView.findViewById(R.id.tvMonthLabPres);
        monthRadiologyText = rootView.findViewById(R.id.tvMonthRadiologyPres);
        todayAdmissionText = rootView.findViewById(R.id.tvTodayRecommendAdmission);
        monthAdmissionText = rootView.findViewById(R.id.tvMonthRecommendAdmission);
        todayRadiologyText = rootView.findViewById(R.id.tvTodayRadiologyPres);

        swipeRefresh = rootView.findViewById(R.id.swiplayoutAnalytics);
        // Disabled and given no refresh listener, so the swipe gesture does nothing.
        swipeRefresh.setEnabled(false);

        scrollView.setVisibility(View.VISIBLE);

        // userName and userType are still null here when no user data was stored.
        getStatisticsInfo(userName, orgId);

        return rootView;
    }


    private void getStatisticsInfo(String userName, String orgId) {
        // The enabled flag marks "loading": showError checks it to decide whether the bar still
        // needs hiding.
        progressBar.setEnabled(true);
        progressBar.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        String secToken = "XYZ50XX789";
        // enqueue is asynchronous, and on Android Retrofit delivers StatisticsCallback on the main
        // thread, so it can touch the views directly.
        ApiClient.getInstance().getSecondaryApi().getStatistics(userName, orgId, userType, androidId, secToken).enqueue(new StatisticsCallback(this));
    }

    /**
     * Hides the bar only while it is still marked as loading, then swaps the content for the
     * no-data text.
     */
    public static void showError(StatisticsFragment fragment) {
        if (fragment.progressBar.isEnabled()) {
            fragment.progressBar.setEnabled(false);
            fragment.progressBar.setVisibility(View.GONE);
        }
        fragment.noDataText.setVisibility(View.VISIBLE);
        fragment.scrollView.setVisibility(View.GONE);
    }
}
