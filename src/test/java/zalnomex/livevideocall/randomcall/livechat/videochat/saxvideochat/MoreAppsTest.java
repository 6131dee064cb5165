/*
 * Runs the more-apps screens under Robolectric against a local MoreAppsServer started before each
 * test, checking what they show, what they write under "exit_json" and "time_of_get_app_EXIT", and
 * which intent a tap starts. The fetch runs off the main thread, so tests wait through
 * Screens.awaitGrid or sleep, then idle the main looper, before asserting.
 */
package zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.CountDownLatch;

import moreapps.MoreAppsServer;
import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata.Moreapps;
import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata.SplashScreenActivity;
import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata.constant.Glob;
import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata.constant.PreferencesUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    /**
     * A one-app answer in the server's JSON shape; being all ASCII, CACHED.length() equals its
     * byte count, which the dismissal test sends as the response length.
     */
    private static final String CACHED = "{\"data\":[{\"application_name\":\"Cached App\",\"application_link\":\"market://details?id=cached\",\"icon\":\"c.png\"}]}";
    private HttpServer server;
    private PreferencesUtils pref;

    @Before
    public void startServer() throws Exception {
        // Screens.serve picks a free port and repoints the static Glob.baseUrl, so each test talks
        // to its own server.
        server = Screens.serve(MoreAppsServer.DATA);
        // Robolectric gives each test a fresh application, so these preferences start empty;
        // serverErrorCachesNothingAndShowsNothing depends on that.
        pref = PreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private RecyclerView openMoreApps() throws InterruptedException {
        Moreapps moreapps = Robolectric.buildActivity(Moreapps.class).setup().get();
        return Screens.awaitGrid(moreapps.findViewById(R.id.grid_More_Apps));
    }

    private static String name(RecyclerView grid, int child) {
        return ((TextView) grid.getChildAt(child).findViewById(R.id.txtname)).getText().toString();
    }

    @Test
    public void fullScreenFetchesCachesShowsAndOpensOnce() throws Exception {
        Moreapps moreapps = Robolectric.buildActivity(Moreapps.class).setup().get();
        RecyclerView grid = Screens.awaitGrid(moreapps.findViewById(R.id.grid_More_Apps));
        // Four apps in three columns give rows of three and one: children 0 and 2 share a top,
        // child 3 sits lower.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(4, grid.getChildCount());
        assertEquals("Photo Frames", name(grid, 0));
        assertEquals("Daily Quotes", name(grid, 3));
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        assertTrue(grid.getChildAt(3).getTop() > grid.getChildAt(2).getTop());
        assertTrue(pref.getPrefString("exit_json").contains("\"application_name\":\"Voice Recorder\""));
        // The fetch time is stored as local time in this pattern; it must be within a minute of
        // now.
        Date fetched = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(pref.getPrefString("time_of_get_app_EXIT"));
        assertTrue(Math.abs(System.currentTimeMillis() - fetched.getTime()) < 60000);

        Screens.tap(grid, 1);
        Intent opened = shadowOf(moreapps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=example.voicerecorder", opened.getDataString());
        // A null second intent shows the tap started exactly one activity.
        assertNull(shadowOf(moreapps).getNextStartedActivity());

        // With checkActivities(true) Robolectric makes startActivity throw when no activity
        // handles the intent, so this tap must end in the screen's toast instead of a crash.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Screens.tap(grid, 1);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnStartShowsSheetThatFetchesShowsAndOpensThenBackLeaves() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        splash.onBackPressed();
        // The sheet is shown through a fragment transaction that runs on the main looper, so the
        // looper is idled before the lookup.
        shadowOf(splash.getMainLooper()).idle();
        Fragment sheet = splash.getSupportFragmentManager().findFragmentByTag("BottomSheetFragment");
        RecyclerView grid = Screens.awaitGrid(sheet.getView().findViewById(R.id.grid_More_Apps));

        assertEquals(4, grid.getChildCount());
        assertEquals("QR Scanner", name(grid, 2));
        Screens.tap(grid, 2);
        assertEquals("market://details?id=example.qrscanner", shadowOf(splash).getNextStartedActivity().getDataString());
        // Opening an app from the sheet does not finish the start screen; only the second back
        // press does.
        assertFalse(splash.isFinishing());
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void sheetDismissedBeforeTheAnswerStillCachesItWithoutCrashing() throws Exception {
        final Throwable[] crash = new Throwable[1];
        // An exception thrown on the fetch thread would not fail the test by itself, so it is
        // collected here and checked at the end.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        CountDownLatch dismissed = new CountDownLatch(1);
        server.stop(0);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // This server holds every answer until the sheet has been dismissed, so the fetch is still
        // waiting when the sheet goes away.
        server.createContext("/", exchange -> {
            try {
                dismissed.await();
            } catch (InterruptedException e) {
                return;
            }
            exchange.sendResponseHeaders(200, CACHED.length());
            exchange.getResponseBody().write(CACHED.getBytes());
            exchange.close();
        });
        server.start();
        Glob.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        splash.onBackPressed();
        shadowOf(splash.getMainLooper()).idle();
        ((DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("BottomSheetFragment")).dismiss();
        shadowOf(splash.getMainLooper()).idle();
        dismissed.countDown();
        Thread.sleep(500);
        assertNull(crash[0]);
        assertEquals(CACHED, pref.getPrefString("exit_json"));
    }

    @Test
    public void cacheIsShownForSixHoursThenFetchedAgainWhenOnline() throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String now = sdf.format(new Date());
        // 7 h is 25,200,000 ms, past the six-hour limit of 21,600,000 ms, while a timestamp of now
        // is inside it.
        String sevenHoursAgo = sdf.format(new Date(System.currentTimeMillis() - 7 * 3600 * 1000L));

        pref.setPrefString("exit_json", CACHED);
        pref.setPrefString("time_of_get_app_EXIT", now);
        assertEquals("Cached App", name(openMoreApps(), 0));
        // Had the fresh cache been fetched again, the server's data would have replaced CACHED by
        // now.
        Thread.sleep(300);
        assertEquals(CACHED, pref.getPrefString("exit_json"));

        final Throwable[] crash = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        pref.setPrefString("time_of_get_app_EXIT", sevenHoursAgo);
        // A stale cache with a network is fetched again, so the grid shows the server's first app.
        assertEquals("Photo Frames", name(openMoreApps(), 0));
        Thread.sleep(200); // the fetch thread adds the item-touch listener after the adapter
        assertNull(crash[0]);
        assertTrue(pref.getPrefString("exit_json").contains("Photo Frames"));

        pref.setPrefString("exit_json", CACHED);
        pref.setPrefString("time_of_get_app_EXIT", sevenHoursAgo);
        // With no active network the stale cache is shown and its timestamp is left as it was, so
        // no fetch ran.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("Cached App", name(openMoreApps(), 0));
        Thread.sleep(300);
        assertEquals(sevenHoursAgo, pref.getPrefString("time_of_get_app_EXIT"));
    }

    @Test
    public void serverErrorCachesNothingAndShowsNothing() throws Exception {
        server.stop(0);
        // The data file does not exist, so the server answers 500 and CallAPI reports onFailure.
        server = Screens.serve("stubs/host/moreapps/no-such-file.tsv");
        Moreapps moreapps = Robolectric.buildActivity(Moreapps.class).setup().get();
        // No adapter will appear, so a fixed sleep and an idle replace awaitGrid.
        Thread.sleep(500);
        shadowOf(moreapps.getMainLooper()).idle();
        assertEquals("", pref.getPrefString("exit_json"));
        assertNull(((RecyclerView) moreapps.findViewById(R.id.grid_More_Apps)).getAdapter());
    }
}
