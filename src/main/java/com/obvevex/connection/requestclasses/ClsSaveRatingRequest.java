/*
 * Holds the same four members as ClsRating: a ratingId plus comment, dsr and nps objects from the
 * responseclasses package.
 */
package com.obvevex.connection.requestclasses;

import com.obvevex.connection.responseclasses.ClsRatingComment;
import com.obvevex.connection.responseclasses.ClsRatingDsr;
import com.obvevex.connection.responseclasses.ClsRatingNps;

public class ClsSaveRatingRequest {

	public String ratingId;
	public ClsRatingComment comment;
	public ClsRatingDsr dsr;
	public ClsRatingNps nps;

}
