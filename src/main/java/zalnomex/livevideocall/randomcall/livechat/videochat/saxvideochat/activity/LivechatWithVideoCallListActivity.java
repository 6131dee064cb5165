/*
 * Shows thirteen fixed rows in a vertical RecyclerView and opens the matching detail page when one
 * is selected. onCreate wires the back arrow, fills girlchat_list_info, then gives the list and
 * this activity to the adapter. The adapter reports a selected row through onSelectedChatList.
 * That method maps position p to the "detail" extra p + 1, starts the detail activity and then
 * calls the splash screen's interstitial method. Row order here must therefore match both the case
 * order below and the keys the detail screen switches on.
 */
package zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.LiveChatDetail;
import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.R;
import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.adapter.AdapterLivechatWithVideoCallList;
import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata.SplashScreenActivity;

/**
 * Implements SelectChatList so that row selections reach onSelectedChatList in this activity.
 */
public class LivechatWithVideoCallListActivity extends AppCompatActivity implements View.OnClickListener , AdapterLivechatWithVideoCallList.SelectChatList {
    RecyclerView recyclerView_list;
    ImageView back_imageview;

    /**
     * Row data. Index i is the position reported back on selection, so inserting or reordering
     * entries changes which detail page each row opens.
     */
    ArrayList<LiveChatDetail>  girlchat_list_info = new ArrayList<>();
    int imageview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, or they return null.
        setContentView(R.layout.activity_live_chat_with_videocall_list);
        back_imageview = findViewById(R.id.back_imageview);
        // The back arrow acts like the system back key and finishes this screen.
        back_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The list is filled before the adapter is constructed, so the adapter is built over all
        // 13 rows. onCreate runs once per instance, so rows are not added twice.
        live_Chat_GirlInfo();
        recyclerView_list = findViewById(R.id.recylerview_list);
        // Vertical and not reversed, so position 0 is drawn at the top.
        recyclerView_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // This activity is passed twice: once as the context and once as the SelectChatList
        // callback.
        AdapterLivechatWithVideoCallList adapter = new AdapterLivechatWithVideoCallList(this,girlchat_list_info,this);
        recyclerView_list.setAdapter(adapter);
    }
    /**
     * Appends the rows in display order. Nothing clears the list first, so a second call would
     * append another 13 rows.
     */
    public void live_Chat_GirlInfo(){
        // Position 0 opens key "1". The detail title is this label without " >>".
        girlchat_list_info.add(new LiveChatDetail("Live Stream >>", R.drawable.g_img1));
        girlchat_list_info.add(new LiveChatDetail("Video Call >>", R.drawable.g_img2));
        girlchat_list_info.add(new LiveChatDetail("Video Chat >>", R.drawable.g_img3));
        girlchat_list_info.add(new LiveChatDetail("Lots Of Girls >>", R.drawable.g_img4));
        girlchat_list_info.add(new LiveChatDetail("Hotty Girls >>", R.drawable.g_img5));
        girlchat_list_info.add(new LiveChatDetail("Sexy Video Call >>", R.drawable.g_img6));
        girlchat_list_info.add(new LiveChatDetail("Beautiful Girls >>", R.drawable.g_img7));
        girlchat_list_info.add(new LiveChatDetail("Lives Girls >>", R.drawable.g_img8));
        // Uses g_image9, the same drawable the detail screen shows for key "9".
        girlchat_list_info.add(new LiveChatDetail("Chat With Girls >>", R.drawable.g_image9));
        girlchat_list_info.add(new LiveChatDetail("Hot Video Chat >>", R.drawable.g_img10));
        girlchat_list_info.add(new LiveChatDetail("Cool Girls Chats >>", R.drawable.g_img11));
        // Same label as position 6, but with a different image, and it opens a different page (key
        // "12").
        girlchat_list_info.add(new LiveChatDetail("Beautiful Girls >>", R.drawable.g_img12));
        girlchat_list_info.add(new LiveChatDetail("Girls Video call >>", R.drawable.g_img13));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSelectedChatList(int chatpositionlist) {
        // Position p sends key p + 1: position 0 sends "1" and position 12 sends "13". Any other
        // position matches no case and nothing happens.
        switch (chatpositionlist) {
            case 0:
                Intent detail1 = new Intent(LivechatWithVideoCallListActivity.this, LiveChatWithVideoCallDetailActivity.class);
                detail1.putExtra("detail", "1");
                // The detail activity is started before the interstitial call.
                startActivity(detail1);
                // Static call on SplashScreenActivity, made on every selection; this screen keeps
                // no ad state of its own.
                SplashScreenActivity.showAdmobInterstitial();
                break;
            case 1:
                Intent detail2 = new Intent(LivechatWithVideoCallListActivity.this, LiveChatWithVideoCallDetailActivity.class);
                detail2.putExtra("detail", "2");
                startActivity(detail2);
                SplashScreenActivity.showAdmobInterstitial();
                break;
            case 2:
                Intent detail3 = new Intent(LivechatWithVideoCallListActivity.this, LiveChatWithVideoCallDetailActivity.class);
                detail3.putExtra("detail", "3");
                startActivity(detail3);
                SplashScreenActivity.showAdmobInterstitial();
                break;
            case 3:
                Intent detail4 = new Intent(LivechatWithVideoCallListActivity.this, LiveChatWithVideoCallDetailActivity.class);
                detail4.putExtra("detail", "4");
                startActivity(detail4);
                SplashScreenActivity.showAdmobInterstitial();
                break;
            case 4:
                Intent detail5 = new Intent(LivechatWithVideoCallListActivity.this, LiveChatWithVideoCallDetailActivity.class);
                detail5.putExtra("detail", "5");
                startActivity(detail5);
                SplashScreenActivity.showAdmobInterstitial();
                break;
            case 5:
                Intent detail6 = new Intent(LivechatWithVideoCallListActivity.this, LiveChatWithVideoCallDetailActivity.class);
                detail6.putExtra("detail", "6");
                startActivity(detail6);
                SplashScreenActivity.showAdmobInterstitial();
                break;
            case 6:
                Intent detail7 = new Intent(LivechatWithVideoCallListActivity.this, LiveChatWithVideoCallDetailActivity.class);
                detail7.putExtra("detail", "7");
                startActivity(detail7);
                SplashScreenActivity.showAdmobInterstitial();
                break;
            case 7:
                Intent detail8 = new Intent(LivechatWithVideoCallListActivity.this, LiveChatWithVideoCallDetailActivity.class);
                detail8.putExtra("detail", "8");
                startActivity(detail8);
                SplashScreenActivity.showAdmobInterstitial();
                break;
            case 8:
                Intent detail9 = new Intent(LivechatWithVideoCallListActivity.this, LiveChatWithVideoCallDetailActivity.class);
                detail9.putExtra("detail", "9");
                startActivity(detail9);
                SplashScreenActivity.showAdmobInterstitial();
                break;
            case 9:
                Intent detail10 = new Intent(LivechatWithVideoCallListActivity.this, LiveChatWithVideoCallDetailActivity.class);
                detail10.putExtra("detail", "10");
                startActivity(detail10);
                SplashScreenActivity.showAdmobInterstitial();
                break;
            case 10:
                Intent detail11 = new Intent(LivechatWithVideoCallListActivity.this, LiveChatWithVideoCallDetailActivity.class);
                detail11.putExtra("detail", "11");
                startActivity(detail11);
                SplashScreenActivity.showAdmobInterstitial();
                break;
            case 11:
                Intent detail12 = new Intent(LivechatWithVideoCallListActivity.this, LiveChatWithVideoCallDetailActivity.class);
                detail12.putExtra("detail", "12");
                startActivity(detail12);
                SplashScreenActivity.showAdmobInterstitial();
                break;
            // Last row. Adding a row needs a new case here that sends the next key, plus a
            // matching case in the detail screen.
            case 12:
                Intent detail13 = new Intent(LivechatWithVideoCallListActivity.this, LiveChatWithVideoCallDetailActivity.class);
                detail13.putExtra("detail", "13");
                startActivity(detail13);
                SplashScreenActivity.showAdmobInterstitial();
                break;
        }
    }
}
