package com.obvevex.customcomponents;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.internal.FlowLayout;

/**
 * Lays the action buttons of a list row out left to right, going on to a new line when a row is
 * full; Material's FlowLayout does the layout.
 */
public class GGFlowLayout extends FlowLayout {
    public GGFlowLayout(Context context) {
        super(context);
    }

    public GGFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
