/*
 * Holds cargo and shipping details for a product as public fields plus private fields read through
 * getters, with no behaviour beyond field access. Other code reaches it through
 * ProductCargoDetailResponse.cargoDetail and ProductDetailData.getCargoDetail. The class defines
 * string constants but never compares its own fields against them.
 */
package com.obvevex.connection.responseclasses;

import com.v2.model.NextDayDeliveryInfo;

import java.util.List;

public class ProductCargoDetail {

    public static final String SHIPPING_WORLDWIDE = "world";
    public static final String SHIPPING_COUNTRY = "country";
    public static final String SHIPPING_CITY = "city";

    public static final String PAYMENT_SELLER = "S";
    public static final String PAYMENT_BUYER = "B";
    public static final String PAYMENT_OTHER = "D";
    public static final String PAYMENT_ONLINE = "O";

    public String shippingWhere;
    public String shippingPayment;
    public NextDayDeliveryInfo nextDayDeliveryInfo;
    public ClsProductCargoShippingTime shippingTime;
    public ClsInternationalSellerType internationalSellerType;

    private Overview cargoOverview;
    private List<com.v2.model.DeliveryInfo> deliveryInfos;
    public String city;
    private String cityName;
    private String shippingFeePaymentType;

    public ClsProductCargoCompanyDetails[] cargoCompanyDetails;

    public Overview getCargoOverview() {
        return cargoOverview;
    }

    public String getCityName() {
        return cityName;
    }

    public List<com.v2.model.DeliveryInfo> getDeliveryInfos() {
        return deliveryInfos;
    }

    public String getShippingFeePaymentType() {
        return shippingFeePaymentType;
    }

    /**
     * shippingFeePaymentType is the only private field with a setter; cargoOverview, deliveryInfos
     * and cityName have getters alone, so code outside this class cannot assign them directly.
     */
    public void setShippingFeePaymentType(String shippingFeePaymentType) {
        this.shippingFeePaymentType = shippingFeePaymentType;
    }
}
