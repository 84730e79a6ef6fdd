/*
 * Stand-in for the remote config's settings, made from its builder b_2.
 */
package b.e.d.o;

public class i {

    /** Minimum seconds between two fetches. */
    public final long a;

    public i(b_2 builder, Object unused) {
        a = builder.c;
    }

    public static class b_2 {
        public long c;
    }
}
