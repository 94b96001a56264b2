/*
 * Builds the Clifton statistics page. It inflates the shared statistics layout, reads the device
 * id and stored user from preferences, and finds every figure view. It then enqueues the
 * statistics request with a CliftonStatisticsCallback that holds this fragment. That callback
 * later fills the views, or hides the loader and calls showEmptyState. Swipe-to-refresh is
 * disabled, so a request only happens when the view is created again.
 */
package app.ui.statistics;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.base.BaseFragment;
import app.prefs.PrefsHelper;
import app.data.model.UserInfo;
import app.network.ApiClient;

import com.lorrefen.hospital.R;

/**
 * Clifton tab of the statistics pager. It requests org id 303 each time its view is created
 * and shows today and month figures.
 */
public class CliftonStatisticsFragment extends BaseFragment {
    /**
     * Set in onCreateView. androidId becomes "" when no device id is stored.
     */
    private String userName, userType, androidId;
    /**
     * Sent as the org id. The Kimari fragment has the same structure and differs in this
     * value and in its callback.
     */
    private String orgId = "303";
    /**
     * Package-visible so CliftonStatisticsCallback can write into them. Each one is found in
     * onCreateView before the request starts.
     */
    TextView noDataText, todayOpdStartTime, monthOpdStartTime, todayEndTime, monthEndTime, todayTotalVisits, monthTotalVisitors, todayPatientSeen, monthPatientSeen, todayPharmacyPres, monthPharmacyPres, todayLabPres,
            monthLabPres, monthRadiologyPres, todayRecommendAdmission, monthRecommendAdmission, todayRadiologyPres;
    private ProgressBar progressBar;
    View rootView;
    SwipeRefreshLayout swipeRefresh;
    ScrollView scrollView;

    /**
     * Static, so it is shared by all instances of this class and replaced each time a view is
     * created.
     */
    private static PrefsHelper prefs;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_statistics_north, container, false);
        prefs = new PrefsHelper(activity);
        // A null or empty stored id becomes "", so the request never receives a null device id.
        androidId = prefs.getAndroidId() != null && !TextUtils.isEmpty(prefs.getAndroidId()) ? prefs.getAndroidId() : "";
        UserInfo userInfo = prefs.getUserData();
        // Without stored user data, the user name and type stay null and are still passed
        // to the request.
        if (userInfo != null) {
            userName = userInfo.userName;
            userType = userInfo.userType;
        }





        todayOpdStartTime = rootView.findViewById(R.id.tvTdOpdStartTime);
        monthOpdStartTime = rootView.findViewById(R.id.tvMtOpdStartTime);

        todayEndTime = rootView.findViewById(R.id.tvTdEndTime);
        monthEndTime = rootView.findViewById(R.id.tvMtEndTime);
        todayTotalVisits = rootView.findViewById(R.id.tvTodayTotalVisits);
        monthTotalVisitors = rootView.findViewById(R.id.tvMonthTotalVisitors);
        todayPatientSeen = rootView.findViewById(R.id.tvTodayPatientSeen);
        monthPatientSeen = rootView.findViewById(R.id.tvMonthPatientSeen);
        todayPharmacyPres = rootView.findViewById(R.id.tvTodayPharmacyPres);
        monthPharmacyPres = rootView.findViewById(R.id.tvMonthPharmacyPres);
        todayLabPres = rootView.findViewById(R.id.tvTodayLabPres);
        monthLabPres = rootView.findViewById(R.id.tvMonthLabPres);
        monthRadiologyPres = rootView.findViewById(R.id.tvMonthRadiologyPres);
        todayRecommendAdmission = rootView.findViewById(R.id.tvTodayRecommendAdmission);
        monthRecommendAdmission = rootView.findViewById(R.id.tvMonthRecommendAdmission);
        todayRadiologyPres = rootView.findViewById(R.id.tvTodayRadiologyPres);

        noDataText = rootView.findViewById(R.id.tvNoDatFound);

        scrollView = rootView.findViewById(R.id.scrolView);
        progressBar = rootView.findViewById(R.id.pb);
        swipeRefresh = rootView.findViewById(R.id.swiplayoutAnalytics);
        // With the swipe layout disabled there is no gesture to reload, and the request below is
        // the only one this view makes.
        swipeRefresh.setEnabled(false);
        scrollView.setVisibility(View.VISIBLE);
        // The request starts only after every view the callback writes to has been found above, so
        // a reply cannot reach an unbound field.
        showLoader(userName,orgId);

        return rootView;
    }


    // Shows the progress bar and requests the statistics
    private void showLoader(String userName, String orgId) {

        progressBar.setEnabled(true);
        // Tints the spinner with the primary colour. getContext() is non-null here because the
        // fragment is attached while onCreateView runs.
        progressBar.getIndeterminateDrawable().setColorFilter(getContext().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        progressBar.setVisibility(View.VISIBLE);
        String secToken = "YOUR_API_KEY";

        // Arguments go in the order user name, org id, user type, device id, token. enqueue
        // returns at once, and the callback handles the reply.
        ApiClient.getInstance().getSecondaryApi().getStatistics(userName,orgId, userType, androidId,secToken).enqueue(new CliftonStatisticsCallback(this));
    }


    /**
     * The progress bar is disabled as well as hidden, because showEmptyState checks isEnabled to
     * tell whether the loader is still showing.
     */
    public void hideLoader() {
        progressBar.setEnabled(false);
        progressBar.setVisibility(View.GONE);

    }

    /**
     * Static and takes the fragment as a parameter, so the callback can call it with its stored
     * reference. It hides the loader only while still enabled, then reveals the no-data text.
     */
    public static void showEmptyState(CliftonStatisticsFragment fragment) {
        if (fragment.progressBar.isEnabled()) {
            fragment.progressBar.setEnabled(false);
            fragment.progressBar.setVisibility(View.GONE);
        }
        fragment.noDataText.setVisibility(View.VISIBLE);
    }
}
