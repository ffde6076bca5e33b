// Stand-in for QMUI's swipe-back manager: unused here, so init does nothing.
package com.qmuiteam.qmui.arch;

public final class g_2 {
    public static void d(android.app.Application application) {
    }
}
