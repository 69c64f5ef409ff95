/*
 * Pairs a status name with its value, both set through the single constructor.
 */
package com.obvevex.connection.requestclasses;

public class ClsStatus {
    public String name;

    public String value;

    public ClsStatus(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
