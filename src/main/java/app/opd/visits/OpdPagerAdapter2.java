package app.opd.visits;

import android.content.Context;

import b.o.d.h0;
import b.o.d.z;

import com.lorrefen.hospital.R;

public class OpdPagerAdapter2 extends h0 {

    public Context context;

    public OpdPagerAdapter2(Context context, z fm) {
        super(fm);
        this.context = context;
    }

    // Number of tabs.
    @Override
    public int c() {
        // Must stay equal to the number of cases in d(). Any position beyond them gets a null
        // title.
        return 3;
    }

    // Title of the tab at the given position.
    @Override
    public CharSequence d(int position) {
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
}
