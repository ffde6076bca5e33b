/*
 * Wires click handling for a CourseFragment onto an inflated view tree. The constructor looks up
 * seven views by id inside source and gives each one a listener that calls target.onViewClick with
 * the clicked view. No fields of the target are set, so the binding only needs the source tree to
 * contain all seven ids.
 */
package com.pelnozo.shejiruanjian.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnozo.shejiruanjian.R;

public class CourseFragment_ViewBinding implements Unbinder {
   /**
    * Each findRequiredView call throws if its id is missing from source, and the quoted string
    * names the method being bound. The lookups run in order, so a missing id also leaves every
    * view after it without a listener.
    */
   public CourseFragment_ViewBinding(final CourseFragment target, View source) {
      // DebouncingOnClickListener drops a click that arrives before the previous one has finished
      // being handled, then calls doClick with the tapped view.
      Utils.findRequiredView(source, R.id.iv1, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            target.onViewClick(view);
         }
      });
      Utils.findRequiredView(source, R.id.iv2, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            target.onViewClick(view);
         }
      });
      Utils.findRequiredView(source, R.id.iv3, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            target.onViewClick(view);
         }
      });
      Utils.findRequiredView(source, R.id.iv4, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            target.onViewClick(view);
         }
      });
      Utils.findRequiredView(source, R.id.banner2, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            target.onViewClick(view);
         }
      });
      Utils.findRequiredView(source, R.id.banner3, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            target.onViewClick(view);
         }
      });
      Utils.findRequiredView(source, R.id.banner4, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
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
