// Stand-in for QMUI's QMUIDialog: title, message, action buttons (builder c).
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QMUIDialog extends android.app.Dialog {
    QMUIDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class c {
        private final Context context;
        private final LinearLayout buttons;
        private String title, message;
        private boolean cancelable = true;
        private QMUIDialog dialog;

        public c(Context context) {
            this.context = context;
            buttons = new LinearLayout(context);
            buttons.setGravity(android.view.Gravity.END);
        }

        public c u(String title) {
            this.title = title;
            return this;
        }

        public c B(String message) {
            this.message = message;
            return this;
        }

        public c t(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public c c(String text, QMUIDialogAction.ActionListener listener) {
            return b(0, text, 0, listener);
        }

        // prop: the action's look; one look here
        public c b(int icon, String text, int prop, QMUIDialogAction.ActionListener listener) {
            Button button = new Button(context);
            button.setText(text);
            button.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            int index = buttons.getChildCount();
            button.setOnClickListener(v -> listener.onClick(dialog, index));
            buttons.addView(button);
            return this;
        }

        public QMUIDialog g(int theme) {
            dialog = new QMUIDialog(context, theme);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            int pad = Math.round(20 * context.getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, 0);
            for (String text : new String[] {title, message}) {
                TextView view = new TextView(context);
                view.setText(text);
                view.setTextSize(text == title ? 18 : 15);
                view.setPadding(0, 0, 0, pad);
                box.addView(view);
            }
            box.addView(buttons);
            dialog.setContentView(box);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
