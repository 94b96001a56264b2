/*
 * Shows a patient's lab reports fetched by MR number and grouped into sections by profile name.
 * onCreate reads the MR number and auto-search flag from arguments and loads session values from
 * preferences. onCreateView binds the views and either loads at once or shows the search controls,
 * whose MrNoSearchListener calls loadPrineVel. The asynchronous callback stores the list in the
 * shared ItemCache, fills the patient header and builds a SectionedAdapter of
 * LabReportSectionAdapter sections. showContent and showNoData switch between list, progress and
 * error states.
 */
package app.prinevel;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.cache.ItemCache;
import app.data.model.UserInfo;
import app.lab.report.LabReport;
import app.network.ApiClient;
import app.network.NetworkUtils;
import app.prefs.PrefsHelper;

import com.lorrefen.hospital.R;

import sectionedadapter.SectionedAdapter;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrineVelFragment extends BaseFragment {

    /**
     * Last response body; null until the first response arrives, and null again when a response
     * has no body.
     */
    public List<LabReport> prineVel;
    public RecyclerView reportList;
    public TextView searchButton, patientNameText, mrNoText, toolbarTitleText, errorText;
    public String mrNo, mrNumber, patientName, userType, sessionToken, userName;
    public EditText mrNoInput;
    public ProgressBar progressBar;
    /**
     * Shared cache singleton; every response replaces its items with the new list, null included.
     */
    public ItemCache reportStore;
    /**
     * When true (param2), the MR number from param1 is loaded as soon as the view is created and
     * the search controls are hidden.
     */
    public boolean autoSearch = false;
    public SwipeRefreshLayout swipeRefresh;

    public ImageView backButton;

    /**
     * Static, so all instances share it; each onCreate replaces it with a helper for the current
     * activity.
     */
    public static PrefsHelper sessionManager;

    public View view;

    public PrineVelFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mrNo = getArguments().getString("param1");
            autoSearch = getArguments().getBoolean("param2");
        }

        // The token and user fields come from stored preferences and go with every lookup;
        // userName and userType stay null when no user data is stored.
        sessionManager = new PrefsHelper(activity);
        if (sessionManager.getAndroidId() != null && !TextUtils.isEmpty(sessionManager.getAndroidId())) {
            sessionToken = sessionManager.getAndroidId();
        } else {
            sessionToken = "";
        }
        UserInfo userInfo = sessionManager.getUserData();
        if (userInfo != null) {
            userName = userInfo.userName;
            userType = userInfo.userType;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_welcome_lab_reports, container, false);

        reportStore = ItemCache.getInstance();

        mrNoInput = view.findViewById(R.id.edMrno);
        swipeRefresh = view.findViewById(R.id.swiplayoutLabreport);
        searchButton = view.findViewById(R.id.btnMrno);
        backButton = view.findViewById(R.id.ivBackBtn);
        backButton.setColorFilter(activity.getResources().getColor(R.color.white1));
        patientNameText = view.findViewById(R.id.txtUserName);
        mrNoText = view.findViewById(R.id.tvMrNo);
        errorText = view.findViewById(R.id.tvError);
        toolbarTitleText = view.findViewById(R.id.tvToolbarTitle);
        progressBar = view.findViewById(R.id.pb);
        reportList = view.findViewById(R.id.recyclerview_labs);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        reportList.setLayoutManager(layoutManager);
        reportList.setHasFixedSize(true);

        toolbarTitleText.setText(getResources().getString(R.string.lab_reports));
        toolbarTitleText.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(patientName)) {
            patientNameText.setText(patientName);
        } else {
            patientNameText.setText(" ");
        }

        // Only a null mrNumber blanks the label; an empty string still shows the MR label followed
        // by nothing.
        if (TextUtils.isEmpty(mrNumber) && mrNumber == null) {
            mrNoText.setText(" ");
        } else {
            mrNoText.setText(activity.getString(R.string.txt_mr_no) + " " + mrNumber);
        }

        backButton.setVisibility(View.VISIBLE);

        // The auto-load runs after every view is found because loadPrineVel touches the progress
        // bar, error text and list.
        if (autoSearch) {
            loadPrineVel(mrNo);
            mrNoInput.setVisibility(View.GONE);
            searchButton.setVisibility(View.GONE);
        } else {
            mrNoInput.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.VISIBLE);
        }

        // Pull-to-refresh stays off; loading is started only by auto-search or the search button.
        swipeRefresh.setEnabled(false);

        searchButton.setOnClickListener(new MrNoSearchListener(PrineVelFragment.this));
        backButton.setOnClickListener(new BackClickListener(PrineVelFragment.this));

        return view;
    }

    public final void loadPrineVel(String mrno) {
        // Shows the progress bar and hides the error text and list until a callback replaces this
        // state.
        progressBar.setEnabled(true);
        progressBar.getIndeterminateDrawable().setColorFilter(activity.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        progressBar.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
        reportList.setVisibility(View.GONE);

        Call<List<LabReport>> call = ApiClient.getInstance().getSecondaryApi().getPrineVelNew(mrno, userName, userType, sessionToken, "YOUR_API_KEY");
        // Retrofit runs the request off the main thread and delivers these callbacks on it, so
        // they can update views directly.
        call.enqueue(new Callback<List<LabReport>>() {
            @Override
            public void onResponse(Call<List<LabReport>> call, Response<List<LabReport>> response) {
                // Progress is cleared first in both outcomes; on the no-data path showNoData then
                // hides the list again.
                showContent();
                // Retrofit yields a null body for non-success HTTP responses, so those fall into
                // the MR number not found branch.
                prineVel = response.body();
                reportStore.items = prineVel;

                if (prineVel != null && prineVel.size() > 0) {
                    patientName = prineVel.get(0).name;
                    mrNumber = prineVel.get(0).mrNo;

                    if (!TextUtils.isEmpty(patientName)) {
                        patientNameText.setText(patientName);
                    } else {
                        patientNameText.setText(" ");
                    }

                    if (TextUtils.isEmpty(mrNumber) && mrNumber == null) {
                        patientNameText.setText(" ");
                    } else {
                        mrNoText.setText(activity.getString(R.string.txt_mr_no) + " " + mrNumber);
                    }
                    showContent();
                    // one section per run of reports sharing the same profile name
                    SectionedAdapter sectionedAdapter = new SectionedAdapter();
                    List<LabReport> section = new ArrayList<>();
                    String profileName = "", reportDate = "";
                    // Consecutive reports with equal profileName form one section, titled by that
                    // name and dated by the run's first fileDate. Trace for names A, A, B: i=0
                    // starts A with r0; i=1 adds r1; i=2 emits A with r0 and r1, starts B, adds r2
                    // and emits B with r2. Equal names that are not adjacent give separate
                    // sections.
                    for (int i = 0; i < prineVel.size(); i++) {
                        LabReport labReport = prineVel.get(i);
                        if (i == 0) {
                            profileName = labReport.profileName;
                            reportDate = labReport.fileDate;
                        } else {
                            if (!profileName.equals(labReport.profileName)) {
                                sectionedAdapter.addSection(new LabReportSectionAdapter(activity, profileName, reportDate, section));
                                profileName = labReport.profileName;
                                reportDate = labReport.fileDate;
                                section = new ArrayList<>();
                            }
                            if (i == prineVel.size() - 1) {
                                section.add(labReport);
                                sectionedAdapter.addSection(new LabReportSectionAdapter(activity, profileName, reportDate, section));
                                continue;
                            }
                        }
                        section.add(labReport);
                    }

                    // With a single report the loop never reaches its emitting branches, so that
                    // one section is added here; for longer lists the loop has already emitted
                    // every section.
                    if (prineVel != null && prineVel.size() == 1) {
                        sectionedAdapter.addSection(new LabReportSectionAdapter(activity, profileName, reportDate, section));
                    }

                    reportList.setAdapter(sectionedAdapter);

                    if (prineVel != null && prineVel.size() != 0) {
                        patientName = prineVel.get(0).name;
                        mrNumber = prineVel.get(0).mrNo;
                        if (!TextUtils.isEmpty(patientName)) {
                            patientNameText.setText(patientName);
                        } else {
                            patientNameText.setText(" ");
                        }
                        if (TextUtils.isEmpty(mrNumber) && mrNumber == null) {
                            mrNoText.setText(" ");
                        } else {
                            mrNoText.setText(activity.getString(R.string.txt_mr_no) + " " + mrNumber);
                        }
                    } else {
                        patientNameText.setText(" ");
                        mrNoText.setText(" ");
                    }

                } else {
                    errorText.setText("MR number not found");
                    showNoData(PrineVelFragment.this);
                }
            }

            @Override
            public void onFailure(Call<List<LabReport>> call, Throwable t) {
                showContent();
                // A timeout is reported as a connectivity problem; other failures show no data
                // found when NetworkUtils reports the device online, and the connectivity message
                // otherwise.
                if (t instanceof SocketTimeoutException) {
                    errorText.setText(activity.getString(R.string.please_check_internet_connection));
                } else {
                    if (NetworkUtils.isOnline()) {
                        errorText.setText(R.string.no_data_found);
                    } else {
                        errorText.setText(activity.getString(R.string.please_check_internet_connection));
                    }
                }
                showNoData(PrineVelFragment.this);
            }
        });
    }

    /**
     * Called at the start of both callbacks and again once sections are built, before showNoData
     * may hide the list again.
     */
    public void showContent() {
        progressBar.setEnabled(false);
        progressBar.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        reportList.setVisibility(View.VISIBLE);
    }

    /**
     * Static accessor that BackClickListener uses to reach the host activity.
     */
    static public BaseActivity getHostActivity(PrineVelFragment fragment) {
        return fragment.activity;
    }

    static public void showNoData(PrineVelFragment fragment) {
        // The progress bar is touched only while still enabled; after showContent it is already
        // disabled and hidden, so only the list and error text change.
        if (fragment.progressBar.isEnabled()) {
            fragment.progressBar.setEnabled(false);
            fragment.progressBar.setVisibility(View.GONE);
        }
        fragment.reportList.setVisibility(View.GONE);
        fragment.errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the search controls to visible and keeps pull-to-refresh off; these calls need
        // onCreateView to have run, since that is where these fields are assigned.
        mrNoInput.setVisibility(View.VISIBLE);
        searchButton.setVisibility(View.VISIBLE);
        swipeRefresh.setEnabled(false);
    }
}
