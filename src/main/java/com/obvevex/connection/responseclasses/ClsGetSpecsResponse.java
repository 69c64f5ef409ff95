/*
 * Holds property and tab arrays; the fields are public, so the accessors and direct field access
 * share the same arrays.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetSpecsResponse extends BaseResponse {

	public ClsProperty[] getProperties() {
		return properties;
	}

	public ClsTab[] getTabs() {
		return tabs;
	}

	public void setProperties(ClsProperty[] properties) {
		this.properties = properties;
	}

	public void setTabs(ClsTab[] tabs) {
		this.tabs = tabs;
	}

	public ClsProperty[] properties;
	public ClsTab[] tabs;

}
