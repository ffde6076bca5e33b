/*
 * Fills the four view fields of a HouseFragment from an inflated tree, checking each found view
 * against its expected class.
 */
package com.pelnozo.shejiruanjian.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.view.HorizontalListView;
import com.youth.banner.Banner;

public class HouseFragment_ViewBinding implements Unbinder {
   public HouseFragment_ViewBinding(HouseFragment target, View source) {
      // findRequiredViewAsType throws if an id is missing or the view has another type, naming the
      // field in the message.
      target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
      target.horlistview_one = Utils.findRequiredViewAsType(source, R.id.horlistview_one, "field 'horlistview_one'", HorizontalListView.class);
      target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
      target.horlistview_two = Utils.findRequiredViewAsType(source, R.id.horlistview_two, "field 'horlistview_two'", HorizontalListView.class);
   }

   @Override
   public void unbind() {
   }
}
