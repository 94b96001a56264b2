/*
 * Shows a user's OPD visits. onCreate reads the device token and the user identity from
 * PrefsHelper. onCreateView then binds the list, spinner and no-data text, shows the spinner, and
 * enqueues the getMyOpd request with KemariOpdCallback. The callback updates this fragment's
 * public fields and views directly, so those fields are the state the two classes share. The
 * progress bar's enabled flag doubles as the loading marker that showNoData checks.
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
 * Same screen as CliftonOpdFragment, reusing its layout, but paired with KemariOpdCallback and
 * OpdVisitsAdapter so rows are clickable.
 */
public class KemariOpdFragment extends BaseFragment {

    /**
     * Holds the inflated layout, kept after onCreateView returns.
     */
    public View rootView;
    public static PrefsHelper session;

    /**
     * Returns the activity field inherited from BaseFragment; the click handler uses it to build
     * its Intent.
     */
    public static BaseActivity getHostActivity(KemariOpdFragment fragment) {
        BaseActivity hostActivity = fragment.activity;

        return hostActivity;
    }

    /**
     * Bound in onCreateView. The callback later makes it visible and sets its adapter.
     */
    public RecyclerView opdList;
    public OpdVisitsAdapter adapter;
    /**
     * These are the request arguments. userName and userType stay null when no user data is
     * stored, and accessToken is never null after onCreate.
     */
    public String userType, userName, accessToken;

    /**
     * Set by the callback to the full response data, before any filtering.
     */
    public List<MyOpdDataItemModel> opdVisits;
    public TextView noDataText;
    public ProgressBar progressBar;

    /**
     * Swaps the list for the no-data text. The spinner is hidden only if it is still enabled.
     */
    public static void showNoData(KemariOpdFragment fragment) {
        // A spinner that the callback has already disabled is left as it is.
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

        // A null or empty Android id both become "", so the token is never null.
        if (session.getAndroidId() != null) {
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
        UserInfo userInfo = session.getUserData();
        if (userInfo != null) {
            userType = userInfo.userType;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is R.layout.fragment_north_opd, so the view ids looked up below must exist in
        // it.
        rootView = inflater.inflate(R.layout.fragment_north_opd, container, false);
        opdList = rootView.findViewById(R.id.recyclerview);
        noDataText = rootView.findViewById(R.id.tvNoDatFound);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity);
        opdList.setLayoutManager(mLinearLayoutManager);
        // With a fixed size, RecyclerView does not re-measure itself when the list contents
        // change.
        opdList.setHasFixedSize(true);
        progressBar = rootView.findViewById(R.id.pb);
        // enabled is the "still loading" flag read by showNoData and cleared by the callback.
        progressBar.setEnabled(true);
        // MULTIPLY tints the spinner's drawable with colorPrimary.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);

        progressBar.setVisibility(View.VISIBLE);
        opdList.setVisibility(View.GONE);
        // This is always true here, since enabled was just set, so the no-data text starts hidden
        // while loading.
        if (progressBar.isEnabled()) {
            noDataText.setVisibility(View.GONE);
        }
        // The views are bound before enqueueing because the callback writes to them.
        Call<MyOpdResponse> call = ApiClient.getInstance().getSecondaryApi().getMyOpd(userName, userType, accessToken, "API_KEY_PLACEHOLDER");
        // The request runs asynchronously. onCreateView returns before any result arrives, and the
        // callback then fills the list or the no-data text.
        call.enqueue(new KemariOpdCallback(this));
        return rootView;
    }
}
