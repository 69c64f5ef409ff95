/*
 * Holds stored billing details as received, with nullable Integer city codes, and maps the
 * billingInfoType code onto an enum through getInvoiceType.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetBillingInfoResponse {
    public boolean showBillingInfo;
    public String billingInfoType;
    public Integer cityCode;
    public Integer residenceCityCode;
    public String companyTitle;
    public String mersisNo;
    public String fax;
    public String phone;
    public String district;
    public String address;
    public String taxOffice;
    public String taxNo;
    public String nationalIdNo;
    public String zipCode;
    public String fullName;
    public String kepAddress;

    /**
     * Constant names must match billingInfoType exactly, because getInvoiceType converts it with
     * valueOf.
     */
    public enum BillingInfoAggregationTypeEnum {I, CT, CM};

    /**
     * Returns CT when billingInfoType is null; otherwise valueOf maps "I", "CT" or "CM" to the
     * constant of the same name and throws IllegalArgumentException for any other text, lower case
     * included.
     */
    public BillingInfoAggregationTypeEnum getInvoiceType() {
        return billingInfoType == null ? BillingInfoAggregationTypeEnum.CT : BillingInfoAggregationTypeEnum.valueOf(billingInfoType);
    }

}
