package com.obvevex.connection.responseclasses;

/**
 * Like ClsCommission, but with a single ccName string instead of an array.
 */
public class ClsInstallmentsWithCCBank {
	
	public String bankName;
	public String ccName;
	public ClsInstallment[] installments;

	@Override
	public String toString() {
		return "bankName: " + bankName +
				"ccName: " + ccName +
				"installments: " + com.obvevex.app.AppUtils.join(installments, "\n")
		;
	}
	
}
