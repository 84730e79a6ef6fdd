/*
 * Stand-in for a remote-config container: the key/value pairs of one fetch and when it was made.
 */
package b.e.d.o.n;

import java.util.Map;

public class f_2 {

    /** Milliseconds since the epoch when the values were fetched. */
    public final long b;
    public final Map<String, String> c;

    public f_2(Map<String, String> values, long fetchTime) {
        c = values;
        b = fetchTime;
    }
}
