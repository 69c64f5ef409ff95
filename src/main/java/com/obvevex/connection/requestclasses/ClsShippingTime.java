/*
 * Holds shipping days and an optional beforeTime, both as strings.
 */
package com.obvevex.connection.requestclasses;

public class ClsShippingTime {
    public String days;

    public String beforeTime; //Nullable
}
