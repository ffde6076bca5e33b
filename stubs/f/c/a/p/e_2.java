// Stand-in for QMUI's display helper: sp to px.
package f.c.a.p;

import android.util.TypedValue;

public final class e_2 {
    public static int k(android.content.Context context, int sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }
}
