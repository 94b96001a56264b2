/*
 * Null-tolerant equality helper: two nulls match, and null never equals non-null.
 */
package app.cache.keys;

public final class Util {

    /**
     * True when both are null or a equals b.
     */
    public static boolean bothNullOrEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
