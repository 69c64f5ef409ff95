/*
 * Adds nothing to BaseResponse; it only gives this response its own type.
 */
package com.obvevex.connection.responseclasses;

public class ClsRegisterDeviceResponse extends BaseResponse {
}
