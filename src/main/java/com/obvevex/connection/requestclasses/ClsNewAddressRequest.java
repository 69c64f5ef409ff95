/*
 * Describes a new address. city, countyId and neighbourhoodId are primitive ints, so an unset
 * value defaults to 0 rather than null.
 */
package com.obvevex.connection.requestclasses;

public class ClsNewAddressRequest {

    public String alias;

    public int city;

    public int countyId;

    public int neighbourhoodId;

    public String gsm;

    public String phone;

    public String name;

    public String surname;

    public String address;

    public String zip;
}
