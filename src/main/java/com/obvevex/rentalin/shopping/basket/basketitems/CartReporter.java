/*
 * Turns basket items into analytics payloads and sends them through Reporter for cart views,
 * buy-later actions and removals. toAnalyticsProducts is the shared builder. It maps fixed-price
 * items to GoogleAnalyticsProduct entries with price, quantity, slash-joined variant values, an
 * optional coupon tag and a guest/member dimension. buildCheckoutOption and the cart-view report
 * (through getCouponProducts) both go through it. Each report method chains addData calls into one
 * or two ReporterData maps and passes them to Reporter.report. The class has only static methods
 * and no fields, so calls need no particular order.
 */
package com.obvevex.rentalin.shopping.basket.basketitems;

import android.util.SparseArray;

import app.callback.AppUtils;

import analytics.mapper.ProductAnalyticsMapper;

import com.elrino.reporter.GoogleAnalyticsProduct;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterAdjustEventType;
import com.elrino.reporter.ReporterAdjustProduct;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obvevex.connection.requestclasses.ClsSpec;
import com.obvevex.connection.responseclasses.ClsAuctionItem;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.ClsDiscountCoupon;
import com.obvevex.connection.responseclasses.ClsFixedPriceItem;
import com.obvevex.rentalin.shopping.models.shopping.ShoppingBasket;
import com.v2.util.UserLoginManager;
import user.UserSessionManager;

import java.util.ArrayList;
import java.util.List;

public class CartReporter {

    //region Private Methods
    private static List<GoogleAnalyticsProduct> getCouponProducts (ShoppingBasket shoppingBasket, ClsDiscountCoupon clsDiscountCoupon) {
        // Coupon products are built only once the basket holds a discount-coupon response;
        // otherwise the cart view sends null under the gaco key.
        if (shoppingBasket.getDiscountCouponResponse() == null) {
            return null;
        }

        // The guest flag is the inverse of login state, so dimension 71 reads Member for a
        // logged-in user. The coupon tagged on each product is the one passed in, not the basket's
        // coupon response.
        return CartReporter.toAnalyticsProducts(shoppingBasket.getBasketItems(), clsDiscountCoupon, !UserLoginManager.isLoggedIn());
    }
    //endregion Private Methods

    //region Public Methods
    public static List<GoogleAnalyticsProduct> toAnalyticsProducts (List<ClsBasketItem> basketItems, ClsDiscountCoupon clsDiscountCoupon) {
        // This form always passes guest as false, so every product is tagged Member whatever the
        // login state.
        return toAnalyticsProducts(basketItems, clsDiscountCoupon, false);
    }

    /**
     * Builds one analytics product per fixed-price basket item, in list order. A null list gives an
     * empty list, never null. Items of other types are left out.
     */
    public static List<GoogleAnalyticsProduct> toAnalyticsProducts (List<ClsBasketItem> basketItems, ClsDiscountCoupon clsDiscountCoupon, boolean guest) {
        List<GoogleAnalyticsProduct> products = new ArrayList<>();

        if (basketItems != null) {
            for (ClsBasketItem item : basketItems) {
                if (!(item instanceof ClsFixedPriceItem)) {
                    continue;
                }
                GoogleAnalyticsProduct product = new GoogleAnalyticsProduct();
                ClsFixedPriceItem fpItem = (ClsFixedPriceItem) item;
                // The empty-string concatenation turns productId into its string form for the id.
                product.setId("" + fpItem.productId);
                product.setName(fpItem.title);
                try {
                    // salePrice is text. If it is null or does not parse, the catch leaves this
                    // product's price unset and logs the raw price and id to Crashlytics. The
                    // product is still added to the result.
                    product.setPrice(Double.parseDouble(fpItem.salePrice));
                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().log(fpItem.salePrice+" "+fpItem.productId);

                }
                product.setQuantity(item.amount);
                StringBuilder stringBuilder = new StringBuilder();
                // The variant is the spec values joined by slashes with no trailing separator.
                // Values S and Red give "S/Red", a single value gives just that value, and null or
                // empty specs give an empty string.
                if (fpItem.variantSpecs != null) {
                    for (int i = 0; i < fpItem.variantSpecs.length; i++) {
                        stringBuilder.append(fpItem.variantSpecs[i].value);
                        if (fpItem.variantSpecs.length - 1 != i) {
                            stringBuilder.append("/");
                        }
                    }
                }
                product.setVariant("" + stringBuilder.toString());
                // Without a coupon, the coupon id and name stay unset. With one, the id is its
                // promotionId as text and the name is AppUtils.formatDiscount applied to the
                // coupon's type and sum.
                if (clsDiscountCoupon != null) {
                    String discount = AppUtils.formatDiscount(clsDiscountCoupon.type, clsDiscountCoupon.sum);
                    product.setCouponId(String.valueOf(clsDiscountCoupon.promotionId));
                    product.setCouponName(discount);
                }
                // Custom dimension 71 tells guest and member shoppers apart
                SparseArray<String> customDimensions = new SparseArray<>(1);
                customDimensions.put(71, guest ? "Guest" : "Member");
                product.setCustomDimensions(customDimensions);

                products.add(product);
            }
        }

        return products;
    }

