/*
 * Drives the checkout delivery step by reading and writing basket, discount and price state in the
 * PaymentService singleton, sending analytics through Reporter, and asking a DeliveryView to show
 * address or basket UI. The constructor takes the view and a RalriToData object. Its index is the
 * current step, and its getBasketItem result becomes the dialog container callback used for header
 * updates. When an address is chosen, the basket is checked against the address's city before the
 * address is applied. After onDestroy clears the view, onAddressSelected, updateAddress and
 * saveAddress do nothing.
 */
package basket.delivery;

import com.elrino.R;
import com.elrino.base.GGMainApplication;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment;
import com.obvevex.rentalin.shopping.basket.basketitems.CartReporter;
import com.v2.ui.profile.address.AddressSelectionListener;

import analytics.mapper.ProductAnalyticsMapper;
import app.CollectionUtils2;
import app.elmemex.RalriToData;
import app.shopping.RequestThrottle;
import presenter.Presenter;
import payment.PaymentService;

import java.util.ArrayList;

public class DeliveryPresenterImpl implements DeliveryPresenter, Presenter {

    private DeliveryView view;

    /**
     * Source of the step index returned by getStep.
     */
    private RalriToData initialState;

    /**
     * Stays null when the constructor gets null promotions, and onBackPressed then does nothing.
     */
    private BasketDialogContainerFragment.ContainerCallback dialogData;
    /**
     * Shared basket state used by the price, discount, product, checkout and address methods
     * below.
     */
    private PaymentService basketManager = PaymentService.getInstance();

    public DeliveryPresenterImpl(DeliveryView view, RalriToData promotions) {
        this.view = view;
        this.initialState = promotions;

        if (promotions != null) {
            this.dialogData = promotions.getBasketItem();
        }
    }

    @Override
    public BasketDialogContainerFragment.ContainerCallback getDialogState() {
        return dialogData;
    }

    @Override
    public RequestThrottle getCheckoutInfo() {
        // Returns the payment flow state when present and null otherwise, so callers must handle
        // null.
        if (basketManager.getPaymentFlowState() != null) {
            return basketManager.getPaymentFlowState();
        }
        return null;
    }

