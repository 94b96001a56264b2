/*
 * Supplies three tabbed pages for an OPD visit, pairing each position's title string with a newly
 * built fragment. FragmentStatePagerAdapter calls getItem whenever a page has to be created, so
 * each call returns a new instance.
 */
package app.opd.visits;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.lorrefen.hospital.R;

public class OpdVisitPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Used only to resolve the tab title strings.
     */
    public Context context;

    public OpdVisitPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    // Number of tabs.
    @Override
    public int getCount() {
        // Must stay equal to the number of cases in getPageTitle(). Any position beyond them gets a null
        // title.
        return 3;
    }

    // Title of the tab at the given position.
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.doctor_notes);
            case 1:
                return context.getString(R.string.labs);
            case 2:
                return context.getString(R.string.radiology);
        }
        return null;
    }

    // Page at the given position, in the order of the titles above.
    @Override
    public Fragment getItem(int position) {
        // The default case also covers position 2, so any position past 1 gets
        // OpdDiagnosisFragment. Position 1 pairs the labs title with OpdVisitDetailsFragment.
        switch (position) {
            case 0:
                return new DoctorNotesFragment();
            case 1:
                return new OpdVisitDetailsFragment();
            default:
                return new OpdDiagnosisFragment();
        }
    }
}
