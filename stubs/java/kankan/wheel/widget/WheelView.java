/*
 * Stand-in (stubs/) for the android-wheel widget (kankan.wheel), which no registry serves: shows
 * the current item of its adapter; a tap on the upper half turns to the previous item, on the
 * lower half to the next one.
 */
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import kankan.wheel.widget.adapters.WheelViewAdapter;

public class WheelView extends FrameLayout {
    private WheelViewAdapter adapter;
    private int currentItem;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        show();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) return;
        // Here an index outside the items is clamped to the nearest end, unlike the library, which
        // ignores it when the wheel is not cyclic.
        int next = Math.max(0, Math.min(adapter.getItemsCount() - 1, index));
        if (next == currentItem) return;
        int old = currentItem;
        currentItem = next;
        show();
        for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) l.onChanged(this, old, next);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && adapter != null) {
            for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) l.onScrollingStarted(this);
            // Here a tap moves one item, whereas the library's wheel turns by dragging and
            // flinging and shows several items at once.
            setCurrentItem(currentItem + (event.getY() < getHeight() / 2f ? -1 : 1));
            for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) l.onScrollingFinished(this);
        }
        return true;
    }

    private void show() {
        View old = getChildCount() > 0 ? getChildAt(0) : null;
        removeAllViews();
        if (adapter != null && adapter.getItemsCount() > 0) addView(adapter.getItem(currentItem, old, this));
    }
}
