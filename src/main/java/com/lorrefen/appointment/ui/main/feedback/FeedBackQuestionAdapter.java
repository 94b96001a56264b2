/*
 * Binds the options of one feedback question to rows of row_question_options, each row holding a
 * checkbox and a remarks field. Type 1 options show as icon checkboxes with single choice. Type 2
 * options show as a text field whose contents are copied into the option's text. Every change is
 * written into the option items passed in, which are the activity's own lists, so the activity
 * reads the answers from them without asking the adapter. holderList keeps bound holders so that a
 * click can uncheck the other options already on screen.
 */
package com.lorrefen.appointment.ui.main.feedback;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ItemUtils;

import com.lorrefen.appointment.model.feedback.FeedBackQuestionsOptionsItem;
import com.lorrefen.hospital.R;

import java.util.ArrayList;
import java.util.List;

public class FeedBackQuestionAdapter extends RecyclerView.Adapter<FeedBackQuestionAdapter.FeedBackQuestionViewHolder> {
    public static int splashTimeOut = 1000;
    public List<FeedBackQuestionsOptionsItem> itemList;
    public Context context;
    /**
     * Holders are kept as they are bound, so they can be unchecked on screen. Index j holds the
     * holder last bound to option j.
     */
    public List<FeedBackQuestionViewHolder> holderList = new ArrayList<>();

    /**
     * The list is kept by reference, not copied; selections and text go straight into the caller's
     * items.
     */
    public FeedBackQuestionAdapter(Context context, List<FeedBackQuestionsOptionsItem> optionsItems) {
        this.context = context;
        this.itemList = optionsItems;
    }

    @Override
    public int getItemCount() {

        if (itemList.size() > 0) {
            return itemList.size();
        } else return 0;
    }

    /**
     * Rows whose type is neither 1 nor 2, including 0, change neither view and keep whatever state
     * the holder already had.
     */
    @Override
    public void onBindViewHolder(@NonNull FeedBackQuestionViewHolder holder, int position) {
        FeedBackQuestionsOptionsItem item = itemList.get(position);
        int type = 0;
        if (item.getQuestionType() != 0) {
            type = item.getQuestionType();
        }

        if (type == 1) {
            // Pads the list with this holder until the position exists, then stores it there. For
            // example, a first bind at position 2 adds it at 0, 1 and 2, and later binds at 0 and
            // 1 replace the padding. A recycled holder can sit at several indexes, and unchecking
            // it twice does no harm.
            while (holderList.size() <= position) {
                holderList.add(holder);
            }
            holderList.set(position, holder);
            holder.rlMain.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
            // The drawable is cleared first, so an option id with no branch below, such as "8",
            // shows no button icon even in a reused holder.
            holder.checkBox.setButtonDrawable(null);
            // Each branch compares the option id as a string and picks that option's icon; several
            // ids share the same drawable.
            if (item.getOptionId().equals("1")) {
                holder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.feedback_good));
            }
            if (item.getOptionId().equals("2")) {
                holder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.feedback_bad));
            }
            if (item.getOptionId().equals("3")) {
                holder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.feedback_awesome));
            }
            if (item.getOptionId().equals("4")) {
                holder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.feedback_very_good));
            }
            if (item.getOptionId().equals("5")) {
                holder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.feedback_good));
            }
            if (item.getOptionId().equals("6")) {
                holder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.feedback_very_average));
            }
            if (item.getOptionId().equals("7")) {
                holder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.feedback_bad));
            }
            if (item.getOptionId().equals("9")) {
                holder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.feedback_good));
            }
            if (item.getOptionId().equals("10")) {
                holder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.feedback_bad));
            }
            if (item.getOptionId().equals("11")) {
                holder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.feedback_bad));
            }
            if (item.getOptionId().equals("12")) {
                holder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.feedback_crash));
            }
            if (item.getOptionId().equals("13")) {
                holder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.feedback_more_feature));
            }
            // Text, checked state, tag and click handler are set only for options with non-empty
            // text.
            if (item.getOption() != null && !TextUtils.isEmpty(item.getOption())) {
                holder.checkBox.setText(item.getOption());
                holder.checkBox.setChecked(item.isSelected());
                // The tag keeps the position at bind time so the click handler knows which item to
                // select.
                holder.checkBox.setTag(position);
                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Single choice: every option is deselected before the clicked one is
                        // selected, so at most one option per question stays selected. The
                        // holders bound so far are unchecked on screen.
                        int pos = (int) view.getTag();
                        // Uses holderList rather than the RecyclerView, so holders that have not
                        // been bound yet are not touched; their items are still cleared in the
                        // model.
                        for (int j = 0; j < itemList.size(); j++) {
                            itemList.get(j).setSelected(false);
                            System.out.println("j == " + j + "holderList == " + holderList.size());
                            if (j < holderList.size()) {
                                holderList.get(j).checkBox.setChecked(false);
                            }
                        }
                        itemList.get(pos).setSelected(true);
                        holder.checkBox.setChecked(true);
                    }
                });
            }
        } else if (type == 2) {
            holder.checkBox.setVisibility(View.GONE);
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.etRemarks.setBackground(null);
            holder.etRemarks.requestFocus();
            // Marking the remark option selected lets showNextQuestion accept this question, and
            // lets sendAnswer include the remark even when the field is empty.
            item.setSelected(true);
            holder.rlMain.performClick();
            // A reused field drops the watcher of the item it showed before and shows this item's
            // own text.
            if (holder.remarkWatcher != null) {
                holder.etRemarks.removeTextChangedListener(holder.remarkWatcher);
            }
            // The new watcher is attached only after setText, so filling the field from the item
            // does not write back into it.
            holder.etRemarks.setText(item.getOption());
            holder.remarkWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit overwrites the option text with the full field contents, and
                    // sendAnswer later sends that text as the answer.
                    item.setOption(holder.etRemarks.getText().toString());
                }
            };
            holder.etRemarks.addTextChangedListener(holder.remarkWatcher);
            // Text already in the field is copied at once, without waiting for an edit.
            if (!ItemUtils.isEmpty(holder.etRemarks) && !holder.etRemarks.getText().toString().equals(""))
                item.setOption(holder.etRemarks.getText().toString());
        }
    }

    @NonNull
    @Override
    public FeedBackQuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves both types; onBindViewHolder decides which half is visible.
        View view = ItemUtils.inflate(parent,
                R.layout.row_question_options,
                parent,
                false);
        return new FeedBackQuestionViewHolder(view);
    }

    public static class FeedBackQuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView tvOption;
        public AppCompatCheckBox checkBox;
        public EditText etRemarks;
        public RelativeLayout rlMain;
        /**
         * Kept per holder so a rebind can remove the watcher tied to the previous item before
         * adding one for the new item.
         */
        public TextWatcher remarkWatcher;

        public FeedBackQuestionViewHolder(@NonNull View itemView) {
            super(itemView);

            rlMain = itemView.findViewById(R.id.rl_main);
            checkBox = itemView.findViewById(R.id.cb);
            etRemarks = itemView.findViewById(R.id.etRemarks);
        }
    }
}
