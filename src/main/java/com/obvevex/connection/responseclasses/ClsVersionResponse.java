/*
 * Response that adds a version string to the base response fields.
 */
package com.obvevex.connection.responseclasses;

public class ClsVersionResponse extends BaseResponse {
    public String version;
}
