/*
 * Sets log_gridview on a SuCaiDongWuFragment from the inflated tree, throwing with the field name
 * if the id is missing or the view is not a GridView.
 */
package com.pelnozo.shejiruanjian.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnozo.shejiruanjian.R;

public class SuCaiDongWuFragment_ViewBinding implements Unbinder {
   public SuCaiDongWuFragment_ViewBinding(SuCaiDongWuFragment target, View source) {
      target.log_gridview = Utils.findRequiredViewAsType(source, R.id.log_gridview, "field 'log_gridview'", GridView.class);
   }

   @Override
   public void unbind() {
   }
}
