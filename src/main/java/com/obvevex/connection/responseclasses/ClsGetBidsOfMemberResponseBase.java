/*
 * Extends ClsResponseBase with a ClsMemberBid array shared by the live and death bid responses.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetBidsOfMemberResponseBase extends ClsResponseBase {

    public ClsMemberBid[] bids;
}
