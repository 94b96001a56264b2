/*
 * Shows the MR number and first name of each RelativeData and lets the user toggle rows on and
 * off. Each bind attaches a fresh AccountToggleListener to the row layout. That listener flips the
 * item's selected flag, restyles the row and updates selectedIds, then reports the whole list
 * through SelectionListener. Because the selected flag lives on the data item, a recycled row
 * takes its highlight from the data when it is rebound.
 */
package app.signup.account;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.hospital.R;

import app.relative.RelativeData;
import app.util.ItemUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.AccountViewHolder> {

    public Context context;
    public List<RelativeData> accounts;
    public ItemClickListener clickListener;

    /**
     * MR numbers of selected rows, in the order they were picked; it starts empty even if items
     * arrive already marked selected.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();
    public SelectionListener selectionListener;
    /**
     * When false, taps on rows leave the selection unchanged, because AccountToggleListener checks
     * this flag first.
     */
    public boolean selectable = true;

    public AccountListAdapter(Context context, List<RelativeData> accounts, ItemClickListener clickListener, SelectionListener selectionListener) {
        this.context = context;
        this.accounts = accounts;
        this.clickListener = clickListener;
        this.selectionListener = selectionListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return (accounts == null) ? 0 : accounts.size();
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ItemUtils.inflate(parent, R.layout.row_signup_account_list, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {
        RelativeData account = accounts.get(position);

        holder.mrNoView.setText(account.mr);
        holder.nameView.setText(account.personFirstName);

        // Selected rows use colorPrimary for both texts and a stroked background, and other rows
        // use font_dark and the shadow background. AccountToggleListener repeats these rules, so
        // both places must change together.
        int color = account.selected ? R.color.colorPrimary : R.color.font_dark;
        holder.mrNoView.setTextColor(androidx.core.content.ContextCompat.getColor(context, color));

        color = account.selected ? R.color.colorPrimary : R.color.font_dark;
        holder.nameView.setTextColor(androidx.core.content.ContextCompat.getColor(context, color));

        int drawable = account.selected ? R.drawable.stroke_bg_selected : R.drawable.bottom_white_shadow;
        holder.rowLayout.setBackground(context.getDrawable(drawable));

        // A new listener per bind ties the row to the item now at this position, so a recycled
        // holder never toggles the item it showed before.
        holder.rowLayout.setOnClickListener(new AccountToggleListener(this, account,holder));
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView mrNoView;
        public TextView nameView;
        public RelativeLayout rowLayout;

        public AccountViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            mrNoView = (TextView) itemView.findViewById(R.id.tvMrno);
            nameView = (TextView) itemView.findViewById(R.id.tvName);
            rowLayout = (RelativeLayout) itemView.findViewById(R.id.rl);
        }

        @Override
        public void onClick(View v) {
            ItemClickListener listener = clickListener;
            int layoutPosition = getLayoutPosition();
            String mrNo = ((AccountItemClickHandler) listener).fragment.accounts.get(layoutPosition).mr;
        }

    }

    public interface ItemClickListener {
    }

    /**
     * Called after every toggle with the adapter's own selectedIds list, not a copy, so the
     * receiver holds a live reference that changes with later toggles.
     */
    public interface SelectionListener {
        void onSelectionChanged(ArrayList<String> selectedIds);
    }

}
