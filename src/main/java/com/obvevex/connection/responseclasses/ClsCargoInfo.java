/*
 * Shipping contact and address; city here is a numeric code, not a name.
 */
package com.obvevex.connection.responseclasses;

public class ClsCargoInfo {
    public String address;
    public int city;
    public String district;
    public String name;
    public String phone;
    public String surname;
    public String zip;
}
