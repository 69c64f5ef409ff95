/*
 * One installment option: its int number with amount and total as strings, printed as one labelled
 * value per line.
 */
package com.obvevex.connection.responseclasses;

public class ClsInstallment {
	
	/**
	 * Single-letter payment type codes named cash and installment.
	 */
	public static final String PAYMENT_TYPE_CASH = "C";
	public static final String PAYMENT_TYPE_INSTALLMENT = "I";
	
	
	public int number;
	public String amount;
	public String total;
	
	@Override
	public String toString() {
		return "number: " + number + "\n" +
				"amount: " + amount + "\n" +
				"total: " + total;
	}

}
