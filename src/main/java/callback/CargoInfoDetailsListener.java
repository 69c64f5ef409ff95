package callback;

import com.elrino.view.profile.CargoInfoDetailsFragment;
import app.elmemex.SoldItemPage;

/**
 * What the main activity does for the screens that hold it as a CargoInfoDetailsListener.
 */
public interface CargoInfoDetailsListener {
    void openCargoInfoDetails(SoldItemPage cargoInfoData, CargoInfoDetailsFragment.CargoInfoSuccessListener cargoInfoSuccessListener);
}
