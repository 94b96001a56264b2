/*
 * Holds the title and the drawable resource id shown for one service row.
 */
package app.ui.services2;

public class ServiceItem {

    public String title;
    public int iconResId;

    public ServiceItem(String title, int iconResId) {
        this.title = title;
        this.iconResId = iconResId;
    }
}
