/*
 * Shows a patient's discharge summaries in a list fetched from the secondary API. onCreate reads
 * the patient id and a fetch flag from the arguments, then loads the device token and user details
 * from preferences. onCreateView builds the toolbar and the list and, only when the flag is set,
 * shows the progress bar and enqueues the request. The request's callback fills fields here, so
 * the views must be looked up before the call is enqueued, which the order in onCreateView
 * ensures. Static helpers give the back listener the parent activity and let the callback switch
 * to the empty state.
 */
package ui.dischargesummary;

import android.graphics.PorterDuff;
import android.os.Build;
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

import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import app.data.model.UserInfo;

import app.model.discharge.DischargeSummaryDataItem;
import app.model.discharge.DischargeSummaryResponse;

import app.network.ApiClient;

import app.prefs.PrefsHelper;

import com.lorrefen.hospital.R;

import java.util.List;

import retrofit2.Call;

public class DischargeSummaryFragment extends BaseFragment {

    public DischargeSummaryAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public List<DischargeSummaryDataItem> summaries;
    public String patientId;
    public String token, userType, userCode;
    /**
     * Static, so it is replaced each time any instance runs onCreate.
     */
    public static PrefsHelper sessionManager;
    public ImageView backButton;
    public TextView noDataText;
    public TextView titleText;
    /**
     * Set from the "param2" argument; when false, no request is made and the views keep their
     * layout defaults.
     */
    public boolean fetchOnCreate = false;
    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("param1");
            fetchOnCreate = getArguments().getBoolean("param2");
        }
        sessionManager = new PrefsHelper(activity);
        // Falls back to an empty string when no Android ID is stored, so the request still carries
        // a non-null token.
        token = (sessionManager.getAndroidId() != null && !TextUtils.isEmpty(sessionManager.getAndroidId())) ? sessionManager.getAndroidId() : "";
        UserInfo userInfo = sessionManager.getUserData();
        // Without saved user data, userCode and userType stay null and are passed to the request
        // as null.
        if (userInfo != null) {
            userCode = userInfo.userName;
            userType = userInfo.userType;
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_discharge_summary, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        noDataText = rootView.findViewById(R.id.tvNoDatFound);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        progressBar = rootView.findViewById(R.id.pb);
        backButton = rootView.findViewById(R.id.ivBackBtn);
        backButton.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            backButton.setColorFilter(activity.getColor(R.color.white1));
        } else {
            backButton.setColorFilter(activity.getResources().getColor(R.color.white1));
        }
        titleText = rootView.findViewById(R.id.tvToolbarTitle);
        titleText.setText(R.string.title_admission_history);
        titleText.setVisibility(View.VISIBLE);

        if (fetchOnCreate) {
            progressBar.setEnabled(true);
            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if (progressBar.isEnabled()) {
                noDataText.setVisibility(View.GONE);
            }

            // The callback keeps a reference to this fragment and writes to its views when the
            // reply arrives.
            Call<DischargeSummaryResponse> call = ApiClient.getInstance().getSecondaryApi().getDischargeSummary(patientId, userCode, userType, token, "API_KEY_PLACEHOLDER");
            call.enqueue(new DischargeSummaryCallback(this));
        }

        backButton.setOnClickListener(new BackClickListener(this));
        return rootView;
    }

    public static BaseActivity getParentActivity(final DischargeSummaryFragment fragment) {
        return fragment.activity;
    }

    /**
     * The progress bar is hidden here only if it is still enabled; callers that have already
     * disabled it hide it themselves.
     */
    public static void showEmptyState(final DischargeSummaryFragment fragment) {
        if (fragment.progressBar.isEnabled()) {
            fragment.progressBar.setEnabled(false);
            fragment.progressBar.setVisibility(View.GONE);
        }
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.noDataText.setVisibility(View.VISIBLE);
    }

}
