// Stand-in for LitePal (not served): the app stores through util.db.
package org.litepal;

public final class LitePal {
    public static void initialize(android.content.Context context) {
    }
}
