/*
 * Pairs an int score with a comment string.
 */
package com.obvevex.connection.requestclasses;

public class ClsGiveScoreAndCommentRequest {
	public int score;
	public String comment;
}
