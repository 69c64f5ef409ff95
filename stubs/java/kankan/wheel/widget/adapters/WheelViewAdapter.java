/*
 * Stand-in (stubs/) for the android-wheel widget (kankan.wheel), which no registry serves: what a
 * wheel shows.
 */
package kankan.wheel.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    int getItemsCount();

    View getItem(int index, View convertView, ViewGroup parent);
}
