/*
 * Text-entry screen that returns a string and a color to its caller. start opens it for result
 * with request code 100, which DesignActivity.onActivityResult checks; 完成 sends extras text and
 * color with RESULT_OK, while 取消 finishes without setting a result. Tapping colorView opens a
 * color picker whose confirm button updates textColor, the text preview and the swatch.
 */
package com.pelnozo.shejiruanjian.activty;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.d_2;
import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddTextActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.et)
    TextView et;
    @BindView(R.id.colorView)
    View colorView;
    /**
     * Starts black and is the value the picker opens with, so reopening it shows the last
     * confirmed color.
     */
    private int textColor = Color.BLACK;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AddTextActivity.class);
        activity.startActivityForResult(intent, 100);
    }

    private void showColorPicker() {
        com.flask.colorpicker.j.b builder = com.flask.colorpicker.j.b.o(this);
        builder.m("文字颜色");
        builder.g(textColor);
        builder.h();
        builder.n(ColorPickerView.c.FLOWER);
        builder.c(12);
        // The live-selection callback is empty, so only confirming changes the color.
        builder.k(new d_2() {
            @Override
            public void a(int selectedColor) {

            }
        });
        builder.l("确定", new com.flask.colorpicker.j.a() {
            @Override
            public void a(DialogInterface dialog, int color, Integer[] allColors) {
                textColor = color;
                et.setTextColor(textColor);
                colorView.setBackgroundColor(color);
            }
        });
        // Cancel leaves textColor, the preview and the swatch as they were.
        builder.j("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.b().show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addtext_ui;
    }

    @Override
    protected void initData() {
        topBar.addLeftTextButton("取消", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBar.addRightTextButton("完成", R.id.topbar_right_btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = et.getText().toString();
                // Empty input shows a tip and keeps the screen open; whitespace-only text passes,
                // since isEmpty only checks for null or zero length.
                if (TextUtils.isEmpty(text)) {
                    showTip(topBar, "请输入文字");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("text", text);
                // The color is always included, so DesignActivity's WHITE default is not used for
                // results from this screen.
                intent.putExtra("color", textColor);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        colorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPicker();
            }
        });
    }
}
