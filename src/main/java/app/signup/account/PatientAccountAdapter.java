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
    public List<PatAccCreatedListDataItem> items;
    public Context context;
    
    public PatientAccountAdapter(final Context context, final List<PatAccCreatedListDataItem> items) {
        this.context = context;
        this.items = items;
    }
    
    @Override
    public int getItemCount() {
        List<PatAccCreatedListDataItem> items;
        int size;
        if ((items = this.items) == null) {
            size = 0;
        }
        else {
            size = items.size();
        }
        return size;
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final AccountViewHolder accountViewHolder = (AccountViewHolder)viewHolder;
        final PatAccCreatedListDataItem patAccCreatedListDataItem = this.items.get(n);
        TextView textView2;
        String s2;
        if (patAccCreatedListDataItem.userName != null && !TextUtils.isEmpty(patAccCreatedListDataItem.userName) && !patAccCreatedListDataItem.userName.equals("")) {
            textView2 = accountViewHolder.userNameText;
            s2 = patAccCreatedListDataItem.userName;
        }
        else {
            final TextView textView = accountViewHolder.userNameText;
            final Context context = this.context;
            textView2 = textView;
            s2 = context.getString(R.string.no_data_found);
        }
        textView2.setText(s2);
        TextView textView4;
        String s4;
        if (patAccCreatedListDataItem.name != null && !TextUtils.isEmpty(patAccCreatedListDataItem.name) && !patAccCreatedListDataItem.name.equals("")) {
            textView4 = accountViewHolder.nameText;
            s4 = patAccCreatedListDataItem.name;
        }
        else {
            final TextView textView3 = accountViewHolder.nameText;
            final Context context2 = this.context;
            textView4 = textView3;
            s4 = context2.getString(R.string.no_data_found);
        }
        textView4.setText(s4);
        TextView textView6;
        String s6;
        if (patAccCreatedListDataItem.mobile != null && !TextUtils.isEmpty(patAccCreatedListDataItem.mobile) && !patAccCreatedListDataItem.mobile.equals("")) {
            textView6 = accountViewHolder.mobileText;
            s6 = patAccCreatedListDataItem.mobile;
        }
        else {
            final TextView textView5 = accountViewHolder.mobileText;
            final Context context3 = this.context;
            textView6 = textView5;
            s6 = context3.getString(R.string.no_data_found);
        }
        textView6.setText(s6);
        TextView textView8;
        String s8;
        if (patAccCreatedListDataItem.message != null && !TextUtils.isEmpty(patAccCreatedListDataItem.message) && !patAccCreatedListDataItem.message.equals("")) {
            textView8 = accountViewHolder.messageText;
            s8 = patAccCreatedListDataItem.message;
        }
        else {
            final TextView textView7 = accountViewHolder.messageText;
            final Context context4 = this.context;
            textView8 = textView7;
            s8 = context4.getString(R.string.no_data_found);
        }
        textView8.setText(s8);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View inflate = ItemUtils.inflate(viewGroup, R.layout.row_pat_acc_created_list, viewGroup, false);
        return new AccountViewHolder(inflate);
    }
    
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
