package com.obvevex.app.fragmentdata;

import app.elmemex.RalriToData;
import app.elmemex.RalriToDetail;

/**
 * What the basket dialog opens with: which step it shows first (the basket, delivery info or the
 * payment submit step), the data of that step, and whether the dialog may be dismissed.
 */
public class FragmentData {
    public enum FragmentType {
        FRAGMENT_BASKET,
        FRAGMENT_DELIVERY_INFO,
        FRAGMENT_PAYMENT_SUBMIT
    }

    private FragmentType fragmentType;
    private RalriToData paymentToken;
    private RalriToDetail paymentSubmitData;
    private boolean dismissible;

    public FragmentType getFragmentType() {
        return fragmentType;
    }

    public void setFragmentType(FragmentType fragmentType) {
        this.fragmentType = fragmentType;
    }

    public RalriToData getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(RalriToData paymentToken) {
        this.paymentToken = paymentToken;
    }

    public RalriToDetail getPaymentSubmitData() {
        return paymentSubmitData;
    }

    public void setPaymentSubmitData(RalriToDetail paymentSubmitData) {
        this.paymentSubmitData = paymentSubmitData;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
    }
}
