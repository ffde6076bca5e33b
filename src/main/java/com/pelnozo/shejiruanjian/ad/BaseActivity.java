package com.pelnozo.shejiruanjian.ad;

import android.widget.FrameLayout;

/**
 * Base of the screens that carry an ad banner and an action that leads to the design page.
 */
public abstract class BaseActivity extends com.pelnozo.shejiruanjian.base.BaseActivity {

    /**
     * Both actions lead to openDesignPage, which does nothing unless a subclass overrides it.
     */
    protected void onActionClick() {
        openDesignPage();
    }

    protected void onDoneClick() {
        openDesignPage();
    }

    protected void openDesignPage() {
    }

    // Full-screen ads come from the ad service, which this app does not rebuild.
    protected void loadAd() {
    }

    /**
     * This only sets the container's visibility; see AdManager.showBanner.
     */
    protected void loadBanner(FrameLayout container) {
        AdManager.getInstance().showBanner(container);
    }
}
