/*
 * Data-binding mapper for this module: it maps the newapp_pop_picture layout to internal id 1, and
 * a() hands back the base-adapters and chad library mappers as its dependencies.
 */
package com.pelnozo.shejiruanjian;

public class DataBinderMapperImpl extends androidx.databinding.c {
  private static final int LAYOUT_NEWAPPPOPPICTURE = 1;

  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnozo.shejiruanjian.R.layout.newapp_pop_picture, LAYOUT_NEWAPPPOPPICTURE);
  }

  @Override
  public java.util.List<androidx.databinding.c> a() {
    // Capacity 2 matches the two mappers added below.
    java.util.ArrayList<androidx.databinding.c> result = new java.util.ArrayList<androidx.databinding.c>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }
}
