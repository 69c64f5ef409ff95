/*
 * FrameLayout that wraps dialog content and hands drags on an inner ListView or ScrollView to the
 * swipe listener. setScrollableView installs a touch listener on that child, which tracks
 * direction between move events. Once the child is at its top and the finger moves down, it
 * forwards that event and every following one to the SwipeDismissTouchListener until UP or CANCEL.
 * The child always keeps getting its events, so it can still scroll.
 */
package com.obvevex.customcomponents.swipedismissdialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;

public class SwipeDismissLayout extends FrameLayout {

    private View scrollableView;
    private SwipeDismissTouchListener swipeListener;

    private enum SwipeDirection {
        UP, DOWN
    }

    public SwipeDismissLayout(Context context) {
        super(context);
    }

    /**
     * Never intercepting means children receive touches first. The layout sees a gesture only if
     * no child consumes it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        return false;
    }

    public void setScrollableView(View scrollView) {
        scrollableView = scrollView;
        // scrollView must not be null.
        scrollView.setOnTouchListener(scrollTouchListener);
    }

    public void setSwipeDismissTouchListener(SwipeDismissTouchListener dismissListener) {
        swipeListener = dismissListener;
    }

    private OnTouchListener scrollTouchListener = new OnTouchListener() {

        private float lastY;
        private float downY;
        // Starts as DOWN and keeps its last value between gestures, which decides whether an
        // ACTION_DOWN at the top is forwarded.
        private SwipeDirection direction = SwipeDirection.DOWN;
        private boolean scrolling = false;
        private boolean finished = false;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            switch(motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {

                    downY = motionEvent.getRawY();
                    lastY = motionEvent.getRawY();

                    break;
                }

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {

                    finished = true;
                    downY = 0;
                    lastY = 0;
                    break;
                }

                case MotionEvent.ACTION_MOVE :{
                    // Direction comes from the last two move samples, not from the start of the
                    // gesture. For example, rawY 500 followed by 490 gives -10, so UP.
                    downY = lastY;
                    lastY = motionEvent.getRawY();

                    if(lastY - downY < 0) {
                        direction = SwipeDirection.UP;
                    } else {
                        direction = SwipeDirection.DOWN;
                    }

                    direction.toString();

                    break;
                }
            }

            if(view instanceof ListView) {
                ListView lv = (ListView) view;
                // Evaluates as (at top && DOWN) || scrolling. A ListView counts as at top when it
                // has no children or its first item is visible with its top at 0.
                if(((lv.getChildCount() == 0)
                        || ((lv.getFirstVisiblePosition() == 0) && (lv.getChildAt(0).getTop() == 0)))
                        && (direction == SwipeDirection.DOWN) || scrolling) {
                    // Once forwarding starts it continues for the rest of the gesture even if the
                    // direction turns UP, so the dialog can follow the finger back up.
                    scrolling = true;
                    if(swipeListener != null) {
                        swipeListener.onTouch(SwipeDismissLayout.this, motionEvent);
                    }
                }
            } else if(view instanceof ScrollView) {
                ScrollView sv = (ScrollView) view;
                // A ScrollView counts as at its top when scrollY is 0.
                if(((sv.getScrollY() == 0) && (direction == SwipeDirection.DOWN)) ||scrolling) {
                    scrolling = true;
                    if(swipeListener != null) {
                        swipeListener.onTouch(SwipeDismissLayout.this, motionEvent);
                    }
                }
            }

            // Reset only after the UP or CANCEL event has been forwarded, so the listener sees the
            // end of the gesture.
            if(finished) {
                finished = false;
                scrolling = false;
            }

            // Returning false lets the list or scroll view handle the same event and keep
            // scrolling.
            return false;
        }
    };
}
