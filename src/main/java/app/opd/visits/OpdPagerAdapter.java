/*
 * Supplies a three-page pager of location fragments, with tab titles taken from string resources
 * through the stored context.
 */
package app.opd.visits;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.lorrefen.hospital.R;

/**
 * Three tabs: position 0 shows NorthOpdFragment, 1 shows CliftonOpdFragment, 2 shows
 * KemariOpdFragment.
 */
public class OpdPagerAdapter extends FragmentPagerAdapter {
    /**
     * Used only to resolve the tab title strings.
     */
    public Context context;

    public OpdPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }
    @Override
    public int getCount() {
        // Must match the cases in getPageTitle and getItem. With a larger count, the extra
        // positions would get null titles and KemariOpdFragment pages.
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
        }
        // Positions outside 0 to 2 get a null title.
        return null;

    }
    @Override
    public Fragment getItem(int position) {
        // A new fragment is created on each call. Every position beyond 1 gets
        // KemariOpdFragment.
        if (position == 0) {
            return new NorthOpdFragment();
        } else if(position == 1){
            return new CliftonOpdFragment();
        } else
            return new KemariOpdFragment();

    }


}
