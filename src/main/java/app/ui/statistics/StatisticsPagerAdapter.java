/*
 * Supplies three statistics tabs to a ViewPager, titled North, Clifton and Kimari from string
 * resources, with one fragment per page. getPageTitle and getItem map positions in the same order,
 * so reordering one requires reordering the other.
 */
package app.ui.statistics;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.lorrefen.hospital.R;

public class StatisticsPagerAdapter extends FragmentPagerAdapter {
    private Context context;

    public StatisticsPagerAdapter(Context context, FragmentManager fm) {

        super(fm);
        this.context = context;
    }

    // Page title
    @Override
    public CharSequence getPageTitle(int position) {

        switch (position) {
            case 0:

                return context.getString(R.string.north);
            case 1:
                return context.getString(R.string.txt_clifton);
            case 2:
                return context.getString(R.string.kimari);

        }
        // Positions outside 0 to 2 have no title.
        return null;
    }

    // Page count
    @Override
    public int getCount() {

        // This count keeps positions between 0 and 2, which is what both mappings expect.
        return 3;
    }

    // Page fragment
    @Override
    public Fragment getItem(int position) {

        // Any position other than 0 or 1 yields a Kimari fragment. A new tab therefore needs its
        // own branch here and a higher count.
        if (position == 0)
            return new StatisticsFragment();
        else if (position == 1)
            return new CliftonStatisticsFragment();


        else
            return new KimariStatisticsFragment();
    }
}
