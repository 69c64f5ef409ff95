/*
 * Looks up bank, city and branch details for a three-character number. The number is right-padded
 * with "0", so "123" becomes "1230", then parsed into a CodeValue and used as the int key of three
 * ServiceLocator lookups. A null number or any other length leaves all three fields null.
 */
package model;

import bank.BankBranchInfo;
import bank.BankCityInfo;
import bank.BankInfo;

import lookup.CodeParser;
import lookup.CodeValue;
import lookup.ServiceLocator;

import org.apache.commons.lang3.StringUtils;

public final class BankCodeInfo extends BaseModel2 {
    public BankInfo bankInfo;
    public BankCityInfo bankCityInfo;
    public BankBranchInfo bankBranchInfo;

    public BankCodeInfo(String number) {

        if (number != null && number.length() == 3) {

            CodeValue code = new CodeValue(CodeParser.parseCode(StringUtils.rightPad(number, 4, "0")));

            bankInfo = ServiceLocator.get((int) code.value(), BankInfo.class);
            bankCityInfo = ServiceLocator.get((int) code.value(), BankCityInfo.class);
            bankBranchInfo = ServiceLocator.get((int) code.value(), BankBranchInfo.class);
        }
    }
}
