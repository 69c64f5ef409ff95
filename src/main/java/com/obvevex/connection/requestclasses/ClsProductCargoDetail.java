/*
 * Describes shipping for a listed product: where it ships, its shipping time, a city, a
 * shippingPayment value and per-company cargo details.
 */
package com.obvevex.connection.requestclasses;

public class ClsProductCargoDetail {

    public String shippingWhere;

    public ClsShippingTime shippingTime;

    public String city;

    public String shippingPayment; //Nullable

    public ClsCargoCompanyDetail[] cargoCompanyDetails; //Nullable
}
