// Stand-in for ButterKnife's second lookup helper: hands on to Utils.
package butterknife.b;

import android.view.View;

import butterknife.internal.Utils;

public final class c {
    private c() {
    }

    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T c(View source, int id, String who, Class<T> type) {
        return Utils.c(source, id, who, type);
    }
}
