/*
 * Holds a settings array; the field is public, so the accessors and direct field access reach the
 * same array.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetSettingsResponse extends BaseResponse {

	public ClsSettings[] getSettings() {
		return settings;
	}

	public void setSettings(ClsSettings[] settings) {
		this.settings = settings;
	}

	public ClsSettings[] settings;

}
