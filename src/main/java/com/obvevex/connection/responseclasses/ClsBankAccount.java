/*
 * Deprecated bank account record; deleteMode and isDefault are plain booleans that default to
 * false.
 */
package com.obvevex.connection.responseclasses;

@Deprecated
public class ClsBankAccount {
    public String accountNumber;
    public String accountOwner;
    public int bankAccountId;
    public String bankName;
    public int bankNumber;
    public String bankOfficeName;
    public int bankOfficeNumber;
    public boolean deleteMode;
    public String iban;
    public boolean isDefault;
}
