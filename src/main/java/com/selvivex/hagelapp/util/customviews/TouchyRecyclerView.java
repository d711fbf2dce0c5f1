/*
 * RecyclerView that calls a listener when a touch starts over empty space, where no child view
 * lies under the touch point.
 */
package com.selvivex.hagelapp.util.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class TouchyRecyclerView extends RecyclerView {

    private OnNoChildClickListener listener;

    public TouchyRecyclerView(Context context) {
        super(context,null);
    }

    public TouchyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The listener only observes: the event is always passed on to the normal dispatch, so
     * scrolling and child clicks still work.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Checking only the down action gives at most one callback per gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if(findChildViewUnder(event.getX(),event.getY()) == null){
                if(listener != null) listener.onNoChildClick();
            }
        }

        return super.dispatchTouchEvent(event);
    }

    public void setOnNoChildClickListener(OnNoChildClickListener listener) {
        this.listener = listener;
    }

    public interface OnNoChildClickListener {
        void onNoChildClick();
    }
}
