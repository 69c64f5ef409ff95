/*
 * Holds the rating questions array on top of BaseResponse.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetRatingQuestionsResponse extends BaseResponse {
	public ClsRatingQuestion[] questions;

}
