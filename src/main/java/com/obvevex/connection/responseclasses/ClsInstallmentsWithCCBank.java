/*
 * Same shape as ClsCommission, but with a single ccName string printed as is, while the
 * installments go through AppUtils.join with newlines.
 */
package com.obvevex.connection.responseclasses;

public class ClsInstallmentsWithCCBank {
	
	public String bankName;
	public String ccName;
	public ClsInstallment[] installments;

	@Override
	public String toString() {
		return "bankName: " + bankName +
				"ccName: " + ccName +
				"installments: " + app.callback.AppUtils.join(installments, "\n")
		;
	}
	
}
