/*
 * Shows the CBC records for the mrno argument in a list. onCreate reads the mrno and profName
 * arguments. onCreateView loads the stored user, finds the views, puts the screen into its loading
 * state and starts the getCbcDetail request; its CbcDetailCallback then fills the list or calls
 * showNoDataState. The progress bar's enabled flag serves as the loading marker: it is set at the
 * start, cleared by the callback and read by showNoDataState. The callback and the back listener
 * read and write the fragment's public fields directly.
 */
package app.labdetails.ui;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.prefs.PrefsHelper;
import app.data.model.UserInfo;
import app.network.ApiClient;
import app.cbc.CbcDataItem;
import app.cbc.CbcResponse;

import com.lorrefen.hospital.R;

import java.util.List;

import retrofit2.Call;

public class CbcDetailsFragment extends BaseFragment {
    public String mrNo;
    public String userName;
    public String userType;
    public String profName;
    public TextView toolbarTitle;
    public TextView noDataText;
    public ImageView backButton;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;

    public List<CbcDataItem> labs;
    public CbcDetailsAdapter adapter;
    /**
     * Static, so each onCreateView replaces the one instance shared by every fragment of this
     * class.
     */
    public static PrefsHelper userSession;
    public View rootView;

    public static void showNoDataState(CbcDetailsFragment fragment) {
        // Hides the bar only while the enabled flag marks loading; either way the list is hidden
        // and noDataText shown, keeping whatever text it already had.
        if (fragment.progressBar.isEnabled()) {
            fragment.progressBar.setEnabled(false);
            fragment.progressBar.setVisibility(View.GONE);
        }

        fragment.recyclerView.setVisibility(View.GONE);
        fragment.noDataText.setVisibility(View.VISIBLE);
    }

    public static BaseActivity getHostActivity(CbcDetailsFragment fragment) {
        return fragment.activity;
    }

    public CbcDetailsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, both stay null and go into the request as null.
        if (getArguments() != null) {
            mrNo = getArguments().getString("mrno");
            profName = getArguments().getString("profName");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_lab_cbc_details, container, false);

        // create an instance of the Prefs class
        userSession = new PrefsHelper(activity);

        // load the user data from the prefs
        UserInfo data = userSession.getUserData();

        // With no stored user data, userName and userType stay null and are sent that way.
        if (data != null) {
            userName = data.userName;
            userType = data.userType;
        }

        // recycler view
        recyclerView = rootView.findViewById(R.id.recyclerview);

        // toolbar views
        backButton = rootView.findViewById(R.id.ivBackBtn);
        toolbarTitle = rootView.findViewById(R.id.tvToolbarTitle);
        noDataText = rootView.findViewById(R.id.tvNoDatFound);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        progressBar = rootView.findViewById(R.id.pb);

        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(activity.getString(R.string.cbc_details));
        backButton.setVisibility(View.VISIBLE);

        progressBar.setEnabled(true);
        // Tints the spinner with the primary color; MULTIPLY blends that color with the drawable's
        // own colors.
        progressBar.getIndeterminateDrawable().setColorFilter(activity.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        // The enabled flag was set just above, so this hides the no-data text at the start.
        if (progressBar.isEnabled())
            noDataText.setVisibility(View.GONE);

        // Every view the callback touches is assigned before enqueue, because the callback reads
        // progressBar, recyclerView, noDataText and activity when the result arrives.
        Call<CbcResponse> callMethod = ApiClient.getInstance().getSecondaryApi().getCbcDetail(mrNo, profName, userName, userType, "API_TOKEN_PLACEHOLDER");
        callMethod.enqueue(new CbcDetailCallback(CbcDetailsFragment.this));

        backButton.setOnClickListener(new CbcBackClickListener(this));

        return rootView;
    }
}
