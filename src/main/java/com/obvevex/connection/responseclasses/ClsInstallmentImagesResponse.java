/*
 * Holds an array of installment image strings.
 */
package com.obvevex.connection.responseclasses;

public class ClsInstallmentImagesResponse {
	public String[] images;

}
