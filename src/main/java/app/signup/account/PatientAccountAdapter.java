/*
 * Binds a list of created patient account records into RecyclerView rows of four text fields: user
 * name, name, mobile and message. onCreateViewHolder inflates each row, and AccountViewHolder
 * looks up its TextViews once. onBindViewHolder then fills them from the item at that position.
 * Any field that is null or empty falls back to the localized no-data string, so a row never shows
 * a blank cell.
 */
package app.signup.account;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.hospital.R;

import java.util.List;

import app.util.ItemUtils;
import app.model.patientaccount.PatAccCreatedListDataItem;

public class PatientAccountAdapter extends RecyclerView.Adapter
{
    /**
     * May be null. getItemCount then reports zero, so the adapter shows an empty list instead of
     * throwing.
     */
    public List<PatAccCreatedListDataItem> items;
    public Context context;
    
    public PatientAccountAdapter(final Context context, final List<PatAccCreatedListDataItem> items) {
        this.context = context;
        this.items = items;
    }
    
    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder returns an AccountViewHolder for every view
        // type.
        final AccountViewHolder accountViewHolder = (AccountViewHolder)viewHolder;
        final PatAccCreatedListDataItem patAccCreatedListDataItem = this.items.get(position);
        String userName;
        // Each of the three checks alone rejects null and empty text. A value made only of spaces
        // passes all three and is shown as it is; the same rule applies to the three fields below.
        if (patAccCreatedListDataItem.userName != null && !TextUtils.isEmpty(patAccCreatedListDataItem.userName) && !patAccCreatedListDataItem.userName.equals("")) {
            userName = patAccCreatedListDataItem.userName;
        }
        else {
            userName = this.context.getString(R.string.no_data_found);
        }
        accountViewHolder.userNameText.setText(userName);
        String name;
        if (patAccCreatedListDataItem.name != null && !TextUtils.isEmpty(patAccCreatedListDataItem.name) && !patAccCreatedListDataItem.name.equals("")) {
            name = patAccCreatedListDataItem.name;
        }
        else {
            name = this.context.getString(R.string.no_data_found);
        }
        accountViewHolder.nameText.setText(name);
        String mobile;
        if (patAccCreatedListDataItem.mobile != null && !TextUtils.isEmpty(patAccCreatedListDataItem.mobile) && !patAccCreatedListDataItem.mobile.equals("")) {
            mobile = patAccCreatedListDataItem.mobile;
        }
        else {
            mobile = this.context.getString(R.string.no_data_found);
        }
        accountViewHolder.mobileText.setText(mobile);
        String message;
        if (patAccCreatedListDataItem.message != null && !TextUtils.isEmpty(patAccCreatedListDataItem.message) && !patAccCreatedListDataItem.message.equals("")) {
            message = patAccCreatedListDataItem.message;
        }
        else {
            message = this.context.getString(R.string.no_data_found);
        }
        accountViewHolder.messageText.setText(message);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View inflate = ItemUtils.inflate(viewGroup, R.layout.row_pat_acc_created_list, viewGroup, false);
        return new AccountViewHolder(inflate);
    }
    
    /**
     * Holds the four row TextViews so that binding a recycled row does not repeat the findViewById
     * lookups.
     */
    public static class AccountViewHolder extends RecyclerView.ViewHolder
    {
        public TextView userNameText;
        public TextView nameText;
        public TextView mobileText;
        public TextView messageText;
        
        public AccountViewHolder(final View view) {
            super(view);
            this.userNameText = (TextView)view.findViewById(R.id.tvUserName);
            this.nameText = (TextView)view.findViewById(R.id.tvName);
            this.mobileText = (TextView)view.findViewById(R.id.tvMobile);
            this.messageText = (TextView)view.findViewById(R.id.tvMsg);
        }
    }
}
