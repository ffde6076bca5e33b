// Stand-in for the flask picker dialog: builder b, listener a.
package com.flask.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class j {
    public interface a {
        void a(DialogInterface dialog, int color, Integer[] allColors);
    }

    public static class b extends AlertDialog.Builder {
        private final ColorPickerView wheel = new ColorPickerView(getContext());

        private b(Context context) {
            super(context);
        }

        public static b o(Context context) {
            return new b(context);
        }

        public void m(String title) {
            setTitle(title);
        }

        public void g(int color) {
            wheel.selected = color;
        }

        // a slider setting: this wheel has no sliders
        public void h() {
        }

        public void n(ColorPickerView.c type) {
            wheel.type = type;
        }

        public void c(int density) {
            wheel.density = density;
        }

        public void k(d_2 listener) {
            wheel.listener = listener;
        }

        public void l(String text, a listener) {
            setPositiveButton(text, (dialog, which) ->
                    listener.a(dialog, wheel.selected, new Integer[] {wheel.selected}));
        }

        public void j(String text, DialogInterface.OnClickListener listener) {
            setNegativeButton(text, listener);
        }

        public AlertDialog b() {
            return setView(wheel).create();
        }
    }
}
