/*
 * Buyer contact and address details with a nickname, a rating percentage and a process count; city
 * here is a name string, not a code.
 */
package com.obvevex.connection.responseclasses;

public class ClsBuyer {
    public String address;
    public String city;
    public String district;
    public String name;
    public String neighbourhoodName;
    public String nick;
    public int percentage;
    public String phone;
    public int processCount;
    public String ribbonType;
    public String surname;
    public String zip;
}
