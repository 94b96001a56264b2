/*
 * Shows the patient accounts passed in the fragment arguments. onCreate reads the serializable
 * list stored under the key patAccCreatedList. onCreateView then inflates the layout and, when the
 * list has items, attaches a PatientAccountAdapter over it; when the list is empty, it hides the
 * RecyclerView and shows the title text. The subtitle text acts as a back control that finishes
 * the activity.
 */
package app.signup.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrefen.hospital.R;

import java.util.List;

import app.databinding.ProfileBinding;
import app.model.patientaccount.PatAccCreatedListDataItem;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

public class PatientAccountListFragment extends BaseFragment
{
    public PatientAccountAdapter adapter;
    public ProfileBinding binding;
    /**
     * Set in onCreate from the arguments. onCreateView calls size() on it, so the fragment expects
     * that argument to be present.
     */
    public List<PatAccCreatedListDataItem> accounts;
    
    public PatientAccountListFragment() {
        super();
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.binding = (ProfileBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_pat_acc_created_list, viewGroup, false);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);
        // A fixed size lets the RecyclerView skip a relayout of itself when item changes do not
        // alter its own bounds.
        this.binding.recyclerView.setHasFixedSize(true);
        this.binding.recyclerView.setLayoutManager(layoutManager);
        if (this.accounts.size() != 0) {
            this.adapter = new PatientAccountAdapter(this.activity, this.accounts);
            this.binding.recyclerView.setAdapter(this.adapter);
            this.binding.recyclerView.setVisibility(View.VISIBLE);
        }
        else {
            this.binding.recyclerView.setVisibility(View.GONE);
            this.binding.titleText.setVisibility(View.VISIBLE);
        }
        this.binding.subtitleText.setOnClickListener(new AccountListBackClickListener(this));
        return this.binding.getRoot();
    }
    
    /**
     * Static accessor that AccountListBackClickListener uses to reach the inherited activity
     * field.
     */
    public static BaseActivity activityOf(final PatientAccountListFragment patientAccountListFragment) {
        return patientAccountListFragment.activity;
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        if (this.getArguments() != null) {
            this.accounts = (List<PatAccCreatedListDataItem>)this.getArguments().getSerializable("patAccCreatedList");
        }
    }
}
