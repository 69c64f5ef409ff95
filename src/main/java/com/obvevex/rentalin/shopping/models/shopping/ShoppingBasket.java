/*
 * Holds a basket snapshot: its items, item counts, price texts, key-value rows, promotion data and
 * discount coupon response, all filled in through setters after construction with no arguments.
 * Prices are kept as Strings, so no arithmetic happens here.
 */
package com.obvevex.rentalin.shopping.models.shopping;

import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.ClsDiscountCouponResponse;
import com.obvevex.connection.responseclasses.KeyValueType;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.v2.ui.productdetail.discount.PromotionViewData;

import java.util.List;

public class ShoppingBasket extends BaseModel {
    private List<ClsBasketItem> basketItems;
    /**
     * Both counts are ints that read 0 until set; totalFixedPriceItemCount is stored
     * independently, and nothing here keeps it at or below totalItemCount.
     */
    private int totalItemCount;
    private int totalFixedPriceItemCount;
    /**
     * Price texts are stored as given; discountedPrice stays null unless setDiscountedPrice runs.
     */
    private String totalPrice;
    private String discountedPrice;
    /**
     * This field is public and also has a getter and setter, so code can replace the list without
     * going through setKeyValueItems.
     */
    public List<KeyValueType> keyValueItems;

    /**
     * Null until setPromotionData is called; the same holds for discountCouponResponse below.
     */
    private PromotionViewData promotionData;

    private ClsDiscountCouponResponse discountCouponResponse;


    public List<ClsBasketItem> getBasketItems() {
        return basketItems;
    }

    public ClsDiscountCouponResponse getDiscountCouponResponse() {
        return discountCouponResponse;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public List<KeyValueType> getKeyValueItems() {
        return keyValueItems;
    }

    public PromotionViewData getPromotionData() {
        return promotionData;
    }

    public int getTotalFixedPriceItemCount() {
        return totalFixedPriceItemCount;
    }

    public int getTotalItemCount() {
        return totalItemCount;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setBasketItems(List<ClsBasketItem> basketItems) {
        this.basketItems = basketItems;
    }

    public void setDiscountCouponResponse(ClsDiscountCouponResponse discountCouponResponse) {
        this.discountCouponResponse = discountCouponResponse;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setKeyValueItems(List<KeyValueType> keyValueItems) {
        this.keyValueItems = keyValueItems;
    }

    public void setPromotionData(PromotionViewData promotionData) {
        this.promotionData = promotionData;
    }

    public void setTotalFixedPriceItemCount(int totalFixedPriceItemCount) {
        this.totalFixedPriceItemCount = totalFixedPriceItemCount;
    }

    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
