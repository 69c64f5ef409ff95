/*
 * Callback fired when a sold item's cargo info is updated, carrying a success listener.
 */
package app.callback;

import app.elmemex.SoldItemPage;
import com.elrino.view.profile.CargoInfoDetailsFragment;

public interface CargoInfoUpdateListener {
    void onCargoInfoUpdated(SoldItemPage item, CargoInfoDetailsFragment.CargoInfoSuccessListener listener);
}
