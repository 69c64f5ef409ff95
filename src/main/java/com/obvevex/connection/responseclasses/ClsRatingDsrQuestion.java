/*
 * Pairs a rating question id with the score given.
 */
package com.obvevex.connection.responseclasses;

public class ClsRatingDsrQuestion {

	public int questionId;
	public int score;
	
	
}
