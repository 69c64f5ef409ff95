/*
 * Response to unregistering a device; it adds no fields to BaseResponse.
 */
package com.obvevex.connection.responseclasses;

public class ClsUnregisterDeviceResponse extends BaseResponse {
}
