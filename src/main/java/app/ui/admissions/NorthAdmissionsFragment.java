/*
 * Loads and shows the signed-in user's admissions list. onCreate reads the session store for a
 * device id, used as the token, and for the user's name and type. onCreateView then inflates the
 * layout, shows a tinted spinner and hides both the list and the empty-state text. It then
 * enqueues the admissions request with a NorthAdmissionsCallback that holds this fragment. The
 * request uses the values set in onCreate, so onCreate must run first. The static helpers let that
 * callback reach the host activity and switch the screen to the no-data state.
 */
package app.ui.admissions;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admission.AdmissionData;
import app.admission.AdmissionResponse;
import app.data.model.UserInfo;
import app.network.ApiClient;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import com.lorrefen.hospital.R;

import java.util.List;

import retrofit2.Call;

public class NorthAdmissionsFragment extends BaseFragment {
    /**
     * Static, so all instances share one store, and each onCreate replaces it with one built on
     * its own activity.
     */
    public static PrefsHelper sessionManager;
    public View rootView;
    public ProgressBar progressBar;
    public List<AdmissionData> admissions;
    public RecyclerView recyclerView;
    public TextView noDataText;
    public AdmissionsAdapter adapter;
    /**
     * token is never null once onCreate runs; userId and userType stay null when no user data is
     * stored.
     */
    public String userId, token;
    public String userType;

    public NorthAdmissionsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new PrefsHelper(activity);

        this.token = "";
        // A null or empty stored id leaves token as the empty string.
        if (this.sessionManager.getAndroidId() != null && !TextUtils.isEmpty(this.sessionManager.getAndroidId())) {
            this.token = this.sessionManager.getAndroidId();
        }
        // Only the name and type are copied, and userId takes the userName field.
        UserInfo userInfo = this.sessionManager.getUserData();
        if (userInfo != null) {
            this.userId = userInfo.userName;
            this.userType = userInfo.userType;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_north_admissoins, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        noDataText = rootView.findViewById(R.id.tvNoDatFound);



        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        progressBar = rootView.findViewById(R.id.pb);
        progressBar.setEnabled(true);
        Drawable drawable = progressBar.getIndeterminateDrawable();

        // MULTIPLY tints the spinner's indeterminate drawable with the primary colour.
        drawable.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        progressBar.setVisibility(View.VISIBLE);

        recyclerView.setVisibility(View.GONE);

        // The bar was enabled just above, so this check passes and the empty-state text starts
        // hidden.
        if (progressBar.isEnabled())
            noDataText.setVisibility (View.GONE);


        // userId and userType go out as they are, and may be null when no user data was stored.
        Call<AdmissionResponse> call = ApiClient.getInstance()
                .getPrimaryApi().getMyAdmissions(userId, userType, token, "YOUR_API_KEY");

        // listen for a response and display if gets it
        call.enqueue(new NorthAdmissionsCallback(this));

        return rootView;
    }

    /**
     * Exposes the inherited activity field to the response callback, which gets only the fragment.
     */
    public static BaseActivity getHostActivity(NorthAdmissionsFragment fragment){
        return  fragment.activity;
    }

    /**
     * The enabled flag guards the spinner, so a repeat call skips stopping it but still shows the
     * empty-state text.
     */
    public static void showNoData (NorthAdmissionsFragment fragment) {
        if (fragment.progressBar.isEnabled()) {
            fragment.progressBar.setEnabled(false);
            fragment.progressBar.setVisibility(View.GONE);
        }


        fragment. recyclerView.setVisibility(View.GONE);
        fragment. noDataText.setVisibility(View.VISIBLE);
    }

}
