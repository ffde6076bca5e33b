// Stand-in for ButterKnife's runtime: bind builds the target's generated <Class>_ViewBinding.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;

public final class ButterKnife {
    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, View source) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            Constructor<?> constructor;
            try {
                constructor = Class.forName(type.getName() + "_ViewBinding", true, type.getClassLoader())
                        .getConstructor(type, View.class);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                continue;
            }
            try {
                return (Unbinder) constructor.newInstance(target, source);
            } catch (ReflectiveOperationException e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException("Unable to bind " + type.getName(), cause);
            }
        }
        return () -> {
        };
    }
}