    @Override
    public void reportStep(int step) {
        // Each call builds one ReporterData with the common fields: the discount's promotion
        // mapping, the total price and the products. It then adds the fields for that step. For
        // example, step 2 adds only fibae_add_shipping_info, and any step other than 0 or 2 sends
        // only the common fields.
        final ReporterData data = new ReporterData();
        data.addData("fibae", true);


        data.addData("fibae_checkout_param_discount", ProductAnalyticsMapper.INSTANCE.couponPromotionId(basketManager.getSelectedDiscount()));
        data.addData("fibae_checkout_param_price", basketManager.getTotalPrice());

        ArrayList<ClsBasketItem> basketItems = basketManager.getProducts();
        data.addData("fibae_checkout_param_products", ProductAnalyticsMapper.INSTANCE.fromBasketItems(basketItems));

        // Step 0 begins the checkout, step 2 adds the shipping info
        switch (step) {
            case 0:
                data.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE);
                // The same formatted shopping-cart and delivery-info name is reused for the name
                // and for props 4 to 7.
                data.addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x,
                        ReportingConstants.SHOPPING_CART, ReportingConstants.CART_DELIVERY_INFO));

                data.addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.SHOPPING_CART);
                data.addData(ReporterCommonTypes.REPORTING_PROPS_3, ReportingConstants.SHOPPING_CART);

                data.addData(ReporterCommonTypes.REPORTING_PROPS_4, String.format(ReportingConstants.FORMAT_x,
                        ReportingConstants.SHOPPING_CART, ReportingConstants.CART_DELIVERY_INFO));

                data.addData(ReporterCommonTypes.REPORTING_PROPS_5, String.format(ReportingConstants.FORMAT_x,
                        ReportingConstants.SHOPPING_CART,ReportingConstants.CART_DELIVERY_INFO));

                data.addData(ReporterCommonTypes.REPORTING_PROPS_6, String.format(ReportingConstants.FORMAT_x,
                        ReportingConstants.SHOPPING_CART,ReportingConstants.CART_DELIVERY_INFO));

                data.addData(ReporterCommonTypes.REPORTING_PROPS_7, String.format(ReportingConstants.FORMAT_x,
                        ReportingConstants.SHOPPING_CART,ReportingConstants.CART_DELIVERY_INFO));

                data.addData(ReporterCommonTypes.REPORTING_PROPS_9, ReportingConstants.SHOPPING_CART);

                data.addData(ReporterCommonTypes.REPORTING_CURRENCY_CODE, ReportingConstants.TRL);

                // Products are read again here and combined with the selected discount into the
                // analytics product list.
                ArrayList<ClsBasketItem> basketItemArray = basketManager.getProducts();
                data.addData("gaco", CartReporter.toAnalyticsProducts(
                        basketItemArray,
                        basketManager.getSelectedDiscount()
                ));
                data.addData("gacos", 2);
                data.addData("fibae_begin_checkout", true);
                break;
            case 2:
                data.addData("fibae_add_shipping_info", true);
                break;
            default:
                break;
        }
        // Exactly one report is sent per call, whatever the step.
        Reporter.report(data);
    }

    @Override
    public int getStep() {
        // Throws NullPointerException if the presenter was built with null promotions.
        return initialState.getIndex();
    }

    @Override
    public Integer getPromotionId() {
        // Returns -1 when coupons exist but none is selected, the selected promotion id when one
        // is selected, and null when there are no coupons and no selection. For example, two
        // coupons with none chosen gives -1.
        if (!CollectionUtils2.isNullOrEmpty(basketManager.getDiscountCoupons()) && basketManager.getSelectedDiscount() == null) {
            return -1;
        } else if (basketManager.getSelectedDiscount() != null) {
            return basketManager.getSelectedDiscount().promotionId;
        }

        return null;
    }

    @Override
    public void refreshAddress() {
        // Resets the total to the price without delivery, so the total no longer includes a
        // delivery cost.
        basketManager.setTotalPrice(basketManager.getTotalPriceWithoutDelivery());
    }


    @Override
    public void onAddressSelected(ClsAddress address) {
        // Returns early after onDestroy, which also skips the shipping report.
        if (view == null) {
            return;
        }
        // The shipping step is reported before the address is checked, so it is sent even when the
        // address is not applied.
        reportStep(2);

        // The address and its city must be non-null.
        int cityId = address.city.getCode();
        SameCityDeliveryHelper helper = new SameCityDeliveryHelper();
        // A non-null result is a basket item that blocks this address, and the view shows it
        // instead of applying the address.
        ClsBasketItem basketItem = helper.findFirstItemOutsideCity(
            cityId,
            basketManager
        );
        if (basketItem != null) {
            view.showBasketItem(basketItem);
        } else {
            // The address is stored only when every item passes the city check, with this
            // presenter as the callback.
            basketManager.applyAddressAndNotify(address, this);
        }
    }

    @Override
    public void onBackPressed() {
        if (dialogData != null) {
            // Leaving steps 2 or 3 clears the flag that marks the discount as selected from basket
            // items.
            if (getStep()==2 || getStep()==3) {
                basketManager.setDiscountSelectedFromBasketItems(false);
            }
            // Every branch sets the same back-mode header with the delivery info title, so the
            // header is the same for any step.
            if (getStep() == 1) {
                dialogData.updateHeader(BasketDialogContainerFragment.HeaderMode.MODE_BACK, GGMainApplication.getAppContext().getResources().getString(R.string.deliveryInfoPageTitle));
            } else if (getStep() == 2) {
                dialogData.updateHeader(BasketDialogContainerFragment.HeaderMode.MODE_BACK, GGMainApplication.getAppContext().getResources().getString(R.string.deliveryInfoPageTitle));
            } else {
                dialogData.updateHeader(BasketDialogContainerFragment.HeaderMode.MODE_BACK, GGMainApplication.getAppContext().getResources().getString(R.string.deliveryInfoPageTitle));
            }
        }
    }

    @Override
    public ArrayList<ClsBasketItem> getBasketItems() {
        // Returns the service's product list as given.
        return basketManager.getProducts();
    }

    @Override
    public void updateAddress(ClsAddress clsAddress, AddressSelectionListener listener) {
        // Opens the address editor with the caller's listener, and does nothing after onDestroy.
        if (view != null) {
            view.showAddressEditor(clsAddress, listener);
        }
    }

    @Override
    public void refreshBasketView() {
        // Unlike the address methods this has no null check, so it needs a live view.
        view.refreshBasketView();
    }

    @Override
    public int getBasketCount() {
        // The count comes from getOrderCode3 on the payment service.
        return basketManager.getOrderCode3();
    }

    @Override
    public void saveAddress(ClsAddress clsAddress, AddressSelectionListener listener) {
        if (view != null) {
            // Opens the address selector with the caller's listener, and does nothing after
            // onDestroy.
            view.showAddressSelector(clsAddress, listener);
        }
    }

    @Override
    public void onDestroy() {
        // Only the view is dropped, and the dialog callback and service state stay as they are.
        this.view = null;
    }
}
