package callback;

import com.elrino.view.profile.CargoInfoDetailsFragment;
import data.CargoInfoData;

/**
 * What the main activity does for the screens that hold it as a CargoInfoAccountListener.
 */
public interface CargoInfoAccountListener {
    void openCargoInfoAccount(CargoInfoData cargoInfoData, CargoInfoDetailsFragment.CargoInfoSuccessListener cargoInfoSuccessListener);
}
