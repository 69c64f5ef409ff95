/*
 * Holds one address entry together with its list position, a checked flag and two callbacks (a
 * selection listener and a basket ContainerCallback), so they can be passed around as one object.
 * It only stores and returns these values and runs no logic of its own.
 */
package app.elmemex;

import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment;
import com.v2.ui.profile.address.AddressSelectionListener;

public class AddressData {

    /**
     * index starts at 0 and checked at false until their setters run; nothing here keeps them in
     * step with the address.
     */
    private int index;
    private boolean checked;
    private ClsAddress address;
    private AddressSelectionListener addressSelection;
    private BasketDialogContainerFragment.ContainerCallback basketInfo;

    public ClsAddress getAddress() {
        return address;
    }

    public AddressSelectionListener getAddressSelection() {
        return addressSelection;
    }

    public BasketDialogContainerFragment.ContainerCallback getBasketInfo() {
        return basketInfo;
    }

    public int getIndex() {
        return index;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAddress(ClsAddress address) {
        this.address = address;
    }

    public void setAddressSelection(AddressSelectionListener addressSelection) {
        this.addressSelection = addressSelection;
    }

    public void setBasketInfo(BasketDialogContainerFragment.ContainerCallback basketInfo) {
        this.basketInfo = basketInfo;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    // Intentionally does nothing.
    public void reset(int position) {

    }
}
