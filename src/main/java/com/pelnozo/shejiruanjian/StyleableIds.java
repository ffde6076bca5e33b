/*
 * Two constant attribute-id arrays: the first lists three framework attributes then one literal
 * id, the second scaleType then five literal ids.
 */
package com.pelnozo.shejiruanjian;

public final class StyleableIds {

    public static final int[] styleableIdsA = {
            android.R.attr.fadingEdgeLength,
            android.R.attr.divider,
            android.R.attr.requiresFadingEdge,
            2130903337
    };
    public static final int[] styleableIdsB = {
            android.R.attr.scaleType,
            2130903155,
            2130903156,
            2130903305,
            2130903626,
            2130903636
    };
}
