package com.google.android.libraries.maps.if_;

import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

/**
 * Stand-in for a class of Google's maps library that the app's copied zzd uses but does not hold:
 * keeps a suppressed-throwable list for each throwable, without keeping the throwable alive.
 */
public final class zzb {

    private final Map<Throwable, List<Throwable>> lists = new WeakHashMap<>();

    /**
     * The list kept for thrown; when there is none, a new empty one if create is true, else null.
     */
    public List<Throwable> zza(Throwable thrown, boolean create) {
        synchronized (lists) {
            List<Throwable> list = lists.get(thrown);
            if (list == null && create) {
                // Vector locks on itself, as zzd does when it reads the list.
                list = new Vector<>(2);
                lists.put(thrown, list);
            }
            return list;
        }
    }
}
