/*
 * Binds a MeFragment to its inflated layout in two steps. First the four view fields are looked up
 * and type-checked, then seven row views each get a click listener that forwards to
 * target.onViewClick. The seven ids are the same seven listed in onViewClick's @OnClick
 * annotation, which its switch tells apart.
 */
package com.pelnozo.shejiruanjian.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnozo.shejiruanjian.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MeFragment_ViewBinding implements Unbinder {
   public MeFragment_ViewBinding(MeFragment target, View source) {
      // Field lookups come first, so a missing or mistyped field view throws before any listener
      // is attached.
      target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
      target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
      target.vipState = Utils.findRequiredViewAsType(source, R.id.vipState, "field 'vipState'", TextView.class);
      target.loginicon = Utils.findRequiredViewAsType(source, R.id.loginicon, "field 'loginicon'", ImageView.class);
      // findRequiredView throws if the row is missing. DebouncingOnClickListener drops a click
      // that arrives before the previous one has finished being handled, and doClick hands the
      // tapped view over so onViewClick can switch on its id.
      Utils.findRequiredView(source, R.id.loginLayout, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            target.onViewClick(view);
         }
      });
      Utils.findRequiredView(source, R.id.vipLayout, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            target.onViewClick(view);
         }
      });
      Utils.findRequiredView(source, R.id.about, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            target.onViewClick(view);
         }
      });
      Utils.findRequiredView(source, R.id.feedback, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            target.onViewClick(view);
         }
      });
      Utils.findRequiredView(source, R.id.privateRule, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            target.onViewClick(view);
         }
      });
      Utils.findRequiredView(source, R.id.userRule, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            target.onViewClick(view);
         }
      });
      // The last row bound, myproduct, leads to MyZhiZuoActivity in onViewClick.
      Utils.findRequiredView(source, R.id.myproduct, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            target.onViewClick(view);
         }
      });
   }

   @Override
   public void unbind() {
   }
}
