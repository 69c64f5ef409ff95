/*
 * Each controller owns one bar view. show adds it to the container at most once, and cancel
 * removes it from whichever parent holds it, so the same bar can be shown again after a tap.
 */
package connection;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrino.R;

import service.ServiceCaller;
import service.ServiceRequest;

/**
 * The bar shown at the bottom of a screen when a request failed for want of a connection. A tap
 * removes it, tells the listener and sends the same request again.
 */
public class ConnectionRetryController {
    private final ViewGroup container;
    private final TextView bar;

    public ConnectionRetryController(Activity activity, final ServiceRequest request, ViewGroup container, final RetryListener listener) {
        this.container = container;
        bar = new TextView(activity);
        bar.setText(activity.getString(R.string.intConnectionError) + " " + activity.getString(R.string.pleaseTryAgain));
        bar.setGravity(Gravity.CENTER);
        bar.setPadding(24, 24, 24, 24);
        bar.setBackgroundResource(R.color.gg_blue);
        bar.setTextColor(0xffffffff);
        // Removal comes first, so the bar is gone before the retry runs; the request is sent again
        // even when no listener was given.
        bar.setOnClickListener(v -> {
            cancel();
            if (listener != null) listener.onRetry();
            ServiceCaller.send(request);
        });
    }

    public void show() {
        // A null container makes show do nothing, and a bar that is already attached is not added
        // twice.
        if (container == null || bar.getParent() != null) return;
        container.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // addView turns plain params into the container's own kind, so only a RelativeLayout
        // container pins the bar to its bottom; other containers place it as they place any child.
        if (bar.getLayoutParams() instanceof android.widget.RelativeLayout.LayoutParams) {
            ((android.widget.RelativeLayout.LayoutParams) bar.getLayoutParams()).addRule(android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
    }

    public void cancel() {
        if (bar.getParent() != null) ((ViewGroup) bar.getParent()).removeView(bar);
    }
}
