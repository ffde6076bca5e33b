/*
 * Lists the designs recorded in the local database as a grid and opens DesignActivity on the
 * tapped record's file path. The top bar gets a title and a back button that closes the screen.
 */
package com.pelnozo.shejiruanjian.activty;

import android.widget.GridView;

import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.adapter.ImageGridAdapter2;
import com.pelnozo.shejiruanjian.base.BaseActivity;
import com.pelnozo.shejiruanjian.util.db.DbManager;
import com.pelnozo.shejiruanjian.util.db.ImageRecord;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

/**
 * My creations: the saved designs, newest first; a tap opens the editor on one.
 */
public class MyZhiZuoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myzhizuo;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("我的制作");
        topBar.addLeftImageButton(R.mipmap.login_backicon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        // The list is rebuilt on every resume rather than once in initData, so records added while
        // another screen was on top show up on return.
        super.onResume();
        List<ImageRecord> records = DbManager.getInstance().getDao().list();
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new ImageGridAdapter2(this, records));
        // The click reads the same records list the adapter was given, so position maps straight
        // to its record.
        grid.setOnItemClickListener((parent, view, position, id) -> DesignActivity.start(this, records.get(position).getPath()));
    }
}
