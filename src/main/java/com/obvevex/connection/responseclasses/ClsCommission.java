/*
 * Groups a bank name, an array of card names and its installment options, with a toString that
 * flattens them into one string.
 */
package com.obvevex.connection.responseclasses;

public class ClsCommission {

	public String bankName;
	public String[] ccName;
	public ClsInstallment[] installments;
	
	/**
	 * Hands ccName to AppUtils.join with " | " as separator, and the installments with a newline.
	 */
	@Override
	public String toString() {
		return "bankName: " + bankName +
				"ccName: " + app.callback.AppUtils.join(ccName, " | ") +
				"installments: " + app.callback.AppUtils.join(installments, "\n")
			;
	}

}
