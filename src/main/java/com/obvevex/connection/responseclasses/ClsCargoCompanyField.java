/*
 * Describes one input field: its id, name, required flag and minimum and maximum length.
 */
package com.obvevex.connection.responseclasses;

public class ClsCargoCompanyField {
    public int id;
    public int maxLength;
    public int minLength;
    public String name;
    public boolean required;
}
