package com.obvevex.rentalin.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

/*
 * This ScrollView has a gesture detector that allows it to detect vertical
 * scrolls and intercept the touch, thus allowing both vertical and horizontal
 * scrolling in the application at the same time (as long as they are in
 * different views)
 */
public class CustomScrollView extends ScrollView {

    // Gesture detection
    private final GestureDetector gestureDetector;

    /**
     * Instantiates a new custom scroll view.
     *
     * @param context the context
     * @param attrs the attrs
     */
    public CustomScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Steals the touch only when ScrollView wants it and the detector reports a scroll.
        // Horizontal drags therefore stay with child views.
        gestureDetector = new GestureDetector(context, new ScrollGestureListener());

        // Removes the fading edge shadow at the top and bottom.
        setFadingEdgeLength(0);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.ScrollView#onInterceptTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Only intercept if scrolling vertically
        return super.onInterceptTouchEvent(e) && gestureDetector.onTouchEvent(e);
    }

    class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // Distances are since the previous onScroll. A tie counts as horizontal, e.g. dx=5,
            // dy=5 returns false, so the child keeps the touch.
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }
}
