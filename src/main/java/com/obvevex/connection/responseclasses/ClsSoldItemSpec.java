/*
 * Name-value pair describing one spec of a sold item's variant.
 */
package com.obvevex.connection.responseclasses;

public class ClsSoldItemSpec {
    public String name;
    public String value;
}
