package com.obvevex.connection.responseclasses;

import v8.c_2;

public class ClsRatingResponse extends BaseResponse {
	
	public int processCount;
	public int percentage;
	public ClsRating lastSixMonthsRatings;
	/**
	 * The field name differs from the key lastMonthRatings given in this annotation.
	 */
	@c_2("lastMonthRatings")
	public ClsRating lastThreeMonthRatings;
	public ClsRating lastYearRatings;

}
