/*
 * Builds the start screen and loads an interstitial into a static field, then on every resume
 * turns the cached JSON into three parallel lists of links, icon URLs and names for
 * AppList_Adapter_splash. Each element of the cached "data" array fills the same index of all
 * three lists. Back presses go through isSheetShown, which is set once and never cleared while
 * this instance lives.
 */
package zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import adnetwork.InterstitialAd;
import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.R;
import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.activity.LivechatWithVideoCallListActivity;
import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata.constant.PreferencesUtils;

/**
 * The launcher. Start opens the topic list and More Apps the full-screen grid; the list below
 * shows the apps cached under "exit_json" by the more-apps screens. The first back press shows
 * BottomSheetFragment, the next one leaves.
 */
public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Static so showAdmobInterstitial can reach it with no activity at hand; each onCreate
     * replaces it with a new ad.
     */
    private static InterstitialAd interstitialAd;
    ListView list_apps;
    private boolean isSheetShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.loadAd();

        list_apps = findViewById(R.id.list_apps);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SplashScreenActivity.this, LivechatWithVideoCallListActivity.class));
            }
        });
        findViewById(R.id.btn_more_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SplashScreenActivity.this, Moreapps.class));
            }
        });
    }

    /**
     * Reads the cache again each time the screen shows, since the more-apps screens may have
     * filled it meanwhile.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ArrayList<String> link = new ArrayList<>();
        ArrayList<String> icon = new ArrayList<>();
        ArrayList<String> name = new ArrayList<>();
        // An empty string means nothing was cached yet; parsing is skipped and the adapter gets
        // empty lists, so the list shows zero rows.
        String jsonAppList = PreferencesUtils.getInstance(this).getPrefString("exit_json");
        if (!TextUtils.isEmpty(jsonAppList)) {
            try {
                JSONArray jsonArray = new JSONObject(jsonAppList).getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject dataObj = jsonArray.getJSONObject(i);
                    link.add(dataObj.getString("application_link"));
                    // The icon field is a bare file name joined to a fixed images path: "c.png"
                    // becomes that path followed by "c.png".
                    icon.add("http://moreapps.example/appadmin/images/" + dataObj.getString("icon"));
                    name.add(dataObj.getString("application_name"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        list_apps.setAdapter(new AppList_Adapter_splash(this, link, icon, name));
    }

    /**
     * Shows nothing until onCreate has created an ad and that ad reports it has loaded.
     */
    public static void showAdmobInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        if (!isSheetShown) {
            isSheetShown = true;
            new BottomSheetFragment().show(getSupportFragmentManager(), "BottomSheetFragment");
        } else {
            super.onBackPressed();
        }
    }
}
