/*
 * Commission data for one bank with card names and installment rows. toString appends each
 * labelled section back to back, joining card names with " | " and installments with newlines
 * through AppUtils.
 */
package com.obvevex.connection.responseclasses;

import app.callback.AppUtils;

public class CommissionResponse {

    public String bankName;
    public String[] ccName;
    public ProductInstallmentData[] installments;

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("bankName: ");
        stringBuilder.append(bankName);

        stringBuilder.append("ccName: ");
        stringBuilder.append(AppUtils.joinStrings(ccName, " | "));

        stringBuilder.append("installments: ");
        stringBuilder.append(AppUtils.joinObjects(installments, "\n"));

        return stringBuilder.toString();
    }
}
