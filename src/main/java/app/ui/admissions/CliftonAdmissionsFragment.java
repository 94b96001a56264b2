/*
 * Shows the Clifton tab of admissions. onCreate reads the user's name, type and device id from
 * preferences. onCreateView then sets up a list with a loading spinner and sends the admissions
 * request, handing the reply to CliftonCallback. The callback reads and writes this fragment's
 * public fields, and the static showEmptyState helper replaces the list with the empty-state text.
 */
package app.ui.admissions;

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

import com.lorrefen.hospital.R;

import app.admission.AdmissionData;
import app.admission.AdmissionResponse;
import app.network.ApiClient;
import app.data.model.UserInfo;
import app.prefs.PrefsHelper;
import app.ui.base.BaseFragment;

import java.util.List;

import retrofit2.Call;

public class CliftonAdmissionsFragment extends BaseFragment {

    /**
     * Because this field is static, each fragment's onCreate replaces the instance shared by every
     * fragment of this class.
     */
    public static PrefsHelper session;
    public RecyclerView recyclerView;
    public View rootView;
    public CliftonAdmissionAdapter adapter;
    public ProgressBar progressBar;
    public TextView emptyView;
    public List<AdmissionData> admissions;
    public String authToken;
    public String userName;
    public String userEmail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new PrefsHelper(activity);
        // A null or empty device id becomes an empty token rather than null.
        authToken = (session.getAndroidId() == null || TextUtils.isEmpty(session.getAndroidId()) ? "" : session.getAndroidId());
        UserInfo userInfo = session.getUserData();
        if (userInfo != null) {
            userName = userInfo.userName;
            // userEmail receives the user type value and is sent as the second request argument.
            // Both fields stay null when no user data is stored.
            userEmail = userInfo.userType;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_north_admissoins, container, false);

        recyclerView = rootView.findViewById(R.id.recyclerview);
        emptyView = rootView.findViewById(R.id.tvNoDatFound);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        progressBar = rootView.findViewById(R.id.pb);
        progressBar.setEnabled(true);
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // The spinner was just enabled, so the empty text is always hidden while loading.
        if (progressBar.isEnabled())
            emptyView.setVisibility(View.GONE);
        // The request is sent on every view creation and uses the fields set in onCreate, which
        // the fragment lifecycle runs first.
        Call<AdmissionResponse> mCall = ApiClient.getInstance().getPrimaryApi().getMyAdmissions(userName, userEmail, authToken, "XYZ50XX789");
        mCall.enqueue(new CliftonCallback(this));

        return rootView;
    }

    public static void showEmptyState(CliftonAdmissionsFragment fragment) {
        // Callbacks disable the spinner before calling this, so the block only matters when the
        // spinner is still enabled.
        if (fragment.progressBar.isEnabled()) {
            fragment.progressBar.setEnabled(false);
            fragment.progressBar.setVisibility(View.GONE);
        }
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.VISIBLE);
    }
}
