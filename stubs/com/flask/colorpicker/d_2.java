// Stand-in for the colour picker's OnColorSelectedListener.
package com.flask.colorpicker;

public interface d_2 {
    void a(int color);
}
