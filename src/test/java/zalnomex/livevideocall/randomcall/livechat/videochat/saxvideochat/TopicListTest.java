/*
 * Checks the topic list's rows, that a row tap opens the detail screen for that topic, and that
 * both screens' back arrows finish them.
 */
package zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.activity.LiveChatWithVideoCallDetailActivity;
import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.activity.LivechatWithVideoCallListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TopicListTest {

    @Test
    public void rowTapOpensItsDetailAndBackArrowsLeave() {
        LivechatWithVideoCallListActivity list = Robolectric.buildActivity(LivechatWithVideoCallListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recylerview_list);
        // A height of 13 × 300 = 3900 px is meant to fit all 13 rows; the next line checks that
        // every one got a view.
        Screens.layout(rows, 13 * 300);
        assertEquals(13, rows.getChildCount());
        assertRow(rows, 0, "Live Stream >>", R.drawable.g_img1);
        assertRow(rows, 8, "Chat With Girls >>", R.drawable.g_image9);
        assertRow(rows, 12, "Girls Video call >>", R.drawable.g_img13);

        // Row 8 is the ninth topic; the list sends it as the string "9" under "detail", one more
        // than the position.
        rows.getChildAt(8).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(LiveChatWithVideoCallDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("9", started.getStringExtra("detail"));

        // The detail screen is built from the very intent the list started, so it reads the same
        // extra.
        LiveChatWithVideoCallDetailActivity detail = Robolectric.buildActivity(LiveChatWithVideoCallDetailActivity.class, started).setup().get();
        assertEquals("Chat With Girls", ((TextView) detail.findViewById(R.id.textview_titlebar)).getText().toString());
        assertEquals(R.drawable.g_image9, shadowOf(((ImageView) detail.findViewById(R.id.girl_call_detail_info)).getDrawable()).getCreatedFromResId());
        assertTrue(((TextView) detail.findViewById(R.id.textview_msg_info)).getText().toString().contains("Skype"));

        detail.findViewById(R.id.back_imageview1).performClick();
        assertTrue(detail.isFinishing());
        list.findViewById(R.id.back_imageview).performClick();
        assertTrue(list.isFinishing());
    }

    /**
     * Compares a row's label and the drawable resource its image was created from, which the
     * Robolectric shadow records.
     */
    private static void assertRow(RecyclerView rows, int position, String label, int picture) {
        assertEquals(label, ((TextView) rows.getChildAt(position).findViewById(R.id.textview_liveChat_list)).getText().toString());
        assertEquals(picture, shadowOf(((ImageView) rows.getChildAt(position).findViewById(R.id.girl_imageview)).getDrawable()).getCreatedFromResId());
    }
}
