/*
 * Fills a RecyclerView with one row per LiveChatDetail in the list given to the constructor. Each
 * row's text comes from chatlistinfo and its image from the girlimage resource id. The row
 * container, the image and the text share one click handler. That handler passes the row's adapter
 * position to the SelectChatList callback when one was supplied. The list is kept as given, so the
 * row count follows its current size and positions index into it directly.
 */
package zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.LiveChatDetail;
import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.R;

public class AdapterLivechatWithVideoCallList extends RecyclerView.Adapter<AdapterLivechatWithVideoCallList.Viewholder> {
    Context context;
    ArrayList<LiveChatDetail> girl_live_info;
public AdapterLivechatWithVideoCallList(Context context,ArrayList<LiveChatDetail> girl_live_info,SelectChatList selectChatList)
{
    this.context=context;
    this.girl_live_info=girl_live_info;
    this.selectChatList=selectChatList;
}

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_livechat_with_videocall_list,parent,false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int i) {
        LiveChatDetail liveChatDetail=girl_live_info.get(i);
        viewholder.textview_liveChat_list.setText(liveChatDetail.chatlistinfo);
        viewholder.imageView_girllist.setImageResource(liveChatDetail.girlimage);


    }

    @Override
    public int getItemCount() {
        return girl_live_info.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
ImageView imageView_girllist;
TextView textview_liveChat_list;
RelativeLayout relativeLayout_list;
        public Viewholder(@NonNull View itemView) {
            super(itemView);
            relativeLayout_list=itemView.findViewById(R.id.relativelayout_list);
            relativeLayout_list.setOnClickListener(this);

            imageView_girllist=itemView.findViewById(R.id.girl_imageview);
            // The placeholder image and the "Live chat" text set here are overwritten for every
            // row by onBindViewHolder.
            imageView_girllist.setImageResource(R.drawable.g_img2);
            imageView_girllist.setOnClickListener(this);

            textview_liveChat_list=itemView.findViewById(R.id.textview_liveChat_list);
            textview_liveChat_list.setText("Live chat");
            textview_liveChat_list.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (selectChatList != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row's position
                // isn't known at click time, so the callback can receive -1.
                selectChatList.onSelectedChatList(getAdapterPosition());
            }

        }
    }
    /**
     * Set only by the constructor; when it is null, clicks do nothing.
     */
    SelectChatList selectChatList;
    public interface SelectChatList {
        public void onSelectedChatList(int position);

    }

}
