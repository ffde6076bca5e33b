// Stand-in for ButterKnife's runtime (com.jakewharton:butterknife): the binding handle.
package butterknife;

public interface Unbinder {
    void unbind();
}
