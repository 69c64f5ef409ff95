/*
 * Holds a profile's billing details as private fields with accessors. billingInfoType has no
 * setter and is exposed only as an enum, through getInvoiceType.
 */
package com.obvevex.connection.responseclasses;

public class ProfileBillingInfo {

    public enum BillingInfoAggregationTypeEnum {
        I, CT, CM
    }

    private String billingInfoType;
    private String fullName;
    private String mersisNo;
    private Integer residenceCityCode;
    private String taxNo;
    private String kepAddress;

    public String getFullName() {
        return fullName;
    }

    /**
     * Converts the stored string with Enum.valueOf, so it must match a constant name exactly,
     * including case. "CT" gives CT, while "ct" or any unknown code throws
     * IllegalArgumentException; a null string returns null instead of throwing.
     */
    public ProfileBillingInfo.BillingInfoAggregationTypeEnum getInvoiceType() {
        if (billingInfoType == null) return null;
        return ProfileBillingInfo.BillingInfoAggregationTypeEnum.valueOf(billingInfoType);
    }

    public String getKepAddress() {
        return kepAddress;
    }

    public String getMersisNo() {
        return mersisNo;
    }

    public Integer getResidenceCityCode() {
        return residenceCityCode;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setKepAddress(String kepAddress) {
        this.kepAddress = kepAddress;
    }

    public void setMersisNo(String mersisNo) {
        this.mersisNo = mersisNo;
    }

    public void setResidenceCityCode(Integer residenceCityCode) {
        this.residenceCityCode = residenceCityCode;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }
}
