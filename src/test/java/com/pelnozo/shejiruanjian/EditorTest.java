/*
 * Drives the logo editor end to end under Robolectric with native graphics, so saved bitmaps hold
 * real pixels for count() to check. Each test starts a fresh MainActivity through editor().
 * click() taps a view, runs the main looper, asserts which activity was started and builds it from
 * the same intent. Picker screens must finish after a choice, while the text screen's result
 * intent is handed to DesignActivity with receiveResult. storage() sets the all-files app-op
 * before save is pressed, which decides whether the save goes through.
 */
package com.pelnozo.shejiruanjian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.flask.colorpicker.ColorPickerView;
import com.google.android.material.tabs.TabLayout;
import com.pelnozo.shejiruanjian.activty.AddTextActivity;
import com.pelnozo.shejiruanjian.activty.BeiJingActivity;
import com.pelnozo.shejiruanjian.activty.DesignActivity;
import com.pelnozo.shejiruanjian.activty.MyZhiZuoActivity;
import com.pelnozo.shejiruanjian.activty.SuCaiActivity;
import com.pelnozo.shejiruanjian.helper.ImageSaver;
import com.pelnozo.shejiruanjian.util.db.DbManager;
import com.pelnozo.shejiruanjian.view.sticker.Sticker;
import com.pelnozo.shejiruanjian.view.sticker.StickerHolderView;
import com.pelnozo.shejiruanjian.view.sticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The logo editor from MainActivity's main_xx: background, stickers, text, save, my creations. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    private MainActivity main;

    /**
     * Runs the main looper's queued tasks, so posted work such as finishing or toasts is done
     * before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A class-name mismatch fails here, before the wrong activity gets built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the same intent keeps its extras, which the reopened editor's path check
        // relies on. setup() carries the activity through to resumed.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T click(Activity from, int id, Class<T> opens) {
        from.findViewById(id).performClick();
        // The click's work may be posted rather than run at once, so the looper is run before the
        // started intent is read.
        idle();
        return next(from, opens);
    }

    private DesignActivity editor() {
        // Kept in the field so the gallery step can reuse the same main screen.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return click(main, R.id.main_xx, DesignActivity.class);
    }

    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Only exact ARGB matches count, so blended edge pixels of anti-aliased shapes are
                // left out.
                n += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth-first in child order. The first match wins, and null means nothing
        // matched.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    // All-files access as the system's app-op says; the device needs its shared storage for the check.
    private static void storage(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        // The mode is stored for this app's own uid and package. The tests set MODE_ALLOWED to let
        // a save through and MODE_ERRORED to refuse one.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private static void touch(View view, int action, float x, float y) {
        // Uses a down time and event time of 0 and no meta state. dispatchTouchEvent sends the
        // event along the view's normal touch path to onTouchEvent.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void backgroundStickerTextSaveAndMyCreations() {
        DesignActivity design = editor();
        BeiJingActivity bj = click(design, R.id.log_bj, BeiJingActivity.class);
        // The background screen's tab at index 2 must read "纯色".
        assertEquals("纯色", ((TabLayout) bj.findViewById(R.id.tl_my_order)).getTabAt(2).getText());
        ((GridView) bj.findViewById(R.id.log_gridview)).performItemClick(null, 0, 0);
        idle();
        // Picking item 0 must close the picker and set that background, checked by the colour of
        // its centre pixel.
        assertTrue(bj.isFinishing());
        Bitmap bg = ((BitmapDrawable) ((ImageView) design.findViewById(R.id.background)).getDrawable()).getBitmap();
        // The same colour is looked for again in the saved PNG below.
        assertEquals(0xFFF8BBD0, bg.getPixel(bg.getWidth() / 2, bg.getHeight() / 2));

        SuCaiActivity sc = click(design, R.id.log_sucai, SuCaiActivity.class);
        ((GridView) sc.findViewById(R.id.log_gridview)).performItemClick(null, 0, 0);
        idle();
        // Item 0 of the material grid, picked the same way, must close its screen too.
        assertTrue(sc.isFinishing());

        AddTextActivity at = click(design, R.id.log_wz, AddTextActivity.class);
        ((EditText) at.findViewById(R.id.et)).setText("LOGO");
        at.findViewById(R.id.colorView).performClick();
        idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ColorPickerView wheel = find(picker.getWindow().getDecorView(), ColorPickerView.class);
        // Only an ACTION_UP is sent, at 80% of the width on the vertical middle. The assertions
        // below only need the chosen colour not to be black.
        touch(wheel, MotionEvent.ACTION_UP, wheel.getWidth() * 0.8f, wheel.getHeight() / 2f);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        at.findViewById(R.id.topbar_right_btn1).performClick();
        // The result is read straight from the finished text screen. Its colour extra must match
        // the colour view's background, so picker, preview and result agree.
        Intent result = shadowOf(at).getResultIntent();
        int color = result.getIntExtra("color", 0);
        assertNotEquals(Color.BLACK, color);
        assertEquals(color, ((ColorDrawable) at.findViewById(R.id.colorView).getBackground()).getColor());
        // Hands the text screen's result to the editor as if that intent had returned from
        // startActivityForResult.
        shadowOf(design).receiveResult(at.getIntent(), Activity.RESULT_OK, result);

        // Access is allowed before save is pressed, so the toast, the finish and the database row
        // all show that the save went through.
        storage(AppOpsManager.MODE_ALLOWED);
        design.findViewById(R.id.topbar_right_btn1).performClick();
        idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(design.isFinishing());
        // list() is newest first, so index 0 is this save, and its path must sit under
        // ImageSaver.SAVE_DIR.
        String path = DbManager.getInstance().getDao().list().get(0).getPath();
        assertTrue(path.startsWith(ImageSaver.SAVE_DIR));
        Bitmap png = BitmapFactory.decodeFile(path);
        // The PNG must contain the chosen background colour, more than 1000 pixels of 0xFFE53939
        // and more than 20 pixels of the picked text colour.
        assertTrue(count(png, 0xFFF8BBD0) > 0 && count(png, 0xFFE53939) > 1000 && count(png, color) > 20);
        // 0xFF1E88E5 is the colour of StickerHelper's border paint. Zero such pixels means the
        // selection border was not drawn into the saved image.
        assertEquals(0, count(png, 0xFF1E88E5));

        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(2);
        idle();
        // The pager is switched to page 2 before the myproduct row is tapped.
        MyZhiZuoActivity my = click(main, R.id.myproduct, MyZhiZuoActivity.class);
        GridView grid = my.findViewById(R.id.grid);
        // Exactly one item is expected, so the database must hold only this test's save.
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        // Tapping the item must reopen the editor with the saved path as its "path" extra. Its
        // background must be the saved image, compared by width.
        DesignActivity reopened = next(my, DesignActivity.class);
        assertEquals(path, reopened.getIntent().getStringExtra("path"));
        assertEquals(png.getWidth(), ((BitmapDrawable) ((ImageView) reopened.findViewById(R.id.background)).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void emptyTextGetsTipAndCancelReturnsNothing() {
        // Saving with no text must keep the screen open with the "请输入文字" toast. The left topbar
        // button then closes it with RESULT_CANCELED.
        AddTextActivity at = click(editor(), R.id.log_wz, AddTextActivity.class);
        at.findViewById(R.id.topbar_right_btn1).performClick();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        assertFalse(at.isFinishing());
        at.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(at.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(at).getResultCode());
    }

    @Test
    public void refusedStorageSavesNothing() {
        DesignActivity design = editor();
        // With access refused, save starts another activity first. The test answers that activity
        // with RESULT_CANCELED.
        storage(AppOpsManager.MODE_ERRORED);
        design.findViewById(R.id.topbar_right_btn1).performClick();
        idle();
        shadowOf(design).receiveResult(shadowOf(design).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        idle();
        // After the refusal the editor shows the toast, writes no row and stays open.
        assertEquals("无法访问本地存储权限！", ShadowToast.getTextOfLatestToast());
        assertTrue(DbManager.getInstance().getDao().list().isEmpty());
        assertFalse(design.isFinishing());
    }

    @Test
    public void stickerDraggedAndTurnedByTouch() {
        // The first selection in addSticker happens before the listener is set, so it logs
        // nothing. The offsets below assume the sticker's bottom-right corner lies 48dp right of
        // and below its centre, which is where the icon gesture starts.
        StickerHolderView view = editor().findViewById(R.id.stickerView);
        view.addSticker(new Sticker(R.string.app_name, R.drawable.sticker_rotate, R.mipmap.jihe1));
        StringBuilder log = new StringBuilder();
        view.setTextStickerSelectionCallback(new StickerHolderView.StickerListener() {
            public void onCanvasTouchUp() {
                log.append("up ");
            }

            public void onTextStickerSelected(TextSticker sticker, boolean selected) {
            }

            public void onStickerSelected(Sticker sticker, boolean selected) {
                log.append(selected ? "on " : "off ");
            }
        });
        float k = view.getResources().getDisplayMetrics().density, x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        float[][] gestures = {
                {x, y, x - 50 * k, y}, // drag the centre 50dp left
                {x + 20 * k, y}, {x - 50 * k, y}, // miss the old place, hit the new one
                {x - 2 * k, y + 48 * k, x - 50 * k, y + 136 * k}, // corner icon: turn 45 degrees, scale 2
                {1, 1}, {x + 20 * k, y}}; // empty corner, then the grown sticker
        // Each gesture is a down, an optional move, and an up at the last point given.
        for (float[] g : gestures) {
            touch(view, MotionEvent.ACTION_DOWN, g[0], g[1]);
            if (g.length > 2) touch(view, MotionEvent.ACTION_MOVE, g[2], g[3]);
            touch(view, MotionEvent.ACTION_UP, g[g.length - 2], g[g.length - 1]);
        }
        // Trace: the drag keeps the selection (up). The missed tap deselects (off up), and tapping
        // the moved sticker selects it (on up). The turn keeps it selected (up), and the empty
        // corner deselects (off up). The grown, turned sticker now reaches 70dp right of its
        // centre, so it is selected again (on up).
        assertEquals("up off up on up up off up on up ", log.toString());
    }
}
