/*
 * A city entry tied to a bank number, with its int code and name.
 */
package com.obvevex.connection.responseclasses;

public class ClsBankCity
{
    public int bankNumber;
    public int code;
    public String name;
}
