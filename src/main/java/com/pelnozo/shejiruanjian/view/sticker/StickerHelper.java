/*
 * Holds static state shared by all sticker drawing: the Resources used to decode bitmaps and two
 * paints used by every sticker. init has to run before bitmap or any sticker constructor, because
 * res stays null until then.
 */
package com.pelnozo.shejiruanjian.view.sticker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * One-time setup of sticker drawing: the app's resources and the paints sized for the screen.
 */
public class StickerHelper {
    static Resources res;
    static final Paint image = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    static final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static void init(Context context) {
        res = context.getApplicationContext().getResources();
        border.setColor(Color.parseColor("#1E88E5"));
        // The border is 2dp wide, for example 6 pixels at density 3.
        border.setStrokeWidth(2 * res.getDisplayMetrics().density);
    }

    static Bitmap bitmap(int id) {
        return BitmapFactory.decodeResource(res, id);
    }
}
