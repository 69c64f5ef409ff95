/*
 * Response with written comments and a count held apart from the array.
 */
package com.obvevex.connection.responseclasses;

public class ClsWrittenResponse extends ClsResponseBase {

    public int count;

    public ClsComment[] comments;

}
