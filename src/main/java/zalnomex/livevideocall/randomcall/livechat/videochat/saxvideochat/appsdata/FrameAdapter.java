/*
 * Binds a list of SplashModel entries to grid cells. Each cell shows the app name and an icon that
 * Glide loads from getAppUrl, with a placeholder until the image arrives. The list is kept as
 * given. BottomSheetFragment and Moreapps pass in the same exitList their tap listeners index, so
 * cell positions and list positions match.
 */
package zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.R;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.ProductViewHolder> {

    ArrayList<SplashModel> exitList = new ArrayList<>();
    SparseBooleanArray mSparseBooleanArray;
    ArrayList<Integer> productList;
    private Context mCtx;
    private Activity activity;
    public FrameAdapter(Activity a, ArrayList<SplashModel> exitList,Context mCtx) {
        this.activity = a;
        this.exitList = exitList;
        mSparseBooleanArray = new SparseBooleanArray(exitList.size());
        this.mCtx=mCtx;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the row root's layout_ attributes are not applied, and RecyclerView
        // gives the row default layout params instead.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.list_appstore_back, null);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {

        holder.txtname.setText(exitList.get(position).getAppName());
        // Selection lets the name scroll when its layout sets marquee ellipsizing.
        holder.txtname.setSelected(true);

        // getAppUrl holds the icon URL, the first value the callers pass when building each
        // SplashModel.
        Glide.with(this.activity).load(exitList.get(position).getAppUrl())
                .placeholder(R.drawable.appicon)
                .into(holder.imgIcon);
        Log.e("hello1",exitList.toString());

    }

    @Override
    public int getItemCount() {

        return exitList.size();
    }
    class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView txtname,tv_install;
        ImageView imgIcon;

        public ProductViewHolder(View view) {
            super(view);

            imgIcon = view.findViewById(R.id.imglogo);

            txtname = view.findViewById(R.id.txtname);

        }
    }
}
