/*
 * A bank office's name and its int number.
 */
package com.obvevex.connection.responseclasses;

public class ClsBankOffice
{
    public String bankOfficeName;
    public int bankOfficeNumber;
}
