package com.pelnozo.shejiruanjian.config;

/**
 * The app-wide ad switch: off for a VIP (set at start from the saved user, and on activation).
 */
public class AppState {
    /**
     * Defaults to true until AppInitializer reads the saved user.
     */
    public static boolean showAd = true;
}
