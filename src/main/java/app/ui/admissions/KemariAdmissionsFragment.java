/*
 * Shows the Kemari tab of admissions and is set up the same way as the Clifton tab. onCreate loads
 * the user's name, type and device id from preferences. onCreateView inflates the admissions
 * layout, shows a spinner and sends the admissions request with KemariCallback as the receiver.
 * The callback writes into this fragment's public fields and uses showEmptyState to replace the
 * list with the empty text.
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

public class KemariAdmissionsFragment extends BaseFragment {

    /**
     * Because this field is static, the latest onCreate of any fragment of this class decides the
     * shared instance.
     */
    public static PrefsHelper session;
    public RecyclerView recyclerView;
    public View rootView;
    public KemariAdmissionAdapter adapter;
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
        // A null or empty device id becomes an empty token string.
        authToken = (session.getAndroidId() == null || TextUtils.isEmpty(session.getAndroidId()) ? "" : session.getAndroidId());
        UserInfo userInfo = session.getUserData();
        if (userInfo != null) {
            userName = userInfo.userName;
            // The user type is stored as userEmail. With no saved user, both fields stay null and
            // are sent as null.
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
        // The list stays hidden until the callback reveals it, and the empty text is hidden
        // because the spinner was just enabled.
        recyclerView.setVisibility(View.GONE);
        if (progressBar.isEnabled())
            emptyView.setVisibility(View.GONE);

        // The request is sent on each onCreateView, so recreating the view issues a fresh request.
        Call<AdmissionResponse> mCall = ApiClient.getInstance().getPrimaryApi().getMyAdmissions(userName, userEmail, authToken, "XYZ50XX789");
        mCall.enqueue(new KemariCallback(this));

        return rootView;
    }

    public static void showEmptyState(KemariAdmissionsFragment fragment) {
        // This only clears the spinner if a caller has not done so already, and KemariCallback
        // disables it first.
        if (fragment.progressBar.isEnabled()) {
            fragment.progressBar.setEnabled(false);
            fragment.progressBar.setVisibility(View.GONE);
        }
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.VISIBLE);
    }
}
