/*
 * Lists the signed-in user's OPD visits for one org unit. onCreate reads the access token, user
 * name and user type from PrefsHelper. onCreateView builds the recycler view, shows the progress
 * bar and sends the my-OPD request. Its NorthOpdCallback then fills the public adapter and visits
 * fields, or calls showEmptyState. The view fields are public so that callback can write to them
 * directly.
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

import com.lorrefen.hospital.R;

import java.util.List;

import app.data.model.UserInfo;
import app.model.opd.MyOpdDataItemModel;
import app.network.ApiClient;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

/**
 * First pager tab. It requests the user's OPD visits on view creation and hands the result to
 * NorthOpdCallback.
 */
public class NorthOpdFragment extends BaseFragment {

    /**
     * Static, so every instance's onCreate replaces it.
     */
    public static PrefsHelper prefs;

    public RecyclerView recyclerView;
    public OpdListAdapter adapter;
    public ProgressBar progressBar;
    public TextView noDataText;

    public String accessToken;
    public String userType;
    public String userId;
    public List<MyOpdDataItemModel> visits;
    public View rootView;

    public NorthOpdFragment() {
    }

    /**
     * Exposes the inherited activity field to NorthOpdCallback, which uses it as the Intent's
     * context.
     */
    public static BaseActivity getHostActivity(NorthOpdFragment fragment) {
        return fragment.activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = new PrefsHelper(activity);
        // The stored Android id serves as the access token; null or empty gives an empty string.
        if (prefs.getAndroidId() != null && !TextUtils.isEmpty(prefs.getAndroidId())) {
            accessToken = prefs.getAndroidId();
        } else {
            accessToken = "";
        }

        // Without stored user data, userId and userType stay null and go into the request that
        // way.
        if (prefs.getUserData() != null) {
            // The stored user name is what the request sends as the user id.
            userId = prefs.getUserData().userName;
        }
        prefs = new PrefsHelper(activity);
        UserInfo userInfo = prefs.getUserData();
        if (userInfo != null) {
            userType = userInfo.userType;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_north_opd, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        noDataText = rootView.findViewById(R.id.tvNoDatFound);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        progressBar = rootView.findViewById(R.id.pb);

        // An enabled bar marks loading; showEmptyState hides the bar only while it is still
        // enabled.
        progressBar.setEnabled(true);
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        progressBar.setVisibility(View.VISIBLE);

        recyclerView.setVisibility(View.GONE);

        if (progressBar.isEnabled()) {
            noDataText.setVisibility(View.GONE);
        }

        // Runs on every view creation, so recreating this tab's view sends the request again.
        ApiClient.getInstance().getSecondaryApi().
                getMyOpd(userId, userType, accessToken, "YOUR_API_KEY").enqueue(new NorthOpdCallback(this));

        return rootView;
    }

    /**
     * Swaps the list for the no-data text; callers set the message text themselves.
     */
    public static void showEmptyState(NorthOpdFragment fragment) {
        if (fragment.progressBar.isEnabled()) {
            fragment.progressBar.setEnabled(false);
            fragment.progressBar.setVisibility(View.GONE);
        }
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.noDataText.setVisibility(View.VISIBLE);
    }

}
