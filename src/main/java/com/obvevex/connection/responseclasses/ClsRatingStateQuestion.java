/*
 * Marks whether a single rating question, identified by id, can be rated.
 */
package com.obvevex.connection.responseclasses;

public class ClsRatingStateQuestion {

    public int questionId;

    public boolean isRateable;

}
