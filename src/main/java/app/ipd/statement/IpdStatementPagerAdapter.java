/*
 * Supplies the two tabs of the IPD statement pager: position 0 is the paid-statement tab, backed
 * by PaidFragment, and position 1 is the in-progress tab, backed by NotPaidFragment. The titles
 * come from string resources read through the stored context.
 */
package app.ipd.statement;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.lorrefen.hospital.R;

public class IpdStatementPagerAdapter extends FragmentPagerAdapter {
    public Context context;

    public IpdStatementPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        // Must agree with the two cases handled in getPageTitle and getItem.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        switch (position) {
            case 0:
                return context.getString(R.string.ipd_paid_statement);
            case 1:
                return context.getString(R.string.ipd_in_progress);
        }
        // Any position other than 0 or 1 gets no title.
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new PaidFragment();

            // Every position other than 0, including out-of-range ones, yields a NotPaidFragment.
            default:
                return new NotPaidFragment();
        }
    }
}
