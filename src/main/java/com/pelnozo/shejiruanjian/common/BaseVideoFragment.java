package com.pelnozo.shejiruanjian.common;

import com.pelnozo.shejiruanjian.base.BaseFragment;

/**
 * Fragment that plays a chosen video through playPendingVideo and is told when it pauses.
 */
public abstract class BaseVideoFragment extends BaseFragment {

    protected abstract void onFragmentPaused();

    protected abstract void playPendingVideo();

    /**
     * Plays at once, so subclasses choose what to play before calling this.
     */
    protected void requestPlayback() {
        playPendingVideo();
    }

    @Override
    public void onPause() {
        // onFragmentPaused runs after the framework's onPause.
        super.onPause();
        onFragmentPaused();
    }
}
