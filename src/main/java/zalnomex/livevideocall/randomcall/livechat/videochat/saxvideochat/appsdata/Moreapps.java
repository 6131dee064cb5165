/*
 * Runs the cached app-grid logic as a full-screen activity. onCreate builds a three-column grid
 * and calls setAppInList. That method shows the cached JSON list when it is under six hours old or
 * there is no network, and otherwise fetches a new one on a background thread. A successful fetch
 * stores the response and its time, then calls setAppInList again, which now shows the new list.
 * showMoreApps fills exitList, which both the FrameAdapter and the tap listener use, while
 * isAlreadyCall and isListenerAdded limit repeat fetches and listeners.
 */
package zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.R;
import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata.constant.Glob;
import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata.constant.PreferencesUtils;
import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata.webservice.CallAPI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Moreapps extends AppCompatActivity {
    LinearLayout nativeAdContainer;
    private LinearLayout adViewLayout;
    FrameAdapter adapterApp;
    private ArrayList<SplashModel> exitList;
    private PreferencesUtils pref;
    /**
     * True after the first successful fetch; stops an empty "data" array from fetching again.
     */
    private boolean isAlreadyCall=false;
    private boolean isListenerAdded=false;
    /**
     * Whole hours since the saved fetch, truncated; set by setAppInList.
     */
    private int totalHours;
    RecyclerView app_list;
    private TextView btn_no;
    private TextView btn_yes;
    /**
     * True only when an active network exists and is connected or connecting.
     */
    public boolean isOnline()
    {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting())
        {
            return true;
        }
        return false;
    }
    int scrollCount=0;
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moreapps);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // pref, exitList and app_list must all exist before setAppInList runs, since it reads,
        // fills and attaches to them.
        pref = PreferencesUtils.getInstance(this);
        exitList = new ArrayList<>();
        app_list = findViewById(R.id.grid_More_Apps);
        app_list.setLayoutManager(new GridLayoutManager(this, 3));
        setAppInList();

    }
    private void callApiForApplist() {
        // Each call starts a new thread. Failure and cancellation change nothing, so the cache,
        // its time and the grid stay as they were.
        Thread thread=new Thread(new Runnable() {
            @Override
            public void run() {
                CallAPI.callGet("", "exit_15/" + Glob.appID,false,new CallAPI.ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String response) {
                        isAlreadyCall=true;
                        System.out.println("Response-"+response);
                        System.out.println("Code-"+code);
                        // Saving the time before the next line makes setAppInList compute 0 hours
                        // and go straight to showMoreApps with this response.
                        pref.setPrefString("exit_json",response);
                        setTimeForApp();
                        setAppInList();
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {

                    }

                    @Override
                    public void onCancelled() {

                    }
                });
            }
        });
        thread.start();

    }
    private void setAppInList() {
        Calendar cal = Calendar.getInstance();
        // Today's time is formatted and parsed back, so both sides are compared in whole seconds,
        // in the format setTimeForApp stores.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String todaysDate = sdf.format(cal.getTime());

        String savedDate=pref.getPrefString("time_of_get_app_EXIT");


        try {
            Date currentDate = sdf.parse(todaysDate);
            Date savedDateD = sdf.parse(savedDate);

            long diff = currentDate.getTime() - savedDateD.getTime();
            // At 3,600,000 ms per hour with truncation, a saved time of 09:30:00 and now 15:29:59
            // gives 5, so the cache is shown. At 15:30:00 it gives 6, and an online device
            // fetches. A saved time ahead of now is negative and also takes the else branch.
            totalHours =(int) (diff / (1000 * 60 * 60));
        } catch (Exception e) {
            e.printStackTrace();
            // An unparseable saved time counts as 0 hours, so the cache path runs and fetches only
            // if the cache is empty.
            totalHours =0;
        }

        // cached list is reused for up to 6 hours
        if((totalHours>=0)&&(totalHours<6))
        {
            showMoreApps();
        }
        else
        {
            if(isOnline())
            {
                callApiForApplist();
            }else
            {
                showMoreApps();
            }
        }
    }

    /**
     * Shows the cached list, or fetches when the cache is empty. An empty "data" array fetches
     * only if no fetch has returned yet. Any entry missing a required key aborts parsing, leaving
     * the adapter unset and dropping the cache, so the next opening fetches again.
     */
    private void showMoreApps() {
        String jsonAppList=pref.getPrefString("exit_json");
        if(!TextUtils.isEmpty(jsonAppList))
        {
            try {
                JSONObject jsonObject=new JSONObject(jsonAppList);
                JSONArray jsonArray=jsonObject.getJSONArray("data");
                if(jsonArray.length()>0)
                {
                    // Cleared first, so a run after a fetch replaces the entries rather than
                    // adding to them.
                    exitList.clear();
                    for(int i=0;i<jsonArray.length();i++)
                    {
                        JSONObject dataObj=jsonArray.getJSONObject(i);

                        String app_name = dataObj.getString("application_name");
                        String app_url = dataObj.getString("application_link");
                        String app_icon = dataObj.getString("icon");
                        // The icon file name is joined to a fixed image base URL; the link is kept
                        // for the tap.
                        exitList.add(new SplashModel("http://moreapps.example/appadmin/images/" + app_icon, app_name, app_url));
                    }
                    adapterApp = new FrameAdapter(Moreapps.this, exitList, getApplicationContext());

                    // runOnUiThread runs the action at once on the main thread and posts it
                    // otherwise, so this works whichever thread showMoreApps is reached on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            app_list.setAdapter(adapterApp);
                        }
                    });

                }else
                {
                    if(!isAlreadyCall)
                    {
                        callApiForApplist();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                pref.setPrefString("exit_json","");
            }
        }else
        {
            callApiForApplist();
        }

        // showMoreApps runs again after a fetch; one listener is enough.
        if(isListenerAdded)
        {
            return;
        }
        isListenerAdded=true;
        // The position indexes exitList, which is the same list the adapter holds. If no app
        // handles the link, a toast is shown.
        app_list.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), app_list, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Uri uri = Uri.parse(exitList.get(position).getAppLink());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Moreapps.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

    }

    /**
     * Stores the current time as the fetch time, in the format setAppInList parses; here it is
     * called after a successful fetch.
     */
    void setTimeForApp(){
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String todaysDate = sdf.format(cal.getTime());

        pref.setPrefString("time_of_get_app_EXIT",todaysDate);

    }




    /**
     * Only defers to the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
