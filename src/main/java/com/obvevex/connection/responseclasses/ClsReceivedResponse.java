/*
 * Response with received comments and a count field that is not derived from the array.
 */
package com.obvevex.connection.responseclasses;

public class ClsReceivedResponse extends ClsResponseBase {

    public int count;

    public ClsComment[] comments;

}
