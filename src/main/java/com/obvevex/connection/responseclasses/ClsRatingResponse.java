/*
 * Adds rating summaries over several periods to BaseResponse.
 */
package com.obvevex.connection.responseclasses;

import com.google.gson.annotations.SerializedName;

public class ClsRatingResponse extends BaseResponse {
	
	public int processCount;
	public int percentage;
	public ClsRating lastSixMonthsRatings;
	/**
	 * Gson fills this field from the JSON key lastMonthRatings.
	 */
	@SerializedName("lastMonthRatings")
	public ClsRating lastThreeMonthRatings;
	public ClsRating lastYearRatings;

}
