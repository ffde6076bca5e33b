// Stand-in for QMUI's QMUITopBar: a 48dp bar, centred title, side buttons.
package com.qmuiteam.qmui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

public class QMUITopBar extends android.widget.RelativeLayout {
    private final int dp48 = Math.round(48 * getResources().getDisplayMetrics().density);
    private final LinearLayout left = side(ALIGN_PARENT_LEFT), right = side(ALIGN_PARENT_RIGHT),
            titles = side(CENTER_IN_PARENT);
    private final QMUIQQFaceView title = new QMUIQQFaceView(getContext());

    public QMUITopBar(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(0xFFF2F2F2);
        }
        title.setTextSize(17);
        titles.addView(title);
    }

    private LinearLayout side(int rule) {
        LinearLayout side = new LinearLayout(getContext());
        side.setGravity(android.view.Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(rule);
        addView(side, params);
        return side;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(dp48, MeasureSpec.EXACTLY));
    }

    public void t(String text) {
        title.setText(text);
    }

    public View o(int image, int id) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(image);
        button.setBackground(null);
        button.setId(id);
        left.addView(button, dp48, dp48);
        return button;
    }

    public Button q(String text, int id) {
        return button(left, text, id);
    }

    public Button s(String text, int id) {
        return button(right, text, id);
    }

    public Button m() {
        return button(left, "返回", View.NO_ID);
    }

    private Button button(LinearLayout side, String text, int id) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setId(id);
        button.setBackground(null);
        button.setTextColor(0xFF333333);
        side.addView(button);
        return button;
    }

    public android.view.ViewGroup getTitleContainerView() {
        return titles;
    }
}
