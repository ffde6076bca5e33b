/*
 * Checks MainActivity's home rows, tab strip and course images, and the video player, against the
 * HTTP server run by ServerTest with data from AppServer.dir. Data loads in the background, so
 * tests wait with until, or sleep and then idle the main looper, before asserting. Tests that
 * stop, replace or reconfigure the server bring back the default one in finally blocks, so the
 * next test finds it in its usual state.
 */
package com.pelnozo.shejiruanjian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.pelnozo.shejiruanjian.activty.SimplePlayer;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import server.AppServer;

/** Start, home rows, course tab and player, with the server stand-in running. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ServerTest {
    private MainActivity main;

    private void launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private ViewGroup row(int id) {
        // Returns the container's first child, whose children the tests count as loaded items.
        return (ViewGroup) ((ViewGroup) main.findViewById(id)).getChildAt(0);
    }

    private Intent assertPlays(String title, String id) {
        // Checks that the last started activity is the player, with the given title and a video
        // URL ending in the course id. Returns the intent so the player can be built from it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals("http://127.0.0.1:8765/video/" + id, intent.getStringExtra("url"));
        return intent;
    }

    @Test
    public void tabTapChangesPage() {
        launch();
        // The strip's first child holds the three tab views.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        tap(tabs.getChildAt(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void rowsFillFromServerAndTapPlays() throws Exception {
        launch();
        // The test waits on row two, then asserts row one, so both rows must be filled by then.
        until(() -> row(R.id.horlistview_two).getChildCount() == 5);
        assertEquals(5, row(R.id.horlistview_one).getChildCount());
        View item = row(R.id.horlistview_two).getChildAt(2);
        assertEquals("极简风格Logo", ((TextView) item.findViewById(R.id.title)).getText().toString());
        item.performClick();
        Intent intent = assertPlays("极简风格Logo", "logo08");
        // Building the player from the started intent must show the title and set the video URI.
        // START means playback was started.
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        assertEquals("极简风格Logo", ((TextView) player.findViewById(R.id.title)).getText().toString());
        VideoView video = player.findViewById(R.id.video);
        assertEquals(intent.getStringExtra("url"), shadowOf(video).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void shortListLeavesRowTwoEmpty() throws Exception {
        // Copies the user and plan files unchanged and keeps only the first 8 course lines, then
        // restarts the server over the new directory.
        Path data = AppServer.dir, shortData = Files.createTempDirectory("server");
        Files.copy(data.resolve("users.txt"), shortData.resolve("users.txt"));
        Files.copy(data.resolve("plans.txt"), shortData.resolve("plans.txt"));
        Files.write(shortData.resolve("courses.txt"), Files.readAllLines(data.resolve("courses.txt")).subList(0, 8));
        stopServer();
        AppServer.dir = shortData;
        try {
            startServer();
            launch();
            // With only 8 courses, row one still gets its 5 items and row two gets none.
            until(() -> row(R.id.horlistview_one).getChildCount() == 5);
            assertEquals(5, row(R.id.horlistview_one).getChildCount());
            assertEquals(0, row(R.id.horlistview_two).getChildCount());
        } finally {
            // Restores the original directory and server even when an assertion fails, since later
            // tests share the server.
            stopServer();
            AppServer.dir = data;
            startServer();
        }
    }

    @Test
    public void emptyListTapsPlayNothing() throws Exception {
        stopServer();
        // Takes the same port with a server that answers every path with code 200 and an empty obj
        // list. A length of 0 in sendResponseHeaders means a chunked body of any length.
        HttpServer empty = HttpServer.create(new InetSocketAddress(8765), 0);
        empty.createContext("/", ex -> {
            ex.sendResponseHeaders(200, 0);
            ex.getResponseBody().write("{\"code\":200,\"obj\":[]}".getBytes());
            ex.close();
        });
        empty.start();
        try {
            launch();
            // Gives the background requests time to finish, then runs whatever they posted to the
            // main thread.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            View banner2 = ((View) main.findViewById(R.id.horlistview_one).getParent()).findViewById(R.id.banner2);
            ((ViewGroup) ((ViewGroup) banner2).getChildAt(0)).getChildAt(0).performClick();
            main.findViewById(R.id.iv1).performClick();
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            empty.stop(0);
            startServer();
        }
    }

    @Test
    public void courseTabImagesPlayTheirCourses() throws Exception {
        launch();
        View iv1 = main.findViewById(R.id.iv1);
        // Courses arrive asynchronously, so iv1 is tapped until a tap starts something. peek
        // leaves the intent in place for assertPlays to take.
        until(() -> {
            iv1.performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        assertPlays("Logo设计入门", "logo01");
        idle();
        main.findViewById(R.id.banner4).performClick();
        // The course ids show that iv1 plays the first course and banner4 the seventh.
        assertPlays("负空间设计", "logo07");
    }

    @Test
    public void leavingBeforeCoursesLoadDoesNotCrash() throws Exception {
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Any exception thrown on a thread without its own handler is recorded here instead of
        // ending the run.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.set(e));
        stopServer();
        try {
            // Holds the course requests unanswered until the screen is gone, then refuses them.
            try (ServerSocket silent = new ServerSocket(8765)) {
                // The activity runs through its whole lifecycle while its requests are still
                // hanging, so their failures come after it is destroyed.
                Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
            }
            // Gives the failing requests time to be handled before the handler is restored.
            Thread.sleep(500);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            startServer();
        }
        // Null means no thread threw after the screen was gone.
        assertNull(crash.get());
    }

    @Test
    public void serverDownLeavesRowsEmpty() throws Exception {
        stopServer();
        try {
            launch();
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            // With no server, the rows stay empty and iv1 starts nothing.
            assertEquals(0, row(R.id.horlistview_one).getChildCount());
            main.findViewById(R.id.iv1).performClick();
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            startServer();
        }
    }
}
