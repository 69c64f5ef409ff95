/*
 * Holds a question id with its average, count and score.
 */
package com.obvevex.connection.responseclasses;

public class ClsOverallRatingQuestion {

	public int questionId;
	public float average;
	public int count;
	public int score;

}
