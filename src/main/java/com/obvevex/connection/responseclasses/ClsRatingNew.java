/*
 * Bundles a rating id with its score, comment and question sections.
 */
package com.obvevex.connection.responseclasses;

public class ClsRatingNew {

    public String ratingId;
    public ClsRatingNps nps;
    public ClsRatingComment comment;
    public ClsRatingDsr dsr;

}
