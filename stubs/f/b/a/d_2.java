// Stand-in for XXPermissions' default denial: granted, not all.
package f.b.a;

import java.util.List;

public final class d_2 {
    static List<String> granted;

    public static void a(e_2 callback, List<String> denied, boolean never) {
        callback.a(granted, false);
    }
}
