/*
 * Key-value pair for a status entry in a filter list.
 */
package com.obvevex.connection.responseclasses;

public class ClsStatus {
    public String key;
    public String value;
}
