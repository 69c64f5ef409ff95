/*
 * Holds feeds and their count on top of BaseResponse's fields.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetFeedsResponse extends BaseResponse {

	public int count;
	public ClsFeed[] feeds;

}
