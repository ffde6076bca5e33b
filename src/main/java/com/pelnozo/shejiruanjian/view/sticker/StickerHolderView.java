/*
 * Keeps stickers in insertion order and draws them in that order, so later ones sit on top. It
 * turns touches into changes to the selected sticker's matrix. A down event either grabs the
 * corner icon of the selected sticker, or selects the last listed sticker under the point. Move
 * events then scale and rotate from the matrix saved at the down, or translate by the step since
 * the previous event. Selection changes go to the listener, split by whether the sticker is a
 * TextSticker, and every up is reported.
 */
package com.pelnozo.shejiruanjian.view.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Canvas of stickers: a touch selects the top-most one under it and drags it; dragging the
 * selected one's corner icon turns and scales it around its centre.
 */
public class StickerHolderView extends View {
    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Holds the current sticker's matrix at the start of a turn. Each move rebuilds from it, so
     * rotation and scale don't build up across moves.
     */
    private final Matrix start = new Matrix();
    private Sticker current;
    private boolean borderVisible = true;
    private boolean turning;
    private float lastX, lastY, startDistance, startAngle;
    private StickerListener listener;

    public interface StickerListener {
        void onCanvasTouchUp();

        void onTextStickerSelected(TextSticker sticker, boolean selected);

        void onStickerSelected(Sticker sticker, boolean selected);
    }

    public StickerHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSticker(Sticker sticker) {
        // Centres the new sticker in the view. Before layout the size is 0, so the sticker would
        // be centred on the origin.
        sticker.moveTo(getWidth() / 2f, getHeight() / 2f);
        stickers.add(sticker);
        // A listener set after this call never hears about this first selection.
        select(sticker);
    }

    public void addTextSticker(TextSticker sticker) {
        addSticker(sticker);
    }

    public void setBorderVisible(boolean visible) {
        borderVisible = visible;
        invalidate();
    }

    public void setTextStickerSelectionCallback(StickerListener listener) {
        this.listener = listener;
    }

    private void select(Sticker sticker) {
        // Only a real change notifies. The old sticker is reported deselected before the new one
        // is reported selected, and tell skips null on either side.
        if (sticker != current) {
            tell(current, false);
            current = sticker;
            tell(sticker, true);
        }
        invalidate();
    }

    private void tell(Sticker sticker, boolean selected) {
        if (listener == null || sticker == null) {
            return;
        }
        if (sticker instanceof TextSticker) {
            listener.onTextStickerSelected((TextSticker) sticker, selected);
        } else {
            listener.onStickerSelected(sticker, selected);
        }
    }

    private static float angle(PointF c, float x, float y) {
        // Gives degrees from the centre to the point, with y growing downward. A point 48 right
        // and 48 below gives 45.
        return (float) Math.toDegrees(Math.atan2(y - c.y, x - c.x));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas, borderVisible && sticker == current);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The icon can only be grabbed while borders are shown, which is also the only
                // time draw shows it.
                turning = current != null && borderVisible && current.onIcon(x, y);
                if (turning) {
                    PointF c = current.center();
                    start.set(current.matrix);
                    startDistance = (float) Math.hypot(x - c.x, y - c.y);
                    startAngle = angle(c, x, y);
                } else {
                    Sticker hit = null;
                    // The last match wins, and that is the top-most drawn sticker. No match at all
                    // deselects.
                    for (Sticker sticker : stickers) {
                        if (sticker.contains(x, y)) {
                            hit = sticker;
                        }
                    }
                    select(hit);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    break;
                }
                if (turning) {
                    // Scaling and rotating about the centre leave it fixed, so reading it before
                    // the reset gives the same point. Example: a turn starts 48 right and 48 below
                    // the centre, about 68 away, and the finger is now 136 straight below. The
                    // scale is then about 2 and the turn is 90 - 45 = 45 degrees.
                    PointF c = current.center();
                    float scale = (float) Math.hypot(x - c.x, y - c.y) / startDistance;
                    current.matrix.set(start);
                    current.matrix.postScale(scale, scale, c.x, c.y);
                    current.matrix.postRotate(angle(c, x, y) - startAngle, c.x, c.y);
                } else {
                    // lastX and lastY are updated after every event, the down included, so the
                    // first move translates by its distance from the down point.
                    current.matrix.postTranslate(x - lastX, y - lastY);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onCanvasTouchUp();
                }
                break;
        }
        lastX = x;
        lastY = y;
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
