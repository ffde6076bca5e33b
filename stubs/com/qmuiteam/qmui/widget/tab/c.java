// Stand-in for the QMUI tab builder: the tab being built; a(Context) snapshots it.
package com.qmuiteam.qmui.widget.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class c extends a {
    public void k(Typeface normal, Typeface selected) {
        face = normal;
        selFace = selected;
    }

    // h, c, l: settings of the real tab's look that this row does not draw
    public void h(float value) {
    }

    public void j(int normal, int selected) {
        size = normal;
        selSize = selected;
    }

    public void c(boolean value) {
    }

    public void f(Drawable normal) {
        icon = normal;
    }

    public void g(Drawable selected) {
        selIcon = selected;
    }

    public void i(String text) {
        this.text = text;
    }

    public void b(int normal, int selected) {
        color = normal;
        selColor = selected;
    }

    public void l(boolean value) {
    }

    public a a(Context context) {
        try {
            return (a) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
