package com.pelnozo.shejiruanjian.data.video;

/**
 * Receives loaded data, or null when it could not be had.
 */
public interface DataCallback {
    /**
     * May be called on a background thread, so switch to the UI thread before touching views.
     */
    void onDataLoaded(Object data);
}
