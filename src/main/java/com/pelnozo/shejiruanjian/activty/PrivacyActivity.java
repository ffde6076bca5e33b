/*
 * Shows one title and one body taken by the same index from two string-array resources; show
 * starts the screen with that index as the page extra.
 */
package com.pelnozo.shejiruanjian.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.base.BaseActivity;

/**
 * Shows one text page: 0 privacy policy, 1 user agreement, 2 purchase notice.
 */
public class PrivacyActivity extends BaseActivity {

    public static void show(Context context, int page) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("page", page));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initViews() {
        // A missing extra falls back to page 0, and any value must be a valid index in both
        // privacy_titles and privacy_texts.
        int page = getIntent().getIntExtra("page", 0);
        ((TextView) findViewById(R.id.title)).setText(getResources().getStringArray(R.array.privacy_titles)[page]);
        ((TextView) findViewById(R.id.text)).setText(getResources().getStringArray(R.array.privacy_texts)[page]);
    }
}
