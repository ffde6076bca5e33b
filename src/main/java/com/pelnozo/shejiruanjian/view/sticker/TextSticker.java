/*
 * Renders multi-line text into a bitmap sized to the widest line and the number of lines, then
 * hands it to Sticker together with the rotate icon. The text size is 36dp, converted through
 * StickerHelper.res, so StickerHelper.init must have run first.
 */
package com.pelnozo.shejiruanjian.view.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.pelnozo.shejiruanjian.R;

/**
 * A sticker whose image is the text drawn in its colour, one line per text line.
 */
public class TextSticker extends Sticker {

    public TextSticker(String text, Paint.Align align, Typeface typeface, int color, int background) {
        // split drops trailing empty lines, and an empty text still gives one empty line.
        super(R.drawable.sticker_rotate, draw(text.split("\n"), align, typeface, color, background));
    }

    private static Bitmap draw(String[] lines, Paint.Align align, Typeface typeface, int color, int background) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(36 * StickerHelper.res.getDisplayMetrics().density);
        paint.setColor(color);
        paint.setTypeface(typeface);
        paint.setTextAlign(align);
        // Starting at 1 keeps the bitmap at least one pixel wide even when every line is empty.
        float width = 1;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(width), (int) Math.ceil(lineHeight * lines.length), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        // Together with the paint's alignment, x is the left edge, middle or right edge of the
        // widest line, so narrower lines align within that width.
        float x = align == Paint.Align.LEFT ? 0 : align == Paint.Align.CENTER ? width / 2 : width;
        for (int i = 0; i < lines.length; i++) {
            // Ascent is negative, so each baseline sits one ascent below its line's top. For
            // example, ascent -60 and descent 20 give a line height of 80 and baselines at 60, 140
            // and 220.
            canvas.drawText(lines[i], x, i * lineHeight - fm.ascent, paint);
        }
        return bitmap;
    }
}
