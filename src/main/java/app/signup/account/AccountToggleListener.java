/*
 * Handles a tap on one account row. It flips that item's selected flag and restyles the row to
 * match the styling AccountListAdapter applies on bind. It then updates the adapter's selectedIds
 * and passes that list to the selection listener.
 */
package app.signup.account;

import android.view.View;

import com.lorrefen.hospital.R;

import app.relative.RelativeData;

public class AccountToggleListener implements View.OnClickListener {

    public final AccountListAdapter adapter;
    public final RelativeData account;
    public final AccountListAdapter.AccountViewHolder holder;

    public AccountToggleListener(AccountListAdapter adapter, RelativeData account, AccountListAdapter.AccountViewHolder holder) {
        this.adapter = adapter;
        this.account = account;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // When the adapter is not selectable, the tap does nothing at all.
        if (adapter.selectable) {

            account.selected = !account.selected;

            int color = account.selected ? R.color.colorPrimary : R.color.font_dark;
            holder.mrNoView.setTextColor(androidx.core.content.ContextCompat.getColor(adapter.context, color));

            color = account.selected ? R.color.colorPrimary : R.color.font_dark;
            holder.nameView.setTextColor(androidx.core.content.ContextCompat.getColor(adapter.context, color));

            int drawable = account.selected ? R.drawable.stroke_bg_selected : R.drawable.bottom_white_shadow;
            holder.rowLayout.setBackground(adapter.context.getDrawable(drawable));

            // Adding on select and removing on deselect keeps the list in step with the flags. For
            // example, selecting A then B gives [A, B], and deselecting A leaves [B]. If two items
            // share an mr, remove drops only the first match.
            if (account.selected) {
                adapter.selectedIds.add(account.mr);
            } else {
                if (adapter.selectedIds != null) adapter.selectedIds.remove(account.mr);
            }

            if (adapter.selectedIds != null) {
                adapter.selectionListener.onSelectionChanged(adapter.selectedIds);
            }

        }
    }

}
