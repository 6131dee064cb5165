/*
 * Declares an empty public class with no fields or methods of its own.
 */
package zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.adapter;

public class AdapaterLiveChatWithVideoDetail {
}
