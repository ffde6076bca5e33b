/*
 * Design editor that layers stickers over a background image inside container. The background
 * comes from the path extra or from StickerReceiver broadcasts, which also add image stickers;
 * text stickers return from AddTextActivity via onActivityResult. openDesignPage renders container
 * to a PNG, saves it, records the path through DbManager and finishes on success. The receiver
 * lives from initData to onDestroy.
 */
package com.pelnozo.shejiruanjian.activty;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.ad.BaseActivity;
import com.pelnozo.shejiruanjian.helper.ImageSaver;
import com.pelnozo.shejiruanjian.util.db.DbManager;
import com.pelnozo.shejiruanjian.util.db.ImageRecord;
import com.pelnozo.shejiruanjian.view.sticker.Sticker;
import com.pelnozo.shejiruanjian.view.sticker.StickerHolderView;
import com.pelnozo.shejiruanjian.view.sticker.TextSticker;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import f.b.a.k_2;

import java.util.List;

public class DesignActivity extends BaseActivity implements StickerHolderView.StickerListener {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.background)
    ImageView bg;

    @BindView(R.id.stickerView)
    StickerHolderView stickerView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private StickerReceiver receiver;

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context, String path) {
        Intent intent = new Intent(context, DesignActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_design_ui;
    }

    @Override
    protected void initData() {

        String path = getIntent().getStringExtra("path");
        // A null or empty path skips decoding; a path that cannot be decoded gives a null bitmap,
        // which clears the ImageView.
        if (!TextUtils.isEmpty(path)) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            bg.setImageBitmap(bitmap);
        }

        topBar.setTitle("Logo设计");
        topBar.addLeftImageButton(R.mipmap.login_backicon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));
        topBar.addRightTextButton("完成", R.id.topbar_right_btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDoneClick();
            }
        });

        // register broadcast
        receiver = new StickerReceiver();
        IntentFilter filter = new IntentFilter("com.cb.log_sheji");
        // On Android 13 and later the receiver is registered as not exported, so only broadcasts
        // from this app or the system reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        stickerView.setTextStickerSelectionCallback(this);
        loadBanner(bannerView);
    }

    // 申请存储权限后把画布保存为图片并记录到数据库
    @Override
    protected void openDesignPage() {
        super.openDesignPage();
        // Posting to topBar runs the save after the current message, once the base call has
        // returned.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                // k_2 is built for this activity with MANAGE_EXTERNAL_STORAGE; its callback's a
                // method receives all, and only all true leads to saving.
                k_2 permissions = k_2.h(DesignActivity.this);
                permissions.e(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                permissions.f(new f.b.a.e_2() {
                    @Override
                    public void a(List<String> permissions, boolean all) {
                        if (all) {
                            // Hidden before capture so the sticker border is not drawn into the
                            // saved image.
                            stickerView.setBorderVisible(false);
                            Bitmap bitmap = captureView(container);
                            // Millisecond clock value plus a fixed suffix; for example a clock
                            // value of 12345 gives 12345csxs.png.
                            String filename = System.currentTimeMillis() + "csxs.png";
                            // Short-circuits on a null bitmap, so saveBitmap is never called with
                            // null and the save counts as failed.
                            boolean success = bitmap != null && ImageSaver.saveBitmap(bitmap, filename, DesignActivity.this);
                            if (success) {
                                ImageRecord record = new ImageRecord();
                                // The stored path joins ImageSaver.SAVE_DIR with the same filename
                                // given to saveBitmap.
                                record.setPath(ImageSaver.SAVE_DIR + filename);
                                DbManager.getInstance().getDao().insert(record);
                                Toast.makeText(DesignActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(DesignActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            showTip(topBar, "无法访问本地存储权限！");
                        }
                    }

                    @Override
                    public void b(List<String> permissions, boolean never) {
                        f.b.a.d_2.a(this, permissions, never);
                    }
                });


            }
        });
    }

    /**
     * Returns an ImageView's own BitmapDrawable bitmap directly; any other view, including
     * container here, is drawn onto a new ARGB_8888 bitmap of its current size.
     */
    public Bitmap captureView(View view) {
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        view.clearFocus();
        // Needs a laid-out view: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888);

        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            // White is filled first, so transparent areas of the view come out white in the saved
            // PNG.
            canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            canvas.setBitmap(null);
        }
        return bitmap;
    }

    /**
     * The three listener callbacks have empty bodies, so touches and selections on the sticker
     * view trigger nothing here.
     */
    @Override
    public void onCanvasTouchUp() {

    }

    @Override
    public void onTextStickerSelected(TextSticker sticker, boolean selected) {

    }

    @Override
    public void onStickerSelected(Sticker sticker, boolean selected) {

    }

    class StickerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Bitmap bitmap;
            // int adds an image sticker from drawable id obj, str and str2 load file path obj as
            // the background, int2 decodes drawable id obj as the background; any other or missing
            // type is ignored.
            String type = intent != null ? intent.getStringExtra("type") : null;
            if ("int".equals(type)) {
                stickerView.addSticker(new Sticker(R.string.app_name, R.drawable.sticker_rotate, intent.getIntExtra("obj", 0)));
            } else if ("str".equals(type) || "str2".equals(type)) {
                bitmap = BitmapFactory.decodeFile(intent.getStringExtra("obj"));
                bg.setImageBitmap(bitmap);
            } else if ("int2".equals(type)) {
                bitmap = BitmapFactory.decodeResource(getResources(), intent.getIntExtra("obj", 0));
                bg.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from AddTextActivity.start, request code 100, with RESULT_OK add a sticker;
        // a cancel returns RESULT_CANCELED and is ignored.
        if (resultCode == RESULT_OK && requestCode == 100) {
            String text = data.getStringExtra("text");
            int color = data.getIntExtra("color", Color.WHITE);
            TextSticker sticker = new TextSticker(text, Paint.Align.LEFT, null, color, 0);
            stickerView.addTextSticker(sticker);
        }
    }

    /**
     * Opens BeiJingActivity or SuCaiActivity for log_bj and log_sucai, and AddTextActivity for
     * result for log_wz; other ids do nothing.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.log_bj:
                Intent intent = new Intent(this, BeiJingActivity.class);
                startActivity(intent);
                break;
            case R.id.log_sucai:
                Intent intent2 = new Intent(this, SuCaiActivity.class);
                startActivity(intent2);
                break;
            case R.id.log_wz:
                AddTextActivity.start(this);
                break;
            default:

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset make unregisterReceiver run at most once for this receiver.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
