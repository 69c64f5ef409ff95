package callback;

import com.elrino.view.profile.CargoInfoDetailsFragment;
import app.elmemex.SoldItemPage;

/**
 * What the main activity does for the screens that hold it as a CargoInfoAccountListener.
 */
public interface CargoInfoAccountListener {
    void openCargoInfoAccount(SoldItemPage cargoInfoData, CargoInfoDetailsFragment.CargoInfoSuccessListener cargoInfoSuccessListener);
}
