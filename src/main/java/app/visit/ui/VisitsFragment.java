/*
 * Screen listing a patient's visits, with a toolbar back button and a report button on each row.
 * onCreate reads the patient id and a load flag from the arguments, and the device id and the
 * stored user from PrefsHelper. onCreateView, which Android runs after onCreate, builds the views
 * and, when the flag is set, shows the spinner and sends the request with those values.
 * VisitsCallback then fills or empties the list through the public fields, and showEmptyState
 * switches the screen to the message.
 */
package app.visit.ui;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.UserInfo;
import app.model.er.ErDataItem;
import app.network.ApiClient;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import com.lorrefen.hospital.R;

import java.util.List;

public class VisitsFragment extends BaseFragment {

    public ImageView backButton;
    public TextView titleText;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public TextView noDataText;
    public View rootView;
    public VisitAdapter adapter;

    /**
     * Static, so every instance shares one PrefsHelper; each onCreate replaces it with one built
     * on its own activity.
     */
    public static PrefsHelper session;

    public String token;

    public String patientId, userId, userType;
    public boolean fetchOnCreate = false;

    public List<ErDataItem> visits;


    /**
     * isEnabled serves as the sign that the spinner is still running. VisitsCallback disables it
     * before calling, so there only the list and message change.
     */
    public static void showEmptyState(VisitsFragment fragment) {
        if (fragment.progressBar.isEnabled()) {
            fragment.progressBar.setEnabled(false);
            fragment.progressBar.setVisibility(View.GONE);
        }
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.noDataText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "param1" is the patient id and "param2" turns loading on. With no arguments,
        // fetchOnCreate stays false and no request is made.
        if (getArguments() != null) {
            patientId = getArguments().getString("param1");
            fetchOnCreate = getArguments().getBoolean("param2");
        }

        session = new PrefsHelper(activity);
        // A null or empty device id becomes an empty token, so the request never gets null here.
        token = session.getAndroidId() != null && !TextUtils.isEmpty(session.getAndroidId()) ? session.getAndroidId() : "";

        UserInfo user = session.getUserData();


        // With no stored user, userId and userType stay null and are sent as null.
        if (user != null) {
            userId = user.userName;
            userType = user.userType;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.activity_er, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        noDataText = rootView.findViewById(R.id.tvNoDatFound);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView its own size does not depend on the adapter's contents, so item
        // changes need not relayout the list view itself.
        recyclerView.setHasFixedSize(true);

        progressBar = rootView.findViewById(R.id.pb);
        backButton = rootView.findViewById(R.id.ivBackBtn);
        backButton.setVisibility(View.VISIBLE);
        backButton.setColorFilter(getResources().getColor(R.color.white1));
        titleText = rootView.findViewById(R.id.tvToolbarTitle);
        titleText.setText(R.string.title_visits);
        titleText.setVisibility(View.VISIBLE);

        // The request runs only when fetchOnCreate is set. Otherwise the list and message keep
        // their layout defaults.
        if (fetchOnCreate) {
            progressBar.setEnabled(true);
            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // isEnabled was just set to true, so the message is always hidden while loading.
            if (progressBar.isEnabled()) noDataText.setVisibility(View.GONE);
            // The reply arrives on VisitsCallback, which reads and writes this fragment's fields.
            // The views above must be found before this call.
            ApiClient.getInstance().getSecondaryApi().getMyEr(patientId, userId, userType, token, "YOUR_PROGRAM_ID").enqueue(new VisitsCallback(this));
        }

        backButton.setOnClickListener(new BackClickListener(this));
        return rootView;
    }

    /**
     * Gives listeners outside the fragment the hosting activity held in the activity field from
     * BaseFragment.
     */
    public static BaseActivity getBaseActivity(VisitsFragment fragment) {
        return fragment.activity;
    }


}
