// Stand-in for MultiDex: nothing to install on this runtime.
package e.n;

public final class a {
    public static void l(android.content.Context context) {
    }
}
