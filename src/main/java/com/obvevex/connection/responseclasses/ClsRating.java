/*
 * Counts positive, neutral and negative ratings with a total that is stored, not computed.
 */
package com.obvevex.connection.responseclasses;

public class ClsRating {

	public int positive;
	public int neutral;
	public int negative;
	public int total;

	/**
	 * Debug text with one count per line.
	 */
	@Override
	public String toString() {
		return "positive: " + positive + "\nneutral: " + neutral + "\nnegative: " + negative + "\ntotal: " + total;
	}

}
