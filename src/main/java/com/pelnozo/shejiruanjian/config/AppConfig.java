/*
 * Holds one public, mutable static string, serviceQq, shared across the app.
 */
package com.pelnozo.shejiruanjian.config;

public class AppConfig {
    public static String serviceQq = "800000000";
}
