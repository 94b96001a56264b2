/*
 * Value key made of two or three Class objects for hash-based lookup: equals and hashCode both use
 * all three fields, and the third may be null. The fields are public and mutable, so a key must
 * not change while it sits in a map.
 */
package app.cache.keys;

/**
 * A key that combines two classes and an optional third class.
 */
public class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public MultiClassKey(Class<?> source, Class<?> data) {
        this.first = source;
        this.second = data;
        this.third = null;
    }

    public MultiClassKey(Class<?> source, Class<?> resourceClass, Class<?> transcodeClass) {
        this.first = source;
        this.second = resourceClass;
        this.third = transcodeClass;
    }

    public MultiClassKey() {
    }

    @Override
    public String toString() {
        return "MultiClassKey{" + "first=" + first + ", second=" + second + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this==o) {
            return true;
        }
        if (o==null||MultiClassKey.class!=o.getClass()) {
            return false;
        }

        MultiClassKey that=(MultiClassKey) o;

        // equals and hashCode call methods on first and second, so both must be set, which the
        // no-argument constructor does not do.
        if (!first.equals(that.first)) {
            return false;
        }
        if (!second.equals(that.second)) {
            return false;
        }

        if (!Util.bothNullOrEqual(third, that.third)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result=first.hashCode();
        result=31*result+second.hashCode();
        result=31*result+(third != null?third.hashCode():0);
        return result;
    }

}
