package com.obvevex.customcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * One tab for each page of a ViewPager, titled with the page's title; tapping a tab opens its page.
 * The first two tabs can show a count after their title.
 */
public class PagerSlidingTabStrip extends LinearLayout {
    private ViewPager pager;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** The selected tab gets the first colour, the others the second. */
    public void setTabTextColors(int selected, int selectedColor, int otherColor) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == selected ? selectedColor : otherColor);
        }
    }

    public void updateTabOneCount(int count) {
        showCount(0, count);
    }

    public void updateTabTwoCount(int count) {
        showCount(1, count);
    }

    private void showCount(int index, int count) {
        if (pager != null && index < getChildCount()) {
            ((TextView) getChildAt(index)).setText(pager.getAdapter().getPageTitle(index) + " (" + count + ")");
        }
    }
}
