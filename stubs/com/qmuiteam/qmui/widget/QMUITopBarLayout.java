// Stand-in for QMUI's QMUITopBarLayout: the top bar itself.
package com.qmuiteam.qmui.widget;

public class QMUITopBarLayout extends QMUITopBar {
    public QMUITopBarLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUITopBar getTopBar() {
        return this;
    }
}
