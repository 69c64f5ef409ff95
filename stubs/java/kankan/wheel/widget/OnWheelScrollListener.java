/*
 * Stand-in (stubs/) for the android-wheel widget (kankan.wheel), which no registry serves: told
 * when the wheel starts and stops turning.
 */
package kankan.wheel.widget;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
