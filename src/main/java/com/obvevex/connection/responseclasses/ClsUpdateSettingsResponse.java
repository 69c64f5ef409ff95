/*
 * Settings update result; it adds nothing to the shared result fields.
 */
package com.obvevex.connection.responseclasses;

public class ClsUpdateSettingsResponse extends ClsResponseBaseWithResult {
}
