/*
 * Read-only bundle of a price request, a delivery address and the sale agreement flag; unlike
 * several neighbouring models it does not extend BaseModel.
 */
package com.obvevex.rentalin.shopping.models.payment;

import com.obvevex.connection.requestclasses.ClsPayPriceRequest;
import com.obvevex.connection.responseclasses.ClsAddress;

public class GarantiPayData {

    private ClsAddress deliveryAddress;

    private ClsPayPriceRequest payPriceRequest;

    private boolean preInfoSaleAgreementChecked;

    /**
     * The price request comes first and the address second, which is the reverse of the field
     * declarations.
     */
    public GarantiPayData(ClsPayPriceRequest payPriceRequest, ClsAddress deliveryAddress, boolean preInfoSaleAgreementChecked) {
        this.payPriceRequest = payPriceRequest;
        this.deliveryAddress = deliveryAddress;
        this.preInfoSaleAgreementChecked = preInfoSaleAgreementChecked;
    }

    public ClsAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public ClsPayPriceRequest getPayPriceRequest() {
        return payPriceRequest;
    }

    public boolean isPreInfoSaleAgreementChecked() {
        return preInfoSaleAgreementChecked;
    }
}
