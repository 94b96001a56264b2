/*
 * Stand-in for the sectioned RecyclerView adapter library that e.a.a.a.* names, which no
 * registry serves: c_2 is the adapter, d_2 one section, b_2 a section's layouts. The adapter
 * lays its sections out one after another, each as one header row followed by its item rows.
 */
package e.a.a.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class c_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<d_2> sections = new ArrayList<>();

    /** Adds a section after the ones already added. */
    public void a(d_2 section) {
        sections.add(section);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (d_2 section : sections) count += 1 + section.a();
        return count;
    }

    /** Even types are the headers, odd types the items, of section type / 2. */
    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < sections.size(); i++) {
            int rows = 1 + sections.get(i).a();
            if (position < rows) return 2 * i + (position == 0 ? 0 : 1);
            position -= rows;
        }
        throw new IndexOutOfBoundsException("no row " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        d_2 section = sections.get(viewType / 2);
        boolean header = viewType % 2 == 0;
        View view = LayoutInflater.from(parent.getContext()).inflate(
                header ? section.params.headerLayout : section.params.itemLayout, parent, false);
        return header ? section.b(view) : section.c(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (d_2 section : sections) {
            if (position == 0) {
                section.e(holder);
                return;
            }
            if (position <= section.a()) {
                section.f(holder, position - 1);
                return;
            }
            position -= 1 + section.a();
        }
    }
}
