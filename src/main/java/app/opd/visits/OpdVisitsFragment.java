/*
 * Shows a patient's OPD visits. onCreate reads the patient id and a load flag from the arguments
 * and the device id and user data from preferences. onCreateView then builds the toolbar and list
 * and, when the flag is set, sends the visits request. onCreate has to run first because the
 * request uses the id, name, code and session values it stores. The static helpers let the back
 * and request listeners reach the host activity, and showNoData is the shared end state when a
 * load is empty or fails.
 */
package app.opd.visits;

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

import com.lorrefen.hospital.R;

import java.util.List;

import app.data.model.UserInfo;
import app.model.opd.OpdVisitsDataItem;
import app.model.opd.OpdVisitsResponse;
import app.network.ApiClient;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import retrofit2.Call;

public class OpdVisitsFragment extends BaseFragment {
    public List<OpdVisitsDataItem> visits;
    public String patientId;
    public View rootView;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ImageView backButton;
    public TextView titleText, noDataText;
    public boolean showLoading = false;
    public PatientOpdVisitsAdapter adapter;
    public String sessionId, userName, userCode;
    public PrefsHelper session;

    /**
     * Hides the spinner only if it is still enabled, then swaps the list for the no-data text;
     * callers set that text before or after this call.
     */
    public static void showNoData(OpdVisitsFragment fragment) {
        if (fragment.progressBar.isEnabled()) {
            fragment.progressBar.setEnabled(false);
            fragment.progressBar.setVisibility(View.GONE);
        }
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.noDataText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Keys param1 and param2 carry the patient id and whether to load; without arguments
            // showLoading stays false and no request is sent.
            patientId = getArguments().getString("param1");
            showLoading = getArguments().getBoolean("param2");
        }
        session = new PrefsHelper(activity);
        // A missing or empty device id becomes an empty session id, so the request never gets a
        // null session value.
        if (session.getAndroidId() != null && !TextUtils.isEmpty(session.getAndroidId())) {
            sessionId = session.getAndroidId();
        } else {
            sessionId = "";
        }
        UserInfo userInfo = session.getUserData();
        // Without stored user data, userName and userCode stay null and are passed to the request
        // as null.
        if (userInfo != null) {
            userName = userInfo.userName;
            userCode = userInfo.userType;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_opd_visits, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        noDataText = rootView.findViewById(R.id.tvNoDatFound);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        progressBar = rootView.findViewById(R.id.pb);
        backButton = rootView.findViewById(R.id.ivBackBtn);
        backButton.setVisibility(View.VISIBLE);
        backButton.setColorFilter(getResources().getColor(R.color.white1));
        titleText = rootView.findViewById(R.id.tvToolbarTitle);
        titleText.setText(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? getResources().getString(R.string.title_opd_visits)
                : getString(R.string.title_opd_visits));
        titleText.setVisibility(View.VISIBLE);
        // The spinner and request happen only when the load flag is set; otherwise the list and
        // no-data text keep the visibility the layout gives them.
        if (showLoading) {
            String appId = this.patientId;
            progressBar.setEnabled(true);
            progressBar.getIndeterminateDrawable().setColorFilter(
                    activity.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // The spinner was just enabled, so the no-data text is hidden while loading.
            if (progressBar.isEnabled())
                noDataText.setVisibility(View.GONE);
            Call<OpdVisitsResponse> call;
            call = ApiClient.getInstance().getPrimaryApi().getOpdVisits(appId, userName, userCode, sessionId, "YOUR_API_KEY");
            // enqueue sends the request off the main thread; VisitsCallback later hides the
            // spinner and shows either the list or the no-data text.
            call.enqueue(new VisitsCallback(this));
        }
        backButton.setOnClickListener(new BackClickListener(this));
        return rootView;
    }

    // Gives the listeners of this fragment its host activity.
    public static BaseActivity getHostActivity(OpdVisitsFragment fragment) {
        return fragment.activity;
    }

    /**
     * Returns the same activity as getHostActivity; the callback uses it as the Context of the
     * details Intent.
     */
    public static BaseActivity getAttachedActivity(OpdVisitsFragment fragment) {
        return fragment.activity;
    }
}
