/*
 * Holds an int rate, a comment and a userType string.
 */
package com.obvevex.connection.requestclasses;

public class ClsRateAndCommentRequest{

	public int rate;
	public String comment;
    public String userType;
	
}
