/*
 * Lists the accounts found after OTP verification and lets the user pick which MR numbers to
 * create accounts for. onCreate reads paramAccounts and mobileNumber from the arguments before
 * onCreateView builds the list, since onCreate runs first. Selections flow from the adapter
 * through AccountSelectionHandler into selectedIds. Tapping subtitleText sends selectedIds and
 * mobileNumber through SendAccountListClickListener, whose callback fills createdAccounts.
 */
package app.signup.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.AppointmentListBinding;

import com.lorrefen.hospital.R;

import app.model.patientaccount.PatAccCreatedListDataItem;
import app.relative.RelativeData;
import app.ui.base.BaseFragment;
import app.util.AlertHelper;

import java.util.ArrayList;
import java.util.List;

public class AccountListFragment extends BaseFragment implements AccountListAdapter.SelectionListener {

    public AppointmentListBinding binding;
    public AlertHelper messageDialog;
    public List<RelativeData> paramAccounts;
    public List<RelativeData> accounts;
    public String mobileNumber;
    /**
     * After the first toggle this field holds the adapter's own list, so both then share one list
     * object.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();
    public AccountListAdapter adapter;
    /**
     * Filled by AccountCreateCallback from the server reply, and reset to an empty list each time
     * the view is created.
     */
    public List<PatAccCreatedListDataItem> createdAccounts;

    public AccountListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AppointmentListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_account_list, container, false);
        messageDialog = new AlertHelper();
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(manager);

        binding.titleText.setVisibility(View.GONE);
        createdAccounts = new ArrayList<>();

        // A non-empty argument list is the only thing that sets accounts here; an empty or missing
        // one leaves the earlier value, which is null on a fresh fragment.
        if (paramAccounts != null && paramAccounts.size() != 0) {
            accounts = paramAccounts;
        }

        if (accounts != null && accounts.size() != 0) {
            adapter = new AccountListAdapter(activity, accounts, new AccountItemClickHandler(this), new AccountSelectionHandler(this));
            binding.recyclerView.setAdapter(adapter);
        } else {
            // With no accounts there is no adapter: the list is hidden and titleText is shown in
            // its place.
            binding.recyclerView.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
        }

        // The send click is wired even when the list is empty; selectedIds then stays the initial
        // empty list and is sent as it is.
        binding.subtitleText.setOnClickListener(new SendAccountListClickListener(this));

        return binding.getRoot();
    }

    @Override
    public void onSelectionChanged(ArrayList<String> selectedIds) {
        this.selectedIds = selectedIds;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Unchecked cast from the "paramAccountList" entry that OtpVerifyCallback writes.
            paramAccounts = (List<RelativeData>) getArguments().getSerializable("paramAccountList");
            mobileNumber = getArguments().getString("mobileNum");
        }
    }
}
