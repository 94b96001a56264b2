/* One section of the sectioned-adapter stand-in (see SectionedAdapter): a header and its item rows. */
package sectionedadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {

    public final SectionLayouts params;

    public Section(SectionLayouts params) {
        this.params = params;
    }

    /** The number of item rows. */
    public abstract int getItemCount();

    /** The holder of an inflated header view. */
    public abstract RecyclerView.ViewHolder createHeaderHolder(View view);

    /** The holder of an inflated item view. */
    public abstract RecyclerView.ViewHolder createItemHolder(View view);

    /** Binds the header. */
    public abstract void bindHeader(RecyclerView.ViewHolder holder);

    /** Binds the item at a position within this section. */
    public abstract void bindItem(RecyclerView.ViewHolder holder, int position);
}
