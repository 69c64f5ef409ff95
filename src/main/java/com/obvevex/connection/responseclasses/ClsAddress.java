/*
 * Holds an address as received, with public fields for the basic parts and private county and
 * neighbourhood objects reached through getters and setters. The getters for the city, county and
 * neighbourhood names return null when the object is missing, so a caller can read an absent place
 * without checking it first.
 */
package com.obvevex.connection.responseclasses;

import java.io.Serializable;

/**
 * A member's delivery or billing address.
 */
public class ClsAddress implements Serializable {
    public int id;
    /**
     * isDefault and gsm have no getter and are read through the public fields.
     */
    public boolean isDefault;
    public String alias;
    public String name;
    public String surname;
    public String address;
    public String zip;
    public String phone;
    public String gsm;
    public ClsCity city;
    /**
     * County and neighbourhood are private while city is public, so these two change only through
     * setCounty and setNeighbourhood.
     */
    private ClsCounty county;
    private ClsNeighbourhood neighbourhood;

    public int getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public ClsCity getCity() {
        return city;
    }

    public ClsCounty getCounty() {
        return county;
    }

    public void setCounty(ClsCounty county) {
        this.county = county;
    }

    public ClsNeighbourhood getNeighbourhood() {
        return neighbourhood;
    }

    public void setNeighbourhood(ClsNeighbourhood neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    /**
     * Reads the city's public name field directly; when city is null the result is null instead of
     * an exception.
     */
    public String getCityName() {
        return city != null ? city.name : null;
    }

    public String getCountyName() {
        return county != null ? county.name : null;
    }

    public String getNeighbourhoodName() {
        // Uses the neighbourhood's getName rather than a field, unlike the city and county names.
        return neighbourhood != null ? neighbourhood.getName() : null;
    }

    public String getZip() {
        return zip;
    }
}
