package app.ui.ot.done;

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

import app.model.doneot.DoneOtDataItem;
import app.network.ApiClient;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import com.lorrefen.hospital.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists finished OT records for the userName and userType taken from the session. A new request is
 * sent each time the view is created.
 */
public class DoneOtFragment extends BaseFragment {
    /** the recycler view */
    public RecyclerView recyclerView;

    public String userType;
    public String userName;

    /** the session */
    public PrefsHelper session;

    /** the toolbar title */
    public TextView toolbarTitle;

    /** the back button */
    public ImageView backButton;

    /** the list of done ot items */
    public List<DoneOtDataItem> doneOtItems = new ArrayList<>();

    /** the no data text */
    public TextView noDataText;

    /** the done ot adapter */
    public DoneOtAdapter doneAdapter;

    /** the root view */
    public View rootView;

    /** the progress bar */
    public ProgressBar progressBar;

    /**
     * On create view
     *
     * @param inflater           the inflater
     * @param container          the container
     * @param savedInstanceState the saved instance state
     * @return the view
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_done_ot, container, false);

        recyclerView = rootView.findViewById(R.id.recyclerview);
        toolbarTitle = rootView.findViewById(R.id.tvToolbarTitle);
        noDataText = rootView.findViewById(R.id.tvNoDatFound);
        backButton = rootView.findViewById(R.id.ivBackBtn);
        progressBar = rootView.findViewById(R.id.pb);
        toolbarTitle.setText(getString(R.string.ot_done));
        toolbarTitle.setVisibility(View.VISIBLE);
        session = new PrefsHelper(activity);
        // userName always ends up as the session value, so an earlier value is never kept. It is set
        // to "" only when the session value is empty and the field is still null.
        if (TextUtils.isEmpty(session.getUserData().userName) && null == userName) {
            this.userName = "";
        } else {
            this.userName = session.getUserData().userName;
        }

        // Same rule as userName: the session value wins, and "" is used only when it is empty and the
        // field is null.
        if (TextUtils.isEmpty(session.getUserData().userType) && null == userType) {
            this.userType = "";
        } else {
            this.userType = session.getUserData().userType;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        backButton.setOnClickListener(new BackClickListener(this));

        // The enabled flag marks loading. showNoData and the check below read it.
        progressBar.setEnabled(true);
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary),
                PorterDuff.Mode.MULTIPLY);

        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // Always true here, since the bar was enabled just above. The no-data text stays hidden
        // while loading.
        if (progressBar.isEnabled()) {
            noDataText.setVisibility(View.GONE);
        }
        // Sent only after all views are bound, because DoneOtCallback writes to progressBar,
        // recyclerView and noDataText.
        ApiClient.getInstance().getPrimaryApi()
                .getDoneOt(userName,
                        userType , "YOUR_API_KEY").enqueue(new DoneOtCallback(this));
        return rootView;
    }

    /**
     * Shows no data
     *
     * @param fragment the fragment
     */
    public static void showNoData(final DoneOtFragment fragment) {
        // The bar is hidden here only while it is still enabled. The callbacks disable it before
        // calling, so this block is skipped for them.
        if (fragment.progressBar.isEnabled()) {
            fragment.progressBar.setEnabled(false);
            fragment.progressBar.setVisibility(View.GONE);
        }
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.noDataText.setVisibility(View.VISIBLE);
    }

    /**
     * Gets the activity hosting the fragment
     *
     * @param fragment the fragment
     * @return the host activity
     */
    public static BaseActivity getHostActivity(final DoneOtFragment fragment) {
        // Used by BackClickListener to reach the host activity's back stack.
        return fragment.activity;
    }
}
