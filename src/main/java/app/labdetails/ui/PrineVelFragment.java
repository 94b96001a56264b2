/*
 * Shows the lab reports for one MR number. onCreate reads the MR number and an auto-search flag
 * from the arguments, and takes the user name, type and token from PrefsHelper. onCreateView binds
 * the views and then either fetches at once or shows the search input, whose SearchClickListener
 * calls fetchPrineVel. A response is stored in the shared ItemCache, grouped by profile into a
 * SectionedAdapter of ReportAdapter sections, and the header takes the patient name and MR number
 * from the first report. Failures and empty results replace the list with a message through
 * showNoData.
 */
package app.labdetails.ui;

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

import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.lab.report.LabReport;
import app.lab.report.ReportAdapter;
import app.cache.ItemCache;
import app.data.model.UserInfo;
import app.network.ApiClient;
import app.network.NetworkUtils;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.ui.main.listeners.ListsHolder;

public class PrineVelFragment extends BaseFragment {

    /**
     * mrNo comes from the arguments or the search box; patientName and mrNumber come from the
     * first report of the last response and outlive the view, so a recreated view shows them at
     * once.
     */
    public String mrNo, userName, userType, authToken, patientName, mrNumber;
    public View rootView;
    public RecyclerView labsList;
    public ProgressBar progressBar;
    public TextView errorView, titleView, userNameView, mrNoView;
    public ImageView backButton;
    /**
     * Body of the last response, possibly null; SearchClickListener reads it to choose its branch.
     */
    public List<LabReport> prineVel;
    public ItemCache reportStore;
    public EditText mrNoInput;
    public TextView searchButton;
    /**
     * Static, so all instances share it; each onCreate replaces it with a helper built on that
     * instance's activity.
     */
    public static PrefsHelper session;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * When true, onCreateView fetches mrNo immediately and hides the manual search controls.
     */
    public boolean autoSearch = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mrNo = getArguments().getString("param1");
            autoSearch = getArguments().getBoolean("param2");
        }

        session = new PrefsHelper(activity);

        // An empty string replaces a null or empty id, so the request carries a non-null token.
        authToken = session.getAndroidId() != null && !TextUtils.isEmpty(session.getAndroidId())
                ? session.getAndroidId() : "";

        UserInfo userInfo = session.getUserData();

        // Without stored user data, userName and userType stay null and are sent that way.
        if (userInfo != null) {
            userName = userInfo.userName;
            userType = userInfo.userType;
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_welcome_lab_reports, container, false);

        reportStore = ItemCache.getInstance();

        // Creates the shared ListsHolder only if none exists yet, checking and assigning inside
        // one lock on the class.
        synchronized (ListsHolder.class) {
            if (ListsHolder.instance == null) {
                ListsHolder.instance = new ListsHolder();
            }
        }

        mrNoInput = rootView.findViewById(R.id.edMrno);
        swipeRefresh = rootView.findViewById(R.id.swiplayoutLabreport);
        searchButton = rootView.findViewById(R.id.btnMrno);
        backButton = rootView.findViewById(R.id.ivBackBtn);
        backButton.setColorFilter(activity.getResources().getColor(R.color.white1));
        userNameView = rootView.findViewById(R.id.txtUserName);
        mrNoView = rootView.findViewById(R.id.tvMrNo);
        errorView = rootView.findViewById(R.id.tvError);
        titleView = rootView.findViewById(R.id.tvToolbarTitle);
        progressBar = rootView.findViewById(R.id.pb);
        labsList = rootView.findViewById(R.id.recyclerview_labs);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        labsList.setLayoutManager(layoutManager);
        labsList.setHasFixedSize(true);

        titleView.setText(getResources().getString(R.string.lab_reports));
        titleView.setVisibility(View.VISIBLE);
        // On a first creation patientName and mrNumber are null, so both header lines show a
        // single space until a response arrives.
        userNameView.setText(patientName != null && !TextUtils.isEmpty(patientName) ? patientName : " ");
        // True for any non-null mrNumber, even an empty one; only null gives the blank line.
        mrNoView.setText(!TextUtils.isEmpty(mrNumber) || mrNumber != null ? activity.getString(R.string.txt_mr_no) + " " + mrNumber : " ");


        backButton.setVisibility(View.VISIBLE);

        // The fetch comes after all the views are found, because fetchPrineVel uses the progress
        // bar, error view and list at once; its result arrives later through a Retrofit callback.
        if (autoSearch) {
            fetchPrineVel(mrNo);
            mrNoInput.setVisibility(View.GONE);
            searchButton.setVisibility(View.GONE);
        } else {
            mrNoInput.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.VISIBLE);

        }


        // Pull-to-refresh stays off here and again in onDestroy.
        swipeRefresh.setEnabled(false);
        searchButton.setOnClickListener(new SearchClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));


        return rootView;
    }

    /**
     * Needs onCreateView to have run, since it uses that method's views; each call shows the
     * progress bar, hides the error and list, and enqueues one request.
     */
    public final void fetchPrineVel(String mrno) {


        // The enabled flag marks a request in flight; showNoData reads it to decide whether the
        // bar still needs hiding.
        progressBar.setEnabled(true);
        progressBar.getIndeterminateDrawable().setColorFilter(activity.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        progressBar.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        labsList.setVisibility(View.GONE);
        ApiClient.getInstance()
                .getSecondaryApi()
                .getPrineVelNew(mrno, userName, userType,authToken, "API_KEY_PLACEHOLDER")
                .enqueue(new Callback<List<LabReport>>() {
                    @Override
                    public void onResponse(Call<List<LabReport>> call, Response<List<LabReport>> response) {

                        showReportList();

                        // Retrofit gives a null body for an unsuccessful response, so an HTTP
                        // error reaches the not-found branch just as an empty list does.
                        prineVel = response.body();

                        // The shared cache gets the body even when it is null or empty, replacing
                        // the earlier result.
                        reportStore.items = prineVel;
                        if (prineVel != null && prineVel.size() > 0) {

                            patientName = prineVel.get(0).name;
                            mrNumber = prineVel.get(0).mrNo;
                            userNameView.setText(patientName != null && !TextUtils.isEmpty(patientName) ? patientName : " ");
                            if (TextUtils.isEmpty(mrNumber) && mrNumber == null) {
                                userNameView.setText(" ");
                            } else {
                                mrNoView.setText(activity.getString(R.string.txt_mr_no) + " " + mrNumber);
                            }

                            showReportList();

                            // profileName and reportDate describe the open section: its profile,
                            // and the fileDate of its first report, which is used as the section
                            // header.
                            String profileName = "", reportDate = "";

                            sectionedadapter.SectionedAdapter adapterGroup = new sectionedadapter.SectionedAdapter();
                            List<LabReport> section = new ArrayList<>();

                            // Group consecutive reports with the same profile into one section
                            for (int i = 0; i < prineVel.size(); i++) {
                                LabReport report = prineVel.get(i);
                                if (i == 0) {
                                    profileName = report.profileName;
                                    reportDate = report.fileDate;
                                } else {
                                    // Example with profiles A, A, B: i=0 opens A with r0; i=1
                                    // matches and adds r1; i=2 differs, so section A with r0 and
                                    // r1 is added, B is opened, and the last-item branch adds r2
                                    // and section B, giving two sections. Profiles A, B, A give
                                    // three, since only neighbours are merged.
                                    if (!profileName.equals(report.profileName)) {
                                        adapterGroup.addSection(new ReportAdapter(activity, profileName, reportDate, section));
                                        profileName = report.profileName;
                                        reportDate = report.fileDate;
                                        // A fresh list is started, leaving the one just handed to
                                        // the section untouched.
                                        section = new ArrayList<>();
                                    }
                                    // The last report closes the open section.
                                    if (i == prineVel.size() - 1) {
                                        section.add(report);
                                        adapterGroup.addSection(new ReportAdapter(activity, profileName, reportDate, section));
                                        // Skips the add below, which would put the last report
                                        // into its section a second time.
                                        continue;
                                    }
                                }
                                section.add(report);
                            }
                            // A single report never reaches the last-item branch, because i is 0,
                            // so its section is added here.
                            if (prineVel != null && prineVel.size() == 1) {
                                adapterGroup.addSection(new ReportAdapter(activity, profileName, reportDate, section));
                            }

                            // Replaces any adapter from an earlier search.
                            labsList.setAdapter(adapterGroup);

                            if (prineVel != null && prineVel.size() != 0) {

                                patientName = prineVel.get(0).name;
                                mrNumber = prineVel.get(0).mrNo;

                                if (!TextUtils.isEmpty(patientName)) {
                                    userNameView.setText(patientName);
                                } else {
                                    userNameView.setText(" ");
                                }
                                // As in onCreateView, any non-null mrNumber is shown, even an
                                // empty one; null gives a single space.
                                if (!TextUtils.isEmpty(mrNumber) || mrNumber != null) {
                                    mrNoView.setText(activity.getString(R.string.txt_mr_no) + " " + mrNumber);
                                } else {
                                    mrNoView.setText(" ");
                                }


                            } else {
                                userNameView.setText(" ");
                                mrNoView.setText(" ");
                            }


                        } else {
                            // Reached for both an empty list and a null body; the message is a
                            // fixed English string, not a resource.
                            errorView.setText("MR number not found");
                            showNoData(PrineVelFragment.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<LabReport>> call, Throwable t) {


                        // Hides the spinner first; showNoData then swaps the list for the message
                        // chosen below.
                        showReportList();

                        // A timeout is reported as a connectivity problem even when the device is
                        // online; any other failure shows no-data if NetworkUtils reports a
                        // connection, and the connectivity message if it doesn't.
                        if (t instanceof SocketTimeoutException) {
                            errorView.setText(activity.getString(R.string.please_check_internet_connection));
                        } else if (NetworkUtils.isConnected()) {

                            errorView.setText(R.string.no_data_found);


                        } else {

                            errorView.setText(activity.getString(R.string.please_check_internet_connection));

                        }
                        showNoData(PrineVelFragment.this);

                    }

                });

    }

    /**
     * Shows the message the callers set just before calling it, in place of the list.
     */
    public static void showNoData(PrineVelFragment fragment) {
        // Both paths in fetchPrineVel clear the enabled flag through showReportList first, so
        // there this block is skipped and only the list-to-message swap happens.
        if (fragment.progressBar.isEnabled()) {
            fragment.progressBar.setEnabled(false);
            fragment.progressBar.setVisibility(View.GONE);
        }
        fragment.labsList.setVisibility(View.GONE);
        fragment.errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Static accessor for the hosting activity; BackClickListener uses it to pop the back stack.
     */
    public static BaseActivity getBaseActivity(PrineVelFragment fragment) {
        return fragment.activity;
    }

    /**
     * Also clears the enabled flag that showNoData checks.
     */
    public void showReportList() {
        progressBar.setEnabled(false);
        progressBar.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        labsList.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Works on the view references the fragment still holds, restoring the search controls and
        // keeping pull-to-refresh off.
        mrNoInput.setVisibility(View.VISIBLE);
        searchButton.setVisibility(View.VISIBLE);
        swipeRefresh.setEnabled(false);

    }
}
