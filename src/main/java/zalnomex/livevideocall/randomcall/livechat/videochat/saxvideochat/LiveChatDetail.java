/*
 * Holds one list row's label text and drawable resource id, both set once by the constructor.
 */
package zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat;

public class LiveChatDetail {
    public String chatlistinfo;
    public int girlimage;
    public LiveChatDetail(String chattext, int imageadd) {
        this.chatlistinfo = chattext;
        this.girlimage = imageadd;
    }
}