    /**
     * The checkout's products for the checkout-option report; the coupon is tagged on them only
     * when it is used.
     */
    public static List<GoogleAnalyticsProduct> buildCheckoutOption(List<ClsBasketItem> basketItems, ClsDiscountCoupon discountCoupon, boolean couponUse) {
        // When couponUse is false, a null coupon is passed, so no product gets coupon fields.
        // Because this goes through the two-argument overload, every product is tagged Member.
        return toAnalyticsProducts(basketItems, couponUse ? discountCoupon : null);
    }

    /**
     * Sends two reports for one item. The first is an action report with the product id run
     * through FORMAT_semiColon and a fibae add-to-wish-list payload. The second is a separate
     * report marking the same item as removed from the cart. Both payloads use the item's own
     * amount as the quantity.
     */
    public static void reportBuyLaterView(ClsBasketItem clsFixedPriceItem) {
        Reporter.report(new ReporterData<>().addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CART, ReportingConstants.BUY_LATER_MY_BUY_LATER))
                .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.CART_BUYLATER_EVENT_VIEW)
                .addData(ReporterCommonTypes.REPORTING_PRODUCTS, String.format(ReportingConstants.FORMAT_semiColon, clsFixedPriceItem.productId))

                .addData("fibae", true)
                .addData("fibae_add_to_wish_list", ProductAnalyticsMapper.fromBasketItem(clsFixedPriceItem, clsFixedPriceItem.amount))
        );

        // This second map carries only the fibae fields, with no reporting type, name or event.
        Reporter.report(new ReporterData<>()
                .addData("fibae", true)
                .addData("fibae_remove_from_cart", ProductAnalyticsMapper.fromBasketItem(clsFixedPriceItem, clsFixedPriceItem.amount))
        );
    }

    /**
     * Nothing is reported when the basket or its item list is null. Unlike toAnalyticsProducts,
     * both fixed-price and auction items count here; items of any other type are skipped.
     */
    public static void reportCartView(ShoppingBasket shoppingBasket, ClsDiscountCoupon discountCoupon) {
        if (shoppingBasket != null && shoppingBasket.getBasketItems() != null) {
            List<ClsBasketItem> basketItemList = shoppingBasket.getBasketItems();

            // prds gets ";id," for each counted item, then its last character is cut. Ids 5 and 9
            // give ";5,;9,", which becomes ";5,;9". A basket with no counted items leaves prds
            // empty.
            String prds = "";
            for (int i = 0; i < basketItemList.size(); i++) {
                if (basketItemList.get(i) instanceof ClsFixedPriceItem) {
                    prds = prds + ";";
                    prds = prds + ((ClsFixedPriceItem) basketItemList.get(i)).productId;
                    prds = prds + ",";
                } else if (basketItemList.get(i) instanceof ClsAuctionItem) {
                    prds = prds + ";";
                    prds = prds + ((ClsAuctionItem) basketItemList.get(i)).productId;
                    prds = prds + ",";
                }
            }
            // Drop the trailing comma
            if (prds.length() > 0) {
                prds = prds.substring(0, prds.length() - 1);
            }

            // Entries are built in the same order and with the same item filter as prds. The sale
            // price is parsed as a float, and the id is sent as text. An item whose sale price does
            // not parse is left out and logged to Crashlytics.
            List<ReporterAdjustProduct> adjustProducts = new ArrayList<>();
            for (int i = 0; i < basketItemList.size(); i++) {
                if (basketItemList.get(i) instanceof ClsFixedPriceItem) {
                    ClsBasketItem clsFixedPriceItem = (ClsFixedPriceItem) basketItemList.get(i);
                    try {
                        adjustProducts.add(new ReporterAdjustProduct(Float.parseFloat(clsFixedPriceItem.salePrice), clsFixedPriceItem.amount, "" + clsFixedPriceItem.productId));
                    } catch (NumberFormatException | NullPointerException e) {
                        FirebaseCrashlytics.getInstance().log(clsFixedPriceItem.salePrice + " " + clsFixedPriceItem.productId);
                    }
                } else if (basketItemList.get(i) instanceof ClsAuctionItem) {
                    ClsBasketItem clsAuctionItem = (ClsAuctionItem) basketItemList.get(i);
                    try {
                        adjustProducts.add(new ReporterAdjustProduct(Float.parseFloat(clsAuctionItem.salePrice), clsAuctionItem.amount, "" + clsAuctionItem.productId));
                    } catch (NumberFormatException | NullPointerException e) {
                        FirebaseCrashlytics.getInstance().log(clsAuctionItem.salePrice + " " + clsAuctionItem.productId);
                    }
                }
            }

            // One state report combines the page name, channel and props fields, the prds string,
            // an Adjust event with the member id and per-item prices, the coupon products under
            // gaco, and the fibae view-cart fields. The fibae fields include the basket's total
            // price and its items mapped by ProductAnalyticsMapper.
            Reporter.report(new ReporterData<>().addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                    .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CART, ReportingConstants.MY_CART))
                    .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CART)
                    .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.CART_EVENT_VIEW)
                    .addData(ReporterCommonTypes.REPORTING_PROPS_3, ReportingConstants.SHOPPING_CART)
                    .addData(ReporterCommonTypes.REPORTING_PROPS_4, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CART, ReportingConstants.MY_CART))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_5, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CART, ReportingConstants.MY_CART))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_6, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CART, ReportingConstants.MY_CART))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_7, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CART, ReportingConstants.MY_CART))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_9, ReportingConstants.SHOPPING_CART)
                    .addData(ReporterCommonTypes.REPORTING_PRODUCTS, prds)
                    .addData(ReporterCommonTypes.ADJUST_PREFIX, new ReporterAdjustEventType(ReportingConstants.REPORTING_TOKEN_CART, adjustProducts, UserSessionManager.INSTANCE.getMemberId()))
                    .addData("gaco", CartReporter.getCouponProducts(shoppingBasket, discountCoupon))
                    .addData("gacos", 1)

                    .addData("fibae", true)
                    .addData("fibae_checkout_param_price",shoppingBasket.getTotalPrice())
                    .addData("fibae_checkout_param_products", ProductAnalyticsMapper.INSTANCE.fromBasketItems(shoppingBasket.getBasketItems()))
                    .addData("fibae_view_cart", true)
            );
        }
    }

    /**
     * Action report with only a name and an event; no product id is attached.
     */
    public static void reportAddToBuyLater() {
        Reporter.report(new ReporterData<>().addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CART, ReportingConstants.BUY_LATER_ADD_BASKET))
                .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.CART_EVENT_ADD)
        );
    }

    /**
     * State report for the buy-later page. It sets the page name, channel and props but no event
     * key.
     */
    public static void reportBuyLaterState() {
        Reporter.report(new ReporterData<>().addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CART, ReportingConstants.BUY_LATER))
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CART)
                .addData(ReporterCommonTypes.REPORTING_PROPS_3, ReportingConstants.SHOPPING_CART)
                .addData(ReporterCommonTypes.REPORTING_PROPS_4, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CART, ReportingConstants.BUY_LATER))
                .addData(ReporterCommonTypes.REPORTING_PROPS_5, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CART, ReportingConstants.BUY_LATER))
                .addData(ReporterCommonTypes.REPORTING_PROPS_6, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CART, ReportingConstants.BUY_LATER))
                .addData(ReporterCommonTypes.REPORTING_PROPS_7, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CART, ReportingConstants.BUY_LATER))
                .addData(ReporterCommonTypes.REPORTING_PROPS_9, ReportingConstants.SHOPPING_CART)
        );
    }

    /**
     * Package-private. Reports the removal as a state report under the cart page name, with the
     * item's id run through FORMAT_semiColon. It also adds a fibae remove-from-cart payload that
     * uses the item's amount.
     */
    static void reportRemoveFromCart(ClsBasketItem itemToBeDeleted) {
        Reporter.report(new ReporterData<>().addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CART, ReportingConstants.MY_CART))
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CART)
                .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.CART_EVENT_REMOVE)
                .addData(ReporterCommonTypes.REPORTING_PRODUCTS, String.format(ReportingConstants.FORMAT_semiColon, itemToBeDeleted.productId))

                .addData("fibae", true)
                .addData("fibae_remove_from_cart", ProductAnalyticsMapper.fromBasketItem(itemToBeDeleted, itemToBeDeleted.amount))
        );
    }
    //endregion Public Methods
}
