/*
 * Pairs a rating question id with its question text.
 */
package com.obvevex.connection.responseclasses;

public class ClsRatingQuestion {

	public int questionId;
	public String question;
	
}
