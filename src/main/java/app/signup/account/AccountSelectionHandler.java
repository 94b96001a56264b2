/*
 * Forwards each selection change from the adapter into the fragment's selectedIds, which
 * SendAccountListClickListener later sends to the server.
 */
package app.signup.account;

import java.util.ArrayList;

public class AccountSelectionHandler implements AccountListAdapter.SelectionListener {

    public final AccountListFragment fragment;

    public AccountSelectionHandler(AccountListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged(ArrayList<String> selectedIds) {
        fragment.selectedIds = selectedIds;
    }

}
