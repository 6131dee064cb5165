/*
 * Stand-in for the Android device that hosts the app: it starts the more-apps replacement, launches
 * the launcher activity that the manifest declares under Robolectric, with the app pointed at that
 * replacement, and prints what the start screen shows. It asserts nothing.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import moreapps.MoreAppsServer;
import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata.constant.Glob;

import static org.robolectric.Shadows.shadowOf;

/**
 * Sets Glob.baseUrl to the local server's picked port before the activity is built, then prints
 * the visible view tree depth-first, skipping hidden subtrees and listing each ListView row from
 * its adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        HttpServer server = MoreAppsServer.start(0, Paths.get(MoreAppsServer.DATA));
        Glob.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Runs the main-looper tasks queued during setup before the tree is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getSimpleName() + " (more apps from " + Glob.baseUrl + ")");
        print(activity.getWindow().getDecorView(), "");
        server.stop(0);
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ListView) {
            ListView list = (ListView) view;
            System.out.println(indent + "ListView, " + list.getAdapter().getCount() + " apps");
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                print(list.getAdapter().getView(i, null, list), indent + "  ");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
