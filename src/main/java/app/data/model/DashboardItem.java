/*
 * Holds a tile's two Android resource ids as public mutable ints, set in the constructor.
 */
package app.data.model;

/**
 * One dashboard tile: a title string resource and an image resource; both can change after
 * construction.
 */
public class DashboardItem {

    public int titleRes, imageRes;

    public DashboardItem(int titleRes, int imageRes){
        this.titleRes = titleRes;
        this.imageRes = imageRes;
    }
}
