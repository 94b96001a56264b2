package app.opd.visits;

import android.content.Context;

import androidx.fragment.app.Fragment;

import b.o.d.e0;
import b.o.d.z;

import com.lorrefen.hospital.R;

/**
 * Three tabs: position 0 shows NorthOpdFragment2, 1 shows NorthOpdFragment, 2 shows
 * AltNorthOpdFragment.
 */
public class OpdPagerAdapter extends e0 {
    public Context context;

    public OpdPagerAdapter(Context context, z fm) {
        super(fm);
        this.context = context;
    }
    @Override
    public int c() {
        // This count must match the cases below.
        return 3;
    }

    @Override
    public CharSequence d(int position) {
        // Titles follow the same order as the fragments. Any other position returns null.
        switch (position) {
            case 0:
                return context.getString(R.string.north);
            case 1:
                return context.getString(R.string.txt_clifton);
            case 2:
                return context.getString(R.string.kimari);
        }
        return null;

    }
    @Override
    public Fragment k(int position) {
        // A new fragment is created on each call. Every position beyond 1 gets
        // AltNorthOpdFragment.
        if (position == 0) {
            return new NorthOpdFragment2();
        } else if(position == 1){
            return new NorthOpdFragment();
        } else
            return new AltNorthOpdFragment();

    }


}
