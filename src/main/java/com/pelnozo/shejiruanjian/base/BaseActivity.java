/*
 * Subclasses supply a layout id and fill the two hooks. Binding happens before either hook runs,
 * so both can use bound fields and findViewById. At most one progress dialog is tracked, in
 * loading.
 */
package com.pelnozo.shejiruanjian.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the layout, binds its views, then runs initViews and initData; tips show as toasts.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private ProgressDialog loading;

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // ButterKnife.bind must follow setContentView; against an empty window it would not find
        // the required views.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    public void showTip(View view, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showErrorTip(View view, String msg) {
        showTip(view, msg);
    }

    public void showNormalTip(View view, String msg) {
        showTip(view, msg);
    }

    public void showLoading(String msg) {
        // Closing any earlier dialog first keeps loading pointing at the only open one, so
        // hideLoading can always close it.
        hideLoading();
        loading = ProgressDialog.show(this, null, msg);
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
