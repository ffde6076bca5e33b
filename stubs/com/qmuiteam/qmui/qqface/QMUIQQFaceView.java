// Stand-in for QMUI's QMUIQQFaceView: the top bar title.
package com.qmuiteam.qmui.qqface;

public class QMUIQQFaceView extends android.widget.TextView {
    public QMUIQQFaceView(android.content.Context context) {
        super(context);
    }
}
