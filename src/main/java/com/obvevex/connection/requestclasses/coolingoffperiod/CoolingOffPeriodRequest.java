/*
 * Carries a sale code, a reason, the action to take and the side of the sale taking it. The fields
 * are private and reached only through accessors that store and return them as given, so unset
 * values stay null. The accessor names for the action and actor differ from the fields they back;
 * for example, getSaleActionsEnum reads saleActionAdapterEnum.
 */
package com.obvevex.connection.requestclasses.coolingoffperiod;

import com.obvevex.connection.responseclasses.ClsReason;

public class CoolingOffPeriodRequest {

    private ClsReason reason;

    private SaleActionsEnum saleActionAdapterEnum;

    private SaleActorsEnum saleActorAdapterEnum;

    private String saleCode;

    public ClsReason getReason() {
        return reason;
    }

    public SaleActionsEnum getSaleActionsEnum() {
        return saleActionAdapterEnum;
    }

    public SaleActorsEnum getSaleActorsEnum() {
        return saleActorAdapterEnum;
    }

    public String getSaleCode() {
        return saleCode;
    }

    public void setReason(ClsReason reason) {
        this.reason = reason;
    }

    public void setSaleActionsEnum(SaleActionsEnum saleActionAdapterEnum) {
        this.saleActionAdapterEnum = saleActionAdapterEnum;
    }

    public void setSaleActorsEnum(SaleActorsEnum saleActorAdapterEnum) {
        this.saleActorAdapterEnum = saleActorAdapterEnum;
    }

    public void setSaleCode(String saleCode) {
        this.saleCode = saleCode;
    }
}
