package com.pelnozo.shejiruanjian;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.AppServer;

/** Runs the app's server stand-in on the port of the app's server setting around a test class. */
public abstract class ServerTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = AppServer.start(8765);
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /** Runs what the last tap posted, so that ButterKnife's debounced clicks are enabled again. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with a finger: QMUI's tabs answer touches, not performClick. */
    public static void tap(View view) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        }
    }

    /** Runs the main loop until done holds or about five seconds pass. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
