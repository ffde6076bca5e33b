/*
 * Stores six plain views of a MyFragment by id. findRequiredView throws, naming the field, if any
 * id is missing from source, so initView can attach listeners without null checks.
 */
package com.pelnozo.shejiruanjian.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnozo.shejiruanjian.R;

public class MyFragment_ViewBinding implements Unbinder {
   public MyFragment_ViewBinding(MyFragment target, View source) {
      target.my_zhizuo = Utils.findRequiredView(source, R.id.my_zhizuo, "field 'my_zhizuo'");
      target.my_sc = Utils.findRequiredView(source, R.id.my_sc, "field 'my_sc'");
      target.my_jy = Utils.findRequiredView(source, R.id.my_jy, "field 'my_jy'");
      target.my_ys = Utils.findRequiredView(source, R.id.my_ys, "field 'my_ys'");
      target.my_gy = Utils.findRequiredView(source, R.id.my_gy, "field 'my_gy'");
      target.my_xy = Utils.findRequiredView(source, R.id.my_xy, "field 'my_xy'");
   }

   @Override
   public void unbind() {
   }
}
