// Stand-in for data binding's own mapper: maps no layouts.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.c {
}
