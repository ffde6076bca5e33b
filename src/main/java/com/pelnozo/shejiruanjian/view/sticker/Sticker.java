/*
 * Draws a bitmap through a Matrix that StickerHolderView edits directly, and answers hit tests
 * against the transformed image and its bottom-right corner icon. map turns image coordinates into
 * view coordinates in place; contains goes the other way through the inverse matrix. The bitmaps
 * come from StickerHelper, so StickerHelper.init must run before a sticker is built.
 */
package com.pelnozo.shejiruanjian.view.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * An image on the canvas placed by its matrix; its corner icon turns and scales it.
 */
public class Sticker {
    final Matrix matrix = new Matrix();
    private final Bitmap image;
    private final Bitmap icon;

    public Sticker(int nameRes, int iconRes, int imageRes) {
        this(iconRes, StickerHelper.bitmap(imageRes));
    }

    Sticker(int iconRes, Bitmap image) {
        this.image = image;
        icon = StickerHelper.bitmap(iconRes);
    }

    /**
     * Maps the varargs array in place and returns it, read as x,y pairs.
     */
    private float[] map(float... points) {
        matrix.mapPoints(points);
        return points;
    }

    void moveTo(float x, float y) {
        // Replaces the whole matrix with a translation, dropping any earlier rotation or scale, so
        // the image's centre lands on (x, y).
        matrix.setTranslate(x - image.getWidth() / 2f, y - image.getHeight() / 2f);
    }

    PointF center() {
        float[] p = map(image.getWidth() / 2f, image.getHeight() / 2f);
        return new PointF(p[0], p[1]);
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        // Mapping the touch back into image coordinates lets the bounds test work for any rotation
        // or scale.
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= image.getWidth() && p[1] <= image.getHeight();
    }

    boolean onIcon(float x, float y) {
        float[] p = map(image.getWidth(), image.getHeight());
        // The icon's hot area is a circle centred on the transformed bottom-right corner, with the
        // icon's full width as its radius.
        return Math.hypot(x - p[0], y - p[1]) <= icon.getWidth();
    }

    void draw(Canvas canvas, boolean selected) {
        canvas.drawBitmap(image, matrix, StickerHelper.image);
        if (selected) {
            int w = image.getWidth(), h = image.getHeight();
            // The corners run top-left, top-right, bottom-right, bottom-left. The modulo closes
            // the last edge back to the first corner.
            float[] p = map(0, 0, w, 0, w, h, 0, h);
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], StickerHelper.border);
            }
            // The icon is drawn unscaled and unrotated, centred on the same bottom-right corner
            // that onIcon tests.
            canvas.drawBitmap(icon, p[4] - icon.getWidth() / 2f, p[5] - icon.getHeight() / 2f, StickerHelper.image);
        }
    }
}
