/*
 * Flags for which kinds of rating are allowed, plus the rateability of each question for detailed
 * rating.
 */
package com.obvevex.connection.responseclasses;

public class ClsRatingState {

    public boolean rateable;

    public ClsRatingStateQuestion[] questions;

    public boolean negativeCommentable;

    public boolean detailedRateable;

    public boolean recoveryRequired;

    public boolean recoverable;

}
