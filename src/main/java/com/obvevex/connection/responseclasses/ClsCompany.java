/*
 * Cargo company with its id, key and name, plus a primary and an alternative array of field
 * descriptors.
 */
package com.obvevex.connection.responseclasses;

public class ClsCompany {
    public ClsCargoCompanyField[] alternativeFields;
    public ClsCargoCompanyField[] fields;
    public int id;
    public String key;
    public String name;
}
