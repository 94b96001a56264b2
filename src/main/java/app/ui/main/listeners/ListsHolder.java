/*
 * Holds a static instance field that starts as null, and its objects carry no fields of their own.
 */
package app.ui.main.listeners;

import java.util.ArrayList;

public class ListsHolder {

    public static ListsHolder instance = null;

    public ListsHolder() {
        new ArrayList<>();
        new ArrayList<>();
    }
}
