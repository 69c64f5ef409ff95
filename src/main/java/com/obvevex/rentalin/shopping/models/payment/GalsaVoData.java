/*
 * Carrier holding the same Context, ClsPayPriceRequest and three agreement and 3D flags as
 * CreditCardData, without the guest flag, plus a GalsaVoProps value. Everything is fixed at
 * construction except galsaVoProps, which setGalsaVoProps can replace later.
 */
package com.obvevex.rentalin.shopping.models.payment;

import android.content.Context;

import com.obvevex.connection.requestclasses.ClsPayPriceRequest;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.paymentprops.GalsaVoProps;

public class GalsaVoData extends BaseModel{

    private Context context;
    private ClsPayPriceRequest payPriceRequest;
    private boolean preInfoSaleAgreementChecked;
    private boolean is3DPaymentSelected;
    private boolean is3DPaymentMandatory;
    private GalsaVoProps galsaVoProps;

    /**
     * galsaVoProps is the third argument, ahead of the booleans, which is not where it sits among
     * the fields; the booleans must stay in agreement, selected, mandatory order.
     */
    public GalsaVoData(Context context, ClsPayPriceRequest payPriceRequest,GalsaVoProps galsaVoProps, boolean preInfoSaleAgreementChecked, boolean is3DPaymentSelected, boolean is3DPaymentMandatory) {
        this.context = context;
        this.payPriceRequest = payPriceRequest;
        this.galsaVoProps = galsaVoProps;
        this.preInfoSaleAgreementChecked = preInfoSaleAgreementChecked;
        this.is3DPaymentSelected = is3DPaymentSelected;
        this.is3DPaymentMandatory = is3DPaymentMandatory;
    }

    public Context getContext() {
        return context;
    }

    public GalsaVoProps getGalsaVoProps() {
        return galsaVoProps;
    }

    public ClsPayPriceRequest getPayPriceRequest() {
        return payPriceRequest;
    }

    public boolean is3DPaymentMandatory() {
        return is3DPaymentMandatory;
    }

    public boolean is3DPaymentSelected() {
        return is3DPaymentSelected;
    }

    public boolean isPreInfoSaleAgreementChecked() {
        return preInfoSaleAgreementChecked;
    }

    /**
     * galsaVoProps is the only mutable field; this replaces the value given to the constructor.
     */
    public void setGalsaVoProps(GalsaVoProps galsaVoProps) {
        this.galsaVoProps = galsaVoProps;
    }
}
