/*
 * Adds no fields, so callers get only what the base response carries.
 */
package com.obvevex.connection.responseclasses;

public class ClsUpdateBillingInfoResponse extends ClsResponseBase {

}
