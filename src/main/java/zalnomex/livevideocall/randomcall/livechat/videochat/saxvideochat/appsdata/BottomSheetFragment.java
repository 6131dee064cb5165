/*
 * Shows a bottom sheet with a three-column grid of other apps, read from a JSON list cached in
 * preferences under exit_json. On view creation, setAppInList measures the hours since the last
 * fetch. A cache under six hours old, or no network, leads to showMoreApps; otherwise
 * callApiForApplist requests a fresh list on a background thread. A successful answer is cached
 * with its time, and setAppInList runs again and takes the cache path. showMoreApps turns entries
 * into SplashModels in exitList, shared by the FrameAdapter and the tap listener, while
 * isAlreadyCall and isListenerAdded stop repeat fetches and listeners.
 */
package zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class BottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Argument keys for the two optional strings read in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    LinearLayout nativeAdContainer;
    private LinearLayout adViewLayout;
    FrameAdapter adapterApp;
    private ArrayList<SplashModel> exitList;
    private PreferencesUtils pref;
    /**
     * Set on the first successful fetch, so an empty "data" array doesn't trigger another fetch
     * for this instance.
     */
    private boolean isAlreadyCall=false;
    private boolean isListenerAdded=false;
    /**
     * Whole hours since the saved fetch time, truncated; 0 when the saved time can't be parsed.
     */
    private int totalHours;
    RecyclerView app_list;
    private TextView btn_no;
    private TextView btn_yes;
    private View view;
    /**
     * Needs the fragment to be attached, since it reaches the connectivity service through
     * getActivity(). Returns true for an active network that is connected or connecting.
     */
    public boolean isOnline()
    {
        ConnectivityManager cm = (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting())
        {
            return true;
        }
        return false;
    }
    private String mParam1;
    private String mParam2;
int scrollCount=0;
    public BottomSheetFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both parameters stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.moreapps,container,false);
        // pref and exitList must be set before setAppInList below, which reads the first and fills
        // the second.
        pref = PreferencesUtils.getInstance(getContext());
        exitList = new ArrayList<>();
       app_list = view.findViewById(R.id.grid_More_Apps);
        app_list.setLayoutManager(new GridLayoutManager(getActivity().getApplicationContext(), 3));
        setAppInList();
        return view;
    }
    private void setAppInList() {
        Calendar cal = Calendar.getInstance();
        // Both times go through the same format, so the comparison is in whole seconds and matches
        // what setTimeForApp stores.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String todaysDate = sdf.format(cal.getTime());

        String savedDate=pref.getPrefString("time_of_get_app_EXIT");


        try {
            Date currentDate = sdf.parse(todaysDate);
            // If the saved value doesn't parse, the catch below sets totalHours to 0. The cache
            // path is then taken, and showMoreApps fetches when the cache is empty.
            Date savedDateD = sdf.parse(savedDate);

            long diff = currentDate.getTime() - savedDateD.getTime();
            // There are 3,600,000 ms in an hour, and integer division truncates. With a saved time
            // of 10:00:00, now 15:59:59 gives 5 and shows the cache, while 16:00:00 gives 6 and
            // fetches if online. A saved time ahead of now gives a negative value and also takes
            // the else branch.
            totalHours =(int) (diff / (1000 * 60 * 60));
        } catch (Exception e) {
            e.printStackTrace();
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
    private void callApiForApplist() {
        // Each call starts a new thread. Failure and cancellation do nothing, so neither the cache
        // nor the saved time changes and the grid keeps what it showed.
        Thread thread=new Thread(new Runnable() {
            @Override
            public void run() {
                CallAPI.callGet("", "exit_15/" + Glob.appID,false,new CallAPI.ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String response) {
                        isAlreadyCall=true;
                        System.out.println("Response-"+response);
                        System.out.println("Code-"+code);

                        pref.setPrefString("exit_json",response);
                        // The time is saved before setAppInList runs, so that call computes 0
                        // hours and goes straight to showMoreApps with the new response.
                        setTimeForApp();
                        // A sheet dismissed before the answer has no activity left to show it in.
                        if(getActivity()!=null)
                        {
                            setAppInList();
                        }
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

    /**
     * An empty cache triggers a fetch. Non-empty JSON with an empty "data" array fetches at most
     * once per instance. Each entry needs application_name, application_link and icon; a missing
     * one throws JSONException, the adapter is left unset and the cache is dropped, so the next
     * opening fetches again.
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
                    // Clearing first makes a repeat run replace the entries instead of appending
                    // to them.
                    exitList.clear();
                    for(int i=0;i<jsonArray.length();i++)
                    {
                        JSONObject dataObj=jsonArray.getJSONObject(i);

                        String app_name = dataObj.getString("application_name");
                        String app_url = dataObj.getString("application_link");
                        String app_icon = dataObj.getString("icon");
                        // The icon value is a file name appended to a fixed image base URL; the
                        // link is kept as the tap target.
                        exitList.add(new SplashModel("http://moreapps.example/appadmin/images/" + app_icon, app_name, app_url));
                    }
                    // The adapter shares exitList, so the click handler's positions index the
                    // same list that is shown.
                    adapterApp = new FrameAdapter(getActivity(), exitList, getActivity().getApplicationContext());

                    // showMoreApps may be reached from the fetch callback, so setting the adapter
                    // is posted to the main thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("hello",exitList.size()+"");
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
        // Each tap parses the entry's link and starts an ACTION_VIEW intent for it; if no activity
        // can handle it, a toast is shown instead.
        app_list.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), app_list, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Uri uri = Uri.parse(exitList.get(position).getAppLink());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

    }

    /**
     * Records the current time as the fetch time, in the format setAppInList parses; here it is
     * called after a successful fetch.
     */
    void setTimeForApp(){
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String todaysDate = sdf.format(cal.getTime());

        pref.setPrefString("time_of_get_app_EXIT",todaysDate);

    }

}
