/*
 * Holds the leading and trailing card digits returned for pre-authorization.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetCCInfoForPreAuthResponse extends BaseResponse {
    public String ccInitialDigits;

    public String ccLastDigits;
}
