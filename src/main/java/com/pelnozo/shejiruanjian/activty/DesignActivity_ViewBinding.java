/*
 * Connects a DesignActivity to its inflated layout: the constructor looks up five required views
 * under source, stores them in the activity's fields, then wires three buttons to the activity's
 * onClick. ButterKnife's required lookups fail when an id is missing, so source must already hold
 * the full layout.
 */
package com.pelnozo.shejiruanjian.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.view.sticker.StickerHolderView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class DesignActivity_ViewBinding implements Unbinder {
   public DesignActivity_ViewBinding(DesignActivity target, View source) {
      target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
      target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
      target.bg = Utils.findRequiredViewAsType(source, R.id.background, "field 'bg'", ImageView.class);
      target.stickerView = Utils.findRequiredViewAsType(source, R.id.stickerView, "field 'stickerView'", StickerHolderView.class);
      target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
      // The three buttons share one listener body, and target.onClick tells them apart by the view
      // it receives; the debouncing base drops rapid repeat taps.
      for (int id : new int[]{R.id.log_bj, R.id.log_sucai, R.id.log_wz}) {
         Utils.findRequiredView(source, id, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
               target.onClick(view);
            }
         });
      }
   }

   @Override
   public void unbind() {
   }
}
