/*
 * Checks the start screen reached through the manifest's launcher intent: its buttons start the
 * topic list and the more-apps grid, and cached apps fill its list.
 */
package zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.activity.LivechatWithVideoCallListActivity;
import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata.AppList_Adapter_splash;
import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata.Moreapps;
import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata.constant.PreferencesUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /** The launcher activity as the manifest declares it. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the class from the launch intent makes the test fail if the manifest names
        // another launcher.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() runs create, start and resume, so onResume has already read the cache when this
        // returns.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void buttonsOpenTopicListAndMoreApps() throws Exception {
        Activity start = launch();
        // Nothing is cached in a fresh application, yet onResume still sets an adapter, with zero
        // rows.
        assertEquals(0, ((ListView) start.findViewById(R.id.list_apps)).getAdapter().getCount());

        assertEquals("Start", ((TextView) start.findViewById(R.id.btn_start)).getText().toString());
        start.findViewById(R.id.btn_start).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // More Apps one.
        assertEquals(LivechatWithVideoCallListActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        assertEquals("More Apps", ((TextView) start.findViewById(R.id.btn_more_apps)).getText().toString());
        start.findViewById(R.id.btn_more_apps).performClick();
        assertEquals(Moreapps.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cachedAppsAreListed() throws Exception {
        // Written before launch so the first onResume reads these two apps.
        PreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).setPrefString("exit_json",
                "{\"data\":[{\"application_name\":\"Photo Frames\",\"application_link\":\"market://details?id=a\",\"icon\":\"a.png\"},"
                        + "{\"application_name\":\"QR Scanner\",\"application_link\":\"market://details?id=b\",\"icon\":\"b.png\"}]}");
        ListView list = launch().findViewById(R.id.list_apps);
        assertTrue(list.getAdapter() instanceof AppList_Adapter_splash);
        assertEquals(2, list.getAdapter().getCount());
        // Laying out creates the row views; without it getChildAt(1) would be null.
        Screens.layout(list, 1920);
        assertEquals("QR Scanner", ((TextView) list.getChildAt(1).findViewById(R.id.txtname)).getText().toString());
    }
}
