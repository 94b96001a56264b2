/*
 * Shows the signed-in user's visits in a list, with a spinner while loading and a text when there
 * is nothing to show. onCreate reads the token, user name and type from stored preferences.
 * onCreateView binds the views, puts the screen into its loading state and enqueues the request
 * whose callback fills it. showNoData is the shared switch to the empty state, used by the
 * callback.
 */
package app.opd.visits;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.UserInfo;
import app.model.opd.MyOpdDataItemModel;
import app.model.opd.MyOpdResponse;
import app.network.ApiClient;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import com.lorrefen.hospital.R;

import java.util.List;

import retrofit2.Call;

/**
 * Lists the signed-in user's OPD visits for one unit. The request is sent from onCreateView, and
 * CliftonOpdCallback fills the views.
 */
public class CliftonOpdFragment extends BaseFragment {

    public View rootView;
    public static PrefsHelper session;

    /**
     * Returns the activity field inherited from BaseFragment.
     */
    public static BaseActivity getHostActivity(CliftonOpdFragment fragment) {
        BaseActivity hostActivity = fragment.activity;

        return hostActivity;
    }

    public RecyclerView opdList;
    public CliftonOpdAdapter adapter;
    public String userType, userName, accessToken;
    public TextView noDataText;
    public ProgressBar progressBar;

    /**
     * Set by the callback to the full, unfiltered server list, and null until a successful
     * response.
     */
    public List<MyOpdDataItemModel> opdVisits;

    /**
     * Swaps the list for the no-data text. The spinner is hidden here only if still enabled;
     * callbacks that already cleared it skip that step.
     */
    public static void showNoData(CliftonOpdFragment fragment) {
        if (fragment.progressBar.isEnabled()) {
            fragment.progressBar.setEnabled(false);
            fragment.progressBar.setVisibility(View.GONE);
        }
        fragment.opdList.setVisibility(View.GONE);
        fragment.noDataText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // session is static, so each new instance replaces it with a helper built on its own
        // activity.
        session = new PrefsHelper(activity);

        // A null or empty Android id both become "", so the request never carries a null token.
        if (session.getAndroidId() != null) {
            // getAndroidId is read up to three times here, so it must return the same value on
            // each call for this branch to hold.
            if (TextUtils.isEmpty(session.getAndroidId())) {
                accessToken = "";
            } else {
                accessToken = session.getAndroidId();
            }
        } else {
            accessToken = "";
        }
        // userName and userType come from the stored user data and stay null without it.
        if (session.getUserData() != null) {
            userName = session.getUserData().userName;
        }
        // getUserData is read again here, so both reads must give the same user for name and type
        // to match.
        UserInfo userInfo = session.getUserData();
        if (userInfo != null) {
            userType = userInfo.userType;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment's returned view is added to container
        // for it.
        rootView = inflater.inflate(R.layout.fragment_north_opd, container, false);
        opdList = rootView.findViewById(R.id.recyclerview);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity);
        opdList.setLayoutManager(mLinearLayoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring.
        opdList.setHasFixedSize(true);
        noDataText = rootView.findViewById(R.id.tvNoDatFound);
        progressBar = rootView.findViewById(R.id.pb);
        // enabled serves as the "still loading" flag that showNoData and the callback read and
        // clear.
        progressBar.setEnabled(true);
        // MULTIPLY combines the primary color with the drawable's own colors rather than replacing
        // them.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);

        progressBar.setVisibility(View.VISIBLE);
        // The list stays hidden until the callback shows it.
        opdList.setVisibility(View.GONE);
        // Always true right after enabling, so the no-data text starts hidden.
        if (progressBar.isEnabled()) {
            noDataText.setVisibility(View.GONE);
        }
        // The views are bound before enqueueing because the callback writes to them.
        Call<MyOpdResponse> call = ApiClient.getInstance().getSecondaryApi().getMyOpd(userName, userType, accessToken, "API_KEY_PLACEHOLDER");
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callback on the main thread, so it can touch views. A null userName or userType from
        // onCreate is sent as it is.
        call.enqueue(new CliftonOpdCallback(this));
        return rootView;
    }
}
