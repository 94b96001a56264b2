/*
 * Shows one OPD visit's doctor notes inside MyOpdVisitsSwipeActivity. onCreate gathers the access
 * token, user name and user type from PrefsHelper, and takes the MR number and visit number from
 * the host activity's visitDetails. onCreateView inflates the layout, shows the progress bar, and
 * enqueues the visit-details request with a DoctorNotesCallback that later fills or hides the
 * content. showNoData is shared with that callback so both switch to the no-data text the same
 * way.
 */
package app.opd.visits;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.data.model.UserInfo;
import app.model.opd.OpdVisitsDataItem;
import app.opd.OpdHistoryResponse;
import app.network.ApiClient;
import app.prefs.PrefsHelper;
import app.ui.base.BaseFragment;

import com.lorrefen.appointment.ui.main.my_opd.opd_visits.MyOpdVisitsSwipeActivity;
import com.lorrefen.hospital.R;

import retrofit2.Call;

public class DoctorNotesFragment extends BaseFragment {

    public View rootView;
    public TextView noDataText, clinicalHistoryText, diagnosisText, planText;
    public RelativeLayout contentLayout;
    public ProgressBar progressBar;
    /**
     * Static, so it is replaced each time any instance of this fragment runs onCreate.
     */
    public static PrefsHelper session;
    public String mrNo;
    public String visitNo;
    public String accessToken;
    public String userName;
    public String userType;
    public OpdVisitsDataItem visit;

    public DoctorNotesFragment() {
        super();
    }

    /**
     * Swaps the content for the no-data text. The progress bar is hidden only while still enabled,
     * so a bar the callback already disabled is left as is; callers set the message text
     * themselves.
     */
    public static void showNoData(DoctorNotesFragment fragment) {
        if (fragment.progressBar.isEnabled()) {
            fragment.progressBar.setEnabled(false);
            fragment.progressBar.setVisibility(View.GONE);
        }
        fragment.contentLayout.setVisibility(View.GONE);
        fragment.noDataText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These argument values are always overwritten below by the host activity's visitDetails.
        if (getArguments() != null) {
            mrNo = getArguments().getString("param1");
            visitNo = getArguments().getString("param2");
        }
        session = new PrefsHelper(activity);
        // The stored Android id serves as the access token; null and empty both become an empty
        // string.
        if (session.getAndroidId() != null) {
            if (TextUtils.isEmpty(session.getAndroidId())) {
                accessToken = "";
            } else {
                accessToken = session.getAndroidId();
            }
        } else {
            accessToken = "";
        }
        // userName and userType both stay null without stored user data.
        UserInfo userInfo = session.getUserData();
        if (userInfo != null) {
            userName = userInfo.userName;
            userType = userInfo.userType;

        }

        // The cast requires the host to be MyOpdVisitsSwipeActivity; any other host throws
        // ClassCastException here.
        activity = (MyOpdVisitsSwipeActivity) getActivity();
        visit = ((MyOpdVisitsSwipeActivity) activity).visitDetails;
        mrNo = visit.mrNo;
        visitNo = visit.opdId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_doctor_notes, container, false);
        progressBar = rootView.findViewById(R.id.pb);
        clinicalHistoryText = rootView.findViewById(R.id.tvClinicalHistory);
        contentLayout = rootView.findViewById(R.id.rl_content);
        diagnosisText = rootView.findViewById(R.id.tvDiagnosis);
        planText = rootView.findViewById(R.id.tvPlan);
        contentLayout.setVisibility(View.VISIBLE);
        noDataText = rootView.findViewById(R.id.tvNoDatFound);
        {
            // An enabled bar marks loading. showNoData and the callback test or clear this flag,
            // so it also acts as a still-loading marker.
            progressBar.setEnabled(true);
            progressBar.getIndeterminateDrawable().setColorFilter(activity.getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
            progressBar.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            if (progressBar.isEnabled()) {
                noDataText.setVisibility(View.GONE);
            }
            // Argument order is visit number, MR number, userName, userType, access token,
            // then the key.
            Call<OpdHistoryResponse> noteCall = ApiClient.getInstance().getSecondaryApi().getOpdVisitDetails(visitNo, mrNo, userName, userType, accessToken, "API_KEY_PLACEHOLDER");
            // The request runs asynchronously; the callback later writes into this fragment's
            // views.
            noteCall.enqueue(new DoctorNotesCallback(this));
        }
        return rootView;
    }
}
