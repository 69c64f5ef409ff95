/*
 * Billing details to update, including a showBillingInfo flag; cityCode is a primitive int that
 * defaults to 0, while residenceCityCode is an Integer that can stay null.
 */
package com.obvevex.connection.requestclasses;

public class ClsUpdateBillingInfoRequest {
    public String billingInfoType;
    public int cityCode;
    public String companyTitle;
    public String mersisNo;
    public String fax;
    public String district;
    public String address;
    public String taxOffice;
    public String taxNo;
    public String nationalIdNo;
    public String zipCode;
    public String fullName;
    public String phone;
    public Integer residenceCityCode;
    public String kepAddress;
    public boolean showBillingInfo;
}
