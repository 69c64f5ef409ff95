/*
 * UI operations the delivery presenter calls: refreshing the basket, showing one basket item, and
 * opening an address editor or selector with a listener.
 */
package basket.delivery;

import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.v2.ui.profile.address.AddressSelectionListener;

public interface DeliveryView {

  void refreshBasketView();

  void showBasketItem(ClsBasketItem basketItem);

  void showAddressEditor(ClsAddress address, AddressSelectionListener listener);

  void showAddressSelector(ClsAddress address, AddressSelectionListener listener);

}
