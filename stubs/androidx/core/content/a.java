// Stand-in for ContextCompat's obfuscated name.
package androidx.core.content;

public final class a {
    public static android.graphics.drawable.Drawable d(android.content.Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
