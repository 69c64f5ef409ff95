/*
 * A ListView for use inside a bottom sheet. While the list is scrolled away from its top, touches
 * stop the parent from intercepting the gesture. At the top, the parent may take the drag as
 * usual.
 */
package com.v2.ui.commonviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

public class BottomSheetListView extends ListView {
    public BottomSheetListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns false for null or an empty list. Otherwise it returns true unless row 0 is the first
     * visible row and its top edge sits exactly at 0. Example: scrolled 10px into row 0 gives a
     * top of -10, so the result is true.
     */
    public boolean isNotAtTop(AbsListView absListView) {
        if (absListView == null || absListView.getChildCount() <= 0)
            return false;

        boolean firstPositionVisible = absListView.getFirstVisiblePosition() == 0;
        boolean top45offset = absListView.getChildAt(0).getTop() == 0;
        return !firstPositionVisible || !top45offset;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // a trick on nested scrolling inside BottomSheet was applied
        // to disable dragging BottomSheet when ListView is not at the top
        if (isNotAtTop(this)) {
            // Called on each touch event while the list is scrolled, so the parent cannot claim
            // the current gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent disallowIntercept) {
        // Returning false means the list never takes a gesture away from a child view. Scrolling
        // happens only through onTouchEvent for events the children leave unhandled.
        return false;
    }

}
