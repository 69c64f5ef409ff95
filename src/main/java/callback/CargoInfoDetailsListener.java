package callback;

import com.elrino.view.profile.CargoInfoDetailsFragment;
import data.CargoInfoData;

/**
 * What the main activity does for the screens that hold it as a CargoInfoDetailsListener.
 */
public interface CargoInfoDetailsListener {
    void openCargoInfoDetails(CargoInfoData cargoInfoData, CargoInfoDetailsFragment.CargoInfoSuccessListener cargoInfoSuccessListener);
}
