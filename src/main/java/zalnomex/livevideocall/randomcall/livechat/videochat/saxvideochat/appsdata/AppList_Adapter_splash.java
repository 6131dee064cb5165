/*
 * Backs a list-style view with app entries held in three parallel string lists: names, icon URLs
 * and links. The row count comes from the link list. The name and icon lists are read at the same
 * position, so they must be at least as long. Rows are recycled through a ViewHolder kept in each
 * view's tag. Each bind sets the name and has Glide load the icon, center-cropped, with a
 * placeholder shown while it loads. getItem and getItemId both return the position itself.
 */
package zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.R;

public class AppList_Adapter_splash extends BaseAdapter {
    /**
     * Static, so each constructor call replaces the single instance shared by all adapters of this
     * class.
     */
    private static LayoutInflater inflater = null;
    ArrayList<String> dLink = new ArrayList<>();
    ArrayList<String> dName = new ArrayList<>();
    ArrayList<String> dIcon = new ArrayList<>();
    SparseBooleanArray mSparseBooleanArray;
    int width;
    private Activity activity;

    public AppList_Adapter_splash(Activity a, ArrayList<String> link, ArrayList<String> icon, ArrayList<String> name) {
        this.activity = a;
        this.dLink = link;
        this.dName = name;
        this.dIcon = icon;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mSparseBooleanArray = new SparseBooleanArray(this.dLink.size());
    }

    public int getCount() {
        return dLink.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View rootView, ViewGroup parent) {
        ViewHolder holder;
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // A null rootView means there is no recycled row, so one is inflated and its holder is
        // stored in the tag; otherwise the tag supplies the holder.
        if (rootView == null) {
            rootView = LayoutInflater.from(this.activity).inflate(
                    R.layout.list_appstore, parent, false);
            holder = new ViewHolder();
            holder.imgIcon = rootView.findViewById(R.id.imglogo);
            holder.txtname = rootView.findViewById(R.id.txtname);
            rootView.setTag(holder);

        } else {
            holder = (ViewHolder) rootView.getTag();
        }
        holder.txtname.setText(dName.get(position));
        // Selection lets the name scroll if the layout gives it marquee ellipsizing.
        holder.txtname.setSelected(true);
        Glide.with(this.activity).load(dIcon.get(position))
                .centerCrop()
                .placeholder(R.drawable.appicon)
                .into(holder.imgIcon);
        // System.gc() is only a request the runtime may ignore, and it is made on every row bind.
        System.gc();

        return rootView;
    }

    static class ViewHolder {
        TextView txtname;
        ImageView imgIcon;
    }
}
