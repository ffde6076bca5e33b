// Stand-in for androidx DataBinderMapper.
package androidx.databinding;

public abstract class c {
    public java.util.List<c> a() {
        return java.util.Collections.emptyList();
    }
}
