/*
 * Shows a product's badges as a horizontal row of text views, one for each badge, and rebuilds the
 * row from scratch on every call to setProductBadges. A null or empty list hides the row. A colour
 * is applied only when its string is non-empty, so a badge without one keeps the TextView
 * defaults.
 */
package com.obvevex.customcomponents;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvevex.connection.responseclasses.ProductBadge;

import java.util.List;

/**
 * A product's badges in a row, each its text in its own colours; the row is gone when there are
 * none.
 */
public class GGProductBadgeView extends LinearLayout {
    public GGProductBadgeView(Context context) {
        // Delegates so that the horizontal orientation is set in one place for both constructors.
        this(context, null);
    }

    public GGProductBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setProductBadges(List<ProductBadge> badges) {
        // Old badge views are dropped first, so a second call replaces the row instead of
        // appending to it.
        removeAllViews();
        setVisibility(badges == null || badges.isEmpty() ? GONE : VISIBLE);
        // The visibility is already set above, so a null list only has to stop here; an empty list
        // simply skips the loop.
        if (badges == null) return;
        for (ProductBadge badge : badges) {
            TextView view = new TextView(getContext());
            view.setText(badge.getText());
            if (!TextUtils.isEmpty(badge.getTextColor())) view.setTextColor(Color.parseColor(badge.getTextColor()));
            if (!TextUtils.isEmpty(badge.getBackgroundColor())) view.setBackgroundColor(Color.parseColor(badge.getBackgroundColor()));
            addView(view);
        }
    }
}
