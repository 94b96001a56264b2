/* A section's layouts in the sectioned-adapter stand-in (see c_2), built through b_3. */
package e.a.a.a;

public class b_2 {

    public final int itemLayout;
    public final int headerLayout;

    public b_2(b_3 builder, Object unused) {
        itemLayout = builder.a;
        headerLayout = builder.b;
    }

    public static class b_3 {
        /** The item layout. */
        public int a;
        /** The header layout. */
        public int b;

        public b_3(Object unused) {
        }
    }
}
