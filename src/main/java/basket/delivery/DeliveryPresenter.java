/*
 * Contract for the checkout delivery step. Callers read the dialog container callback, checkout
 * state, current step, promotion id and basket contents from it, and send it address events, step
 * reports, back presses and the final onDestroy call.
 */
package basket.delivery;

import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment;
import com.v2.ui.profile.address.AddressSelectionListener;

import java.util.ArrayList;

import app.shopping.RequestThrottle;

public interface DeliveryPresenter {

  BasketDialogContainerFragment.ContainerCallback getDialogState();

  RequestThrottle getCheckoutInfo();

  void reportStep(int position);

  int getStep();

  Integer getPromotionId();

  void refreshAddress();

  void onAddressSelected(ClsAddress address);

  void onBackPressed();

  ArrayList<ClsBasketItem> getBasketItems();

  void updateAddress(ClsAddress clsAddress, AddressSelectionListener listener);

  int getBasketCount();

  void saveAddress(ClsAddress clsAddress, AddressSelectionListener listener);

  void onDestroy();
}
