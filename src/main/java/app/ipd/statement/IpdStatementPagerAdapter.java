package app.ipd.statement;

import android.content.Context;

import androidx.fragment.app.Fragment;

import b.o.d.e0;
import b.o.d.z;

import com.lorrefen.hospital.R;

/**
 * Two tabs: position 0 is PaidFragment, any other position is NotPaidFragment.
 */
public class IpdStatementPagerAdapter extends e0 {
    public Context context;

    public IpdStatementPagerAdapter(Context context, z fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public int c() {
        // Must agree with the two cases handled in d and k.
        return 2;
    }

    @Override
    public CharSequence d(int position) {

        switch (position) {
            case 0:
                return context.getString(R.string.ipd_paid_statement);
            case 1:
                return context.getString(R.string.ipd_in_progress);
        }
        // Positions other than 0 and 1 get no title.
        return null;
    }

    @Override
    public Fragment k(int position) {
        switch (position) {
            case 0:
                return new PaidFragment();

            default:
                return new NotPaidFragment();
        }
    }
}
