/*
 * Reports how many pre-authorization attempts remain, on top of the BaseResponse fields.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetAttemptForPreAuthResponse extends BaseResponse {
    public int remainingAttemptCount;
}
