package app.ui.admissions;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.lorrefen.hospital.R;

/**
 * Three tabs, one per branch: North, Clifton and Kemari, in that order.
 */
public class AdmissionsPagerAdapter extends FragmentPagerAdapter {
    public Context context;

    public AdmissionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;

    }

    @Override
    public int getCount() {
        // 3 matches the three titled positions in getPageTitle and the three fragments built in
        // getItem.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.north);
            case 1:
                return context.getString(R.string.txt_clifton);

            case 2:
                return context.getString(R.string.kimari);
            default:
                return null;
        }
    }

    @Override
    public Fragment getItem(int position) {
        //Returning the current tabs
        switch (position) {
            case 0:
                return new NorthAdmissionsFragment();
            case 1:
                return new CliftonAdmissionsFragment();
            // Any position past 1 yields the Kemari tab, while getPageTitle returns null for
            // positions outside 0 to 2.
            default:
                return new KemariAdmissionsFragment();
        }

    }
}
