// Stand-in for a QMUI tab: text, icons, colours, sizes, typefaces.
package com.qmuiteam.qmui.widget.tab;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class a implements Cloneable {
    Typeface face, selFace;
    int size, selSize, color, selColor;
    Drawable icon, selIcon;
    String text;
}
