/*
 * A section's layouts in the sectioned-adapter stand-in (see SectionedAdapter), built through
 * Builder.
 */
package sectionedadapter;

public class SectionLayouts {

    public final int itemLayout;
    public final int headerLayout;

    public SectionLayouts(Builder builder, Object unused) {
        itemLayout = builder.itemLayout;
        headerLayout = builder.headerLayout;
    }

    public static class Builder {
        /** The item layout. */
        public int itemLayout;
        /** The header layout. */
        public int headerLayout;

        public Builder(Object unused) {
        }
    }
}
