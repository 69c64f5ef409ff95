/*
 * Carries a single address on top of the BaseResponse fields.
 */
package com.obvevex.connection.responseclasses;

public class ClsDefaultAddressResponse extends BaseResponse
{
    public ClsAddress address;
}
