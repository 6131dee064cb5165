/*
 * Gives tests a finger and a screen: serve starts the local server and repoints Glob.baseUrl,
 * awaitGrid and layout give views real sizes so their children exist, and tap sends a down and up
 * pair at a child's center.
 */
package zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Paths;

import moreapps.MoreAppsServer;
import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata.constant.Glob;

import static org.robolectric.Shadows.shadowOf;

/**
 * What a user's screen and finger do, for views under Robolectric.
 */
class Screens {

    /** Starts the more-apps replacement on this machine with the given data file and points the app at it. */
    static HttpServer serve(String data) throws IOException {
        HttpServer server = MoreAppsServer.start(0, Paths.get(data));
        Glob.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server;
    }

    /**
     * Lays the view out as a 1080-wide screen of the given height at the origin; a RecyclerView or
     * ListView creates no row views until this runs.
     */
    static void layout(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /** Waits up to 5 s for the grid's adapter, set from a fetch on another thread, then lays it out. */
    static RecyclerView awaitGrid(RecyclerView grid) throws InterruptedException {
        // 500 rounds of 10 ms make the 5 s; each round idles the main looper to run what the fetch
        // thread posted there.
        for (int i = 0; i < 500 && grid.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        layout(grid, 1920);
        return grid;
    }

    /** A finger's tap in the middle of the grid's child. */
    static void tap(RecyclerView grid, int child) {
        View cell = grid.getChildAt(child);
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, well under the long-press timeout, so a
        // GestureDetector reads the pair as a tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
