/*
 * Read-only carrier for a credit-card payment attempt: an Android Context, the ClsPayPriceRequest
 * to send, and flags for the sale agreement, the 3D payment choice, whether 3D is required and
 * whether the user is a guest.
 */
package com.obvevex.rentalin.shopping.models.payment;

import android.content.Context;

import com.obvevex.connection.requestclasses.ClsPayPriceRequest;
import com.obvevex.rentalin.shopping.models.BaseModel;

public class CreditCardData extends BaseModel{

    /**
     * Holds the caller's Context for as long as this object is kept.
     */
    private Context context;
    private ClsPayPriceRequest payPriceRequest;
    private boolean preInfoSaleAgreementChecked;
    private boolean is3DPaymentSelected;
    private boolean is3DPaymentMandatory;
    private boolean isGuestUser;

    /**
     * The four trailing booleans share one type, so swapped arguments compile silently; keep call
     * sites in the declared order.
     */
    public CreditCardData(Context context, ClsPayPriceRequest payPriceRequest, boolean preInfoSaleAgreementChecked, boolean is3DPaymentSelected, boolean is3DPaymentMandatory, boolean isGuestUser) {
        this.context = context;
        this.payPriceRequest = payPriceRequest;
        this.preInfoSaleAgreementChecked = preInfoSaleAgreementChecked;
        this.is3DPaymentSelected = is3DPaymentSelected;
        this.is3DPaymentMandatory = is3DPaymentMandatory;
        this.isGuestUser = isGuestUser;
    }

    public Context getContext() {
        return context;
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

    public boolean isGuestUser() {
        return isGuestUser;
    }

    public boolean isPreInfoSaleAgreementChecked() {
        return preInfoSaleAgreementChecked;
    }
}
