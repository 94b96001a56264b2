/* One section of the sectioned-adapter stand-in (see c_2): a header and its item rows. */
package e.a.a.a;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class d_2 {

    public final b_2 params;

    public d_2(b_2 params) {
        this.params = params;
    }

    /** The number of item rows. */
    public abstract int a();

    /** The holder of an inflated header view. */
    public abstract RecyclerView.ViewHolder b(View view);

    /** The holder of an inflated item view. */
    public abstract RecyclerView.ViewHolder c(View view);

    /** Binds the header. */
    public abstract void e(RecyclerView.ViewHolder holder);

    /** Binds the item at a position within this section. */
    public abstract void f(RecyclerView.ViewHolder holder, int position);
}
