/*
 * Shows the rads results of one OPD visit in a list and requests them each time the view is
 * created. onCreate gathers the request parameters: the visit and MR number from the hosting
 * MyOpdVisitsSwipeActivity, the access token from PrefsHelper, and the user name and type from
 * stored user data. onCreateView puts the views into a loading state and enqueues the request with
 * an OpdDiagnosisCallback. That callback later reads the public view fields and calls
 * showEmptyState.
 */
package app.opd.visits;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.appointment.ui.main.my_opd.opd_visits.MyOpdVisitsSwipeActivity;
import com.lorrefen.hospital.R;

import app.cache.ItemCache;
import app.data.model.UserInfo;
import app.model.opd.OpdVisitsDataItem;
import app.network.ApiClient;
import app.prefs.PrefsHelper;
import app.ui.base.BaseFragment;

public class OpdDiagnosisFragment extends BaseFragment {

    /**
     * Static, so each new instance's onCreate replaces the helper shared by every instance of this
     * class.
     */
    public static PrefsHelper prefs;

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public TextView noDataText;

    public String visitId, mrNo, accessToken, userId, userType;
    public View rootView;
    public OpdVisitsDataItem visitInfo;

    public OpdDiagnosisFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mrNo = getArguments().getString("param1");
            visitId = getArguments().getString("param2");
        }
        prefs = new PrefsHelper(activity);
        // A null or empty stored id leaves accessToken as an empty string rather than null.
        if (prefs.getAndroidId() != null && !TextUtils.isEmpty(prefs.getAndroidId())) {
            accessToken = prefs.getAndroidId();
        } else {
            accessToken = "";
        }

        // Without user data, userId and userType stay null in the request.
        UserInfo userInfo = prefs.getUserData();
        if(userInfo != null) {
            userId = userInfo.userName;
            userType = userInfo.userType;
        }

        // The host must be a MyOpdVisitsSwipeActivity, or the cast throws ClassCastException.
        activity = (MyOpdVisitsSwipeActivity) getActivity();
        visitInfo = ((MyOpdVisitsSwipeActivity) activity).visitDetails;
        // These values from visitDetails replace any mrNo and visitId read from the arguments
        // above, so the request uses the activity's visit.
        mrNo = visitInfo.mrNo;
        visitId = visitInfo.opdId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_opd_visi_details, container, false);
        ItemCache itemCache = ItemCache.getInstance();

        recyclerView = rootView.findViewById(R.id.recyclerview);
        noDataText = rootView.findViewById(R.id.tvNoDatFound);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        progressBar = rootView.findViewById(R.id.pb);

        // The enabled flag marks loading: showEmptyState tests it, and both callbacks clear it
        // when the request ends.
        progressBar.setEnabled(true);
        progressBar.getIndeterminateDrawable().setColorFilter(activity.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        progressBar.setVisibility(View.VISIBLE);

        // The list stays hidden until a callback makes it visible.
        recyclerView.setVisibility(View.GONE);

        if (progressBar.isEnabled()) {
            noDataText.setVisibility(View.GONE);
        }

        // The call is asynchronous, so this method returns before any result. OpdDiagnosisCallback
        // keeps this fragment and updates its views when the response or failure arrives.
        ApiClient.getInstance().
                getSecondaryApi().
                getOpdVisitDetails(visitId, mrNo, userId, userType, accessToken, "YOUR_API_KEY").
                enqueue(new OpdDiagnosisCallback(this));

        return rootView;
    }

    /**
     * Hides the list and shows the no-data text. The spinner is hidden here only if it is still
     * enabled, since the callbacks normally disable it first. The caller sets the message text.
     */
    public static void showEmptyState(OpdDiagnosisFragment fragment) {
        if (fragment.progressBar.isEnabled()) {
            fragment.progressBar.setEnabled(false);
            fragment.progressBar.setVisibility(View.GONE);
        }
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.noDataText.setVisibility(View.VISIBLE);
    }
}
