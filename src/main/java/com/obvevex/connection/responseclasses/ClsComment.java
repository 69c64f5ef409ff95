/*
 * Carries one comment with its title, reply, seller, dates as strings, processCount and rateType,
 * and renders them as labelled text.
 */
package com.obvevex.connection.responseclasses;

public class ClsComment {

	/**
	 * Two-letter codes named for positive, negative and neutral comments.
	 */
	public static final String COMMENT_TYPE_POSITIVE = "PS";
	public static final String COMMENT_TYPE_NEGATIVE = "NG";
	public static final String COMMENT_TYPE_NEUTRAL = "NT";
	
	public String commentDate;
	public String title;
	public String comment;
	public String reply;
	public String replyDate;
	public String seller;
	public int processCount;
	public String rateType;

	/**
	 * Prints one "label: value" per line in field order with no trailing newline; a null field
	 * shows as the text null.
	 */
	@Override
	public String toString() {
		return "commentDate: " + commentDate + "\n" +
				"title: " + title + "\n" +
				"comment: " + comment + "\n" +
				"reply: " + reply + "\n" +
				"replyDate: " + replyDate + "\n" +
				"seller: " + seller + "\n" +
				"processCount: " + processCount + "\n" +
                "rateType: " + rateType
				;
	}
}
