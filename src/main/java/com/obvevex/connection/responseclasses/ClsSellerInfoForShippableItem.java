/*
 * Seller contact and location details for a shippable item: name, address parts, phone and
 * activity counters.
 */
package com.obvevex.connection.responseclasses;

public class ClsSellerInfoForShippableItem {
    public String name;
    public String surname;
    public String nick;
    public String address;
    public int city;
    public String district;
    public ClsNeighbourhood neighbourhood;
    public String zip;
    public String phone;
    public int processCount;
    public String ribbonType;
}
