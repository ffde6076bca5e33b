// Stand-in for ButterKnife's runtime helpers: required view lookups with a type check.
package butterknife.internal;

import android.view.View;

public final class Utils {
    private Utils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        }
        return view;
    }

    public static View b(View source, int id, String who) {
        return findRequiredView(source, id, who);
    }

    public static <T> T c(View source, int id, String who, Class<T> type) {
        View view = findRequiredView(source, id, who);
        if (!type.isInstance(view)) {
            throw new IllegalStateException("View with ID " + id + " for " + who + " is a "
                    + view.getClass().getName() + ", not a " + type.getName() + ".");
        }
        return type.cast(view);
    }
}
