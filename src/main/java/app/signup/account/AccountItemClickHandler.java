/*
 * Empty row-click listener whose fragment field lets AccountListAdapter's view holder reach the
 * fragment's account list.
 */
package app.signup.account;

public class AccountItemClickHandler implements AccountListAdapter.ItemClickListener {

    public final AccountListFragment fragment;

    public AccountItemClickHandler(AccountListFragment fragment) {
        this.fragment = fragment;
    }
}
