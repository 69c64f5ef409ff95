/*
 * Adds winning and losing result counts to the member bid array from
 * ClsGetBidsOfMemberResponseBase.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetDeathBidsOfMemberResponse extends ClsGetBidsOfMemberResponseBase {

    public int deathWiningResultCount;
    public int deathLosingResultCount;

}
