/*
 * Draws a horizontal bar of two equally wide step titles, delivery info and then payment, and
 * colours them by progress. setViewState(n) paints the first n steps blue and the rest gray. The
 * bar starts with only the first step reached.
 */
package com.obvevex.customcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elrino.R;

/**
 * The checkout's steps above its pages: delivery info (1) and payment (2). setViewState marks the
 * step on screen, and the steps before it, as reached.
 */
public class PaymentTopNavigationView extends LinearLayout {
    private final TextView[] steps;

    public PaymentTopNavigationView(Context context) {
        this(context, null);
    }

    public PaymentTopNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The array keeps the titles in order, so index 0 is delivery info and index 1 is payment.
        steps = new TextView[]{addStep(R.string.deliveryInfoPageTitle), addStep(R.string.paymentSubmitPageTitle)};
        // State 1 is the starting look: step 0 is blue and step 1 is gray.
        setViewState(1);
    }

    private TextView addStep(int title) {
        TextView step = new TextView(getContext());
        step.setText(title);
        step.setGravity(Gravity.CENTER);
        // A width of 0 with weight 1 splits the bar evenly between the steps.
        addView(step, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return step;
    }

    public void setViewState(int state) {
        for (int i = 0; i < steps.length; i++) {
            // For example, state 2 makes both steps blue and 0 makes both gray; any value above 2
            // acts like 2.
            steps[i].setTextColor(ContextCompat.getColor(getContext(), i < state ? R.color.gg_blue : R.color.gg_gray));
        }
    }
}
