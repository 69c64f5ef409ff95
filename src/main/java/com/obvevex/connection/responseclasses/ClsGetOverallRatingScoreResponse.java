/*
 * Extends ClsResponseBase with an array of ClsOverallRatingQuestion and an int saleId.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetOverallRatingScoreResponse extends  ClsResponseBase{
	
	public ClsOverallRatingQuestion[] questions;
	public int saleId;

}
