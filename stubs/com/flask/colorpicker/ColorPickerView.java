// Stand-in for flask ColorPickerView: a wheel of colour dots to pick from.
package com.flask.colorpicker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class ColorPickerView extends android.view.View {
    public enum c { FLOWER, CIRCLE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    int density = 10;
    c type;
    int selected;
    d_2 listener;

    public ColorPickerView(android.content.Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        dots(canvas, 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        selected = dots(null, event.getX(), event.getY());
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.a(selected);
        }
        return true;
    }

    // Hue by angle, saturation by radius: draws the dots, or finds the one nearest (x, y).
    private int dots(Canvas canvas, float x, float y) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.9f, step = r / density;
        float best = Float.MAX_VALUE;
        int nearest = selected;
        for (int ring = 0; ring < density; ring++) {
            float rr = step * ring, dot = step * (type == c.FLOWER ? 0.2f + 0.3f * ring / density : 0.4f);
            int n = Math.max(1, Math.round(6.283f * ring));
            for (int k = 0; k < n; k++) {
                double angle = 2 * Math.PI * k / n;
                float px = cx + rr * (float) Math.cos(angle), py = cy - rr * (float) Math.sin(angle);
                float d = (px - x) * (px - x) + (py - y) * (py - y);
                int color = android.graphics.Color.HSVToColor(new float[] {(float) Math.toDegrees(angle), rr / r, 1});
                if (canvas != null) {
                    paint.setColor(color);
                    canvas.drawCircle(px, py, color == selected ? dot * 1.6f : dot, paint);
                } else if (d < best) {
                    best = d;
                    nearest = color;
                }
            }
        }
        return nearest;
    }
}
