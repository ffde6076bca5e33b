package com.pelnozo.shejiruanjian.ad;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.pelnozo.shejiruanjian.config.AppState;

/**
 * Stand-in for the ad service, which is not rebuilt: it never loads an ad, and while ads are
 * disabled it hides the banner's container.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    /**
     * This starts enabled, so at first the banner follows AppState.showAd alone.
     */
    private boolean enabled = true;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing to set up, since no ad is ever loaded.
     */
    public void init(Context context) {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The banner is visible only while both switches are on. Otherwise it is GONE, so the
     * container takes no space.
     */
    public void showBanner(FrameLayout container) {
        container.setVisibility(enabled && AppState.showAd ? View.VISIBLE : View.GONE);
    }
}
