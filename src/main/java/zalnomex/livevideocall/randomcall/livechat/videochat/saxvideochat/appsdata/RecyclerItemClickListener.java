/*
 * Feeds every touch over a row to a GestureDetector and reports a click when the detector calls
 * the sequence a tap, which it does on the up event because onSingleTapUp returns true. Long
 * presses come instead through the detector's own timer, which fires onLongPress on the main
 * looper; the row is then looked up again under the press point.
 */
package zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns taps and long presses on a RecyclerView's rows into OnItemClickListener calls with the
 * row's adapter position. A tap is consumed, so no later item-touch listener sees it. It may be
 * built on any thread (the more-apps screens build one on their fetch thread): its gestures are
 * timed on the main looper.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    /**
     * May be null; both callbacks check it before calling.
     */
    private OnItemClickListener mListener;
    private GestureDetector mGestureDetector;

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);

        public void onLongItemClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && mListener != null) {
                    mListener.onLongItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        }, new Handler(Looper.getMainLooper()));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // Only events that land on a row reach the detector. A press held past the long-press
        // timeout makes the detector skip onSingleTapUp, so it gets onLongItemClick and no
        // onItemClick.
        if (child != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            // The position is RecyclerView.NO_POSITION (-1) when the row no longer matches the
            // adapter, as during a pending data change.
            mListener.onItemClick(child, view.getChildAdapterPosition(child));
            // Intercepting the up event makes the RecyclerView send the row a cancel, so the row's
            // own click handling does not also run.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
