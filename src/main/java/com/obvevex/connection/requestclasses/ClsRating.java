/*
 * Bundles a ratingId with comment, dsr and nps parts, all three typed with classes from the
 * responseclasses package.
 */
package com.obvevex.connection.requestclasses;

import com.obvevex.connection.responseclasses.ClsRatingComment;
import com.obvevex.connection.responseclasses.ClsRatingDsr;
import com.obvevex.connection.responseclasses.ClsRatingNps;

public class ClsRating{

	public ClsRatingComment comment;
	public ClsRatingDsr dsr;
	public ClsRatingNps nps;
	public String ratingId;
	
}
