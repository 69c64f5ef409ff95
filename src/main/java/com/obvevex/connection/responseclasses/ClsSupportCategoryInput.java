/*
 * Support form input: an id, required flags and a value.
 */
package com.obvevex.connection.responseclasses;

public class ClsSupportCategoryInput {
    public int id;
    public boolean required;
    public int requiredTo;
    public String value;
}
