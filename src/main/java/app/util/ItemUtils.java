/*
 * A holder of stateless static helpers that cannot be instantiated. Several methods are plain
 * aliases that give the same result under another name: inflateLayout for inflate, setTextRes and
 * setLocalizedText for setText, and newBuilder for createStringBuilder.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import app.data.model.DashboardItem;

/**
 * Small shared helpers for list rows, dashboard tiles, text fields and string building.
 */
public final class ItemUtils {

    /**
     * The private constructor keeps the class a container for static methods only.
     */
    private ItemUtils() {
    }

    /** Appends a dashboard tile: x is the title string id, y the image resource id. */
    public static void addItem(int titleRes, int imageRes, List<DashboardItem> items) {
        items.add(new DashboardItem(titleRes, imageRes));
    }

    /** Inflates a row layout with the context of {@code parent}. */
    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        // With root set and attachToRoot false, the inflater uses root's layout params but does
        // not add the view. With true, the view is added and root is returned instead.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    public static View inflateLayout(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return inflate(parent, layoutRes, root, attachToRoot);
    }

    /** True when the field holds no text. */
    public static boolean isEmpty(EditText input) {
        // Only a length of zero counts as empty, so a field holding a single space returns false.
        return TextUtils.isEmpty(input.getText());
    }

    public static String getText(EditText input) {
        // Returns the text exactly as typed, whitespace included.
        return input.getText().toString();
    }

    /** Shows the string resource {@code textRes} in {@code view}. */
    public static void setText(Context context, int textRes, TextView view) {
        view.setText(context.getString(textRes));
    }

    public static void setTextRes(Context context, int textRes, TextView view) {
        setText(context, textRes, view);
    }

    public static void setLocalizedText(Context context, int textRes, TextView view) {
        setText(context, textRes, view);
    }

    /** Joins the parts as StringBuilder.append does, so null becomes "null". */
    public static String concat(Object... parts) {
        // Example: concat("MR# ", 42, null) gives "MR# 42null". With no parts it gives an empty
        // string.
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static StringBuilder createStringBuilder(String start) {
        // Returns a new builder every time, so callers never share one. For example,
        // createStringBuilder("MR# ").append("12") gives "MR# 12".
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return createStringBuilder(start);
    }
}
