// Stand-in for BaseRecyclerViewAdapterHelper's mapper: maps no layouts.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.c {
}
