package connection;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The progress spinner a screen shows over its content while a request runs. The full-screen
 * form also dims and blocks the content below; a cancelable one is hidden by a tap, which is
 * passed on to onCancel.
 */
public class ConnectionProgressController {
    private final ViewGroup container;
    private final FrameLayout overlay;
    private final Runnable onCancel;
    private boolean cancelable = true;

    public ConnectionProgressController(Activity activity, ViewGroup container, boolean fullScreen, Runnable onCancel) {
        this.container = container;
        this.onCancel = onCancel;
        overlay = new FrameLayout(activity);
        if (fullScreen) {
            overlay.setBackgroundColor(Color.argb(128, 255, 255, 255));
        }
        overlay.setOnClickListener(v -> {
            if (cancelable) {
                setVisible(false);
                if (this.onCancel != null) this.onCancel.run();
            }
        });
        // After the listener, which makes a view clickable: only the full-screen form blocks the content below.
        overlay.setClickable(fullScreen);
        overlay.addView(new ProgressBar(activity), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (cancelable) overlay.setClickable(true);
    }

    /**
     * Adds the spinner to the container once; later calls only make it visible again.
     */
    public void show() {
        if (container == null) return;
        if (overlay.getParent() == null) {
            container.addView(overlay, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        setVisible(true);
    }

    public void setVisible(boolean visible) {
        overlay.setVisibility(visible ? FrameLayout.VISIBLE : FrameLayout.GONE);
    }
}
