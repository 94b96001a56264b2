/*
 * Stand-in for the sectioned RecyclerView adapter library, which no registry serves:
 * SectionedAdapter is the adapter, Section one section, SectionLayouts a section's layouts. The
 * adapter lays its sections out one after another, each as one header row followed by its item
 * rows.
 */
package sectionedadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Section> sections = new ArrayList<>();

    /** Adds a section after the ones already added. */
    public void addSection(Section section) {
        sections.add(section);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections) count += 1 + section.getItemCount();
        return count;
    }

    /** Even types are the headers, odd types the items, of section type / 2. */
    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < sections.size(); i++) {
            int rows = 1 + sections.get(i).getItemCount();
            if (position < rows) return 2 * i + (position == 0 ? 0 : 1);
            position -= rows;
        }
        throw new IndexOutOfBoundsException("no row " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section section = sections.get(viewType / 2);
        boolean header = viewType % 2 == 0;
        View view = LayoutInflater.from(parent.getContext()).inflate(
                header ? section.params.headerLayout : section.params.itemLayout, parent, false);
        return header ? section.createHeaderHolder(view) : section.createItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (Section section : sections) {
            if (position == 0) {
                section.bindHeader(holder);
                return;
            }
            if (position <= section.getItemCount()) {
                section.bindItem(holder, position - 1);
                return;
            }
            position -= 1 + section.getItemCount();
        }
    }
}
