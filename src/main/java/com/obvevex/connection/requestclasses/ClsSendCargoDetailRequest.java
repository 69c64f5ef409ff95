/*
 * Carries the cargo company, field type, bank account and address data for a shipment, plus
 * company-specific fields. neighbourhoodId is boxed and may be null, while the other ids default
 * to 0.
 */
package com.obvevex.connection.requestclasses;

public class ClsSendCargoDetailRequest {
    public int cargoCompanyId;

    public int cargoCompanyFieldType;

    public int bankAccountId;

    public int cityCode;

    public Integer neighbourhoodId;

    public String phone;

    public String name;

    public String surname;

    public String district;

    public String address;

    public String zip;

    public ClsCargoField[] fields;
}
