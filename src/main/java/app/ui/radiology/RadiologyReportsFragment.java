/*
 * Drives a report search screen in three steps. onCreate gathers the query, the device token and
 * the user identity from the arguments and stored preferences. onCreateView binds the views and
 * either starts loadReports at once or leaves the search controls for SearchClickListener.
 * loadReports puts the screen into a loading state and sends one Retrofit request. Its callback
 * either installs a fresh ReportsAdapter over the returned list or goes to showNoData with a
 * message that depends on the outcome. The fields are public so the click listeners in this
 * package can read and drive the fragment's state.
 */
package app.ui.radiology;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.model.UserInfo;
import app.model.radiology.RadiologyReportItem;
import app.model.radiology.RadiologyResponse;
import app.network.ApiClient;
import app.network.NetworkUtils;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.util.ItemUtils;

import com.lorrefen.appointment.network.ApiInterface;
import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches and lists radiology reports by MR number. onCreate reads param1 as the query and param2
 * as the auto-search flag before onCreateView runs.
 */
public class RadiologyReportsFragment extends BaseFragment {
    /**
     * The inflated layout; every view below is looked up inside it, and onCreateView returns it.
     */
    public View rootView;
    /**
     * When true, onCreateView sends mrNoQuery right away and hides the field and button.
     */
    public boolean autoSearch = false;
    public RecyclerView recyclerView;
    public ReportsAdapter reportsAdapter;
    /**
     * The latest returned list. Each successful response replaces it rather than adding to it, and
     * it stays null until then.
     */
    public List<RadiologyReportItem> reports;
    public ImageView backButton;
    public TextView titleText;
    public EditText mrNoInput;
    public TextView searchButton;
    public TextView noDataText;
    public TextView mrNoText;
    /**
     * The number shown in the MR# label. Only a response sets it, so it is null when the view is
     * first built.
     */
    public String mrNo;
    /**
     * The number taken from argument param1 that an auto search sends. It is null when no
     * arguments were given.
     */
    public String mrNoQuery;
    /**
     * Its visibility shows or hides the spinner, and its enabled flag doubles as the loading
     * marker.
     */
    public ProgressBar pb;
    /**
     * Static, so every instance shares it and each onCreate replaces it.
     */
    public static PrefsHelper session;
    /**
     * Never null after onCreate: it holds either the stored Android id or an empty string.
     */
    public String token;
    public String userName;
    public String userType;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Brings back the search field and button that an auto search hides.
        mrNoInput.setVisibility(View.VISIBLE);
        searchButton.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_radiology_reports, container, false);
        swipeRefreshLayout = rootView.findViewById(R.id.swiplayoutRadiologyreport);
        // Pull-to-refresh is off, and it is turned off again below. The layout only wraps the
        // list.
        swipeRefreshLayout.setEnabled(false);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        mrNoInput = rootView.findViewById(R.id.edMrno);
        mrNoText = rootView.findViewById(R.id.tvMrno);
        searchButton = rootView.findViewById(R.id.btnMrno);
        noDataText = rootView.findViewById(R.id.tvNoDatFound);
        titleText = rootView.findViewById(R.id.tvToolbarTitle);
        // A LinearLayoutManager built with only a context lays the rows out vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Item changes do not alter the RecyclerView's own size, so it can skip re-measuring
        // itself.
        recyclerView.setHasFixedSize(true);
        backButton = rootView.findViewById(R.id.ivBackBtn);
        backButton.setColorFilter(getResources().getColor(R.color.white1));
        pb = rootView.findViewById(R.id.pb);
        backButton.setVisibility(View.VISIBLE);

        titleText.setText(getResources().getString(R.string.radiology_reports));
        titleText.setVisibility(View.VISIBLE);

        // Null gives a one-space placeholder. Otherwise "MR# " is prefixed, for example "MR#
        // 12345".
        if (TextUtils.isEmpty(mrNo) && mrNo == null) {
            mrNoText.setText(" ");
        } else {
            mrNoText.setText(ItemUtils.createStringBuilder("MR# ").append(mrNo).toString());
        }
        // With a preset MR number the reports load directly and the search input is hidden
        if (autoSearch) {
            // The callback cannot run before this method returns, because it is delivered on the
            // main thread. The visibility changes just below therefore always happen first.
            loadReports(mrNoQuery, token);
            mrNoInput.setVisibility(View.GONE);
            searchButton.setVisibility(View.GONE);
        } else {
            mrNoInput.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.VISIBLE);
        }


        swipeRefreshLayout.setEnabled(false);

        // Both listeners get this fragment and act through its public fields.
        backButton.setOnClickListener(new BackClickListener(this));
        searchButton.setOnClickListener(new SearchClickListener(this));
        return rootView;
    }

    /**
     * Shows the spinner, hides the list and the no-data text, then fetches reports asynchronously.
     * Retrofit runs the callbacks on the Android main thread, so they touch views directly.
     */
    public void loadReports(String mrNo, String token) {
        // The enabled flag of pb marks "loading". It is checked below and in showNoData.
        this.pb.setEnabled(true);
        // MULTIPLY blends colorPrimary into the drawable's colours and keeps its transparency.
        this.pb.getIndeterminateDrawable().setColorFilter(this.activity.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        this.pb.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
        // The flag was set just above, so this check always passes and any earlier no-data message
        // is hidden.
        if (this.pb.isEnabled()) {
            this.noDataText.setVisibility(View.GONE);
        }
        // userName and userType come from the stored user data and are null when none is stored.
        ApiClient.getInstance().primaryRetrofit.create(ApiInterface.class).getRadiologyreport(mrNo, this.userName, this.userType, token, "YOUR_SECRET_TOKEN").enqueue(new Callback<RadiologyResponse>() {
            public void onResponse(Call<RadiologyResponse> call, Response<RadiologyResponse> response) {
                // Every response, even one with an error status code, ends the loading state
                // first.
                RadiologyReportsFragment.this.pb.setEnabled(false);
                RadiologyReportsFragment.this.pb.setVisibility(View.GONE);
                RadiologyReportsFragment.this.recyclerView.setVisibility(View.VISIBLE);
                // Records the number that produced these results, for the MR# label.
                RadiologyReportsFragment.this.mrNo = mrNo;
                // Retrofit leaves body() null for a non-2xx status or an empty body, so server
                // errors also end in the no-data message.
                if (response.body() == null) {
                    RadiologyReportsFragment.this.noDataText.setText(R.string.no_data_found);
                    showNoData(RadiologyReportsFragment.this);
                    return;
                }
                // A false status returns with the spinner hidden and the list shown unchanged. No
                // message appears.
                if (!response.body().status) {
                    return;
                }
                // The new list replaces the old one and gets a fresh adapter.
                RadiologyReportsFragment.this.reports = response.body().data;
                if (RadiologyReportsFragment.this.reports != null) {
                    RadiologyReportsFragment.this.reportsAdapter = new ReportsAdapter(RadiologyReportsFragment.this.activity, RadiologyReportsFragment.this.reports);
                    RadiologyReportsFragment.this.recyclerView.setAdapter(RadiologyReportsFragment.this.reportsAdapter);
                    // This branch runs whenever mrNo is non-null. An empty mrNo gives "MR# ".
                    if (!TextUtils.isEmpty(RadiologyReportsFragment.this.mrNo) || RadiologyReportsFragment.this.mrNo != null) {
                        RadiologyReportsFragment.this.mrNoText.setText(ItemUtils.createStringBuilder("MR# ").append(RadiologyReportsFragment.this.mrNo).toString());
                        return;
                    } else {
                        RadiologyReportsFragment.this.mrNoText.setText(" ");
                        return;
                    }
                }
                // A null data list ends here, with the no-data message.
                RadiologyReportsFragment.this.noDataText.setText(R.string.no_data_found);
                showNoData(RadiologyReportsFragment.this);
            }

            // Retrofit calls this for transport errors and when the request or the response
            // conversion fails. No HTTP status is involved.
            public void onFailure(Call<RadiologyResponse> call, Throwable t) {
                RadiologyReportsFragment.this.pb.setEnabled(false);
                RadiologyReportsFragment.this.pb.setVisibility(View.GONE);
                // The list is shown here only for showNoData to hide it again straight after.
                RadiologyReportsFragment.this.recyclerView.setVisibility(View.VISIBLE);
                // A timeout or no network shows the connectivity message. Other failures show the
                // no-data text.
                if (t instanceof SocketTimeoutException || !NetworkUtils.isNetworkAvailable()) {
                    RadiologyReportsFragment.this.noDataText.setText(R.string.please_check_internet_connection);
                } else {
                    RadiologyReportsFragment.this.noDataText.setText(R.string.no_data_found);
                }
                showNoData(RadiologyReportsFragment.this);
            }
        });
    }

    /**
     * Shared end state for no results or a failure. It hides the spinner if it is still marked as
     * loading, hides the list and shows the message.
     */
    public static void showNoData(RadiologyReportsFragment fragment) {
        // Both callbacks clear the flag before calling here, so when called from them this branch
        // is skipped.
        if (fragment.pb.isEnabled()) {
            fragment.pb.setEnabled(false);
            fragment.pb.setVisibility(View.GONE);
        }
        // The old rows stay in the adapter but are hidden behind the message.
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.noDataText.setVisibility(View.VISIBLE);
    }

    /**
     * Gives listeners in this package, such as BackClickListener, the host activity.
     */
    public static BaseActivity getHostActivity(RadiologyReportsFragment fragment) {
        return fragment.activity;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the screen is a manual search: autoSearch stays false and mrNoQuery
        // stays null.
        if (getArguments() != null) {
            // When a key is missing, Bundle gives null for getString and false for getBoolean.
            mrNoQuery = getArguments().getString("param1");
            autoSearch = getArguments().getBoolean("param2");
        }

        // Built from BaseFragment's activity field, and it replaces the helper that all instances
        // share.
        session = new PrefsHelper(activity);

        // A missing or empty Android id is sent as an empty token.
        if(session .getAndroidId()!=null && !TextUtils.isEmpty(session .getAndroidId())) {
            token = session.getAndroidId();
        }else{
            token="";
        }

        UserInfo userInfo = session.getUserData();

        // Without stored user data, userName and userType stay null.
        if (userInfo != null) {

            // Both values come from the same stored record, so they are either both set or both
            // left null.
            userName=userInfo.userName;
            userType=userInfo.userType;
        }

    }

}
