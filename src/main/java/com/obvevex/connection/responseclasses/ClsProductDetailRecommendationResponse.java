/*
 * Adds a list of ClsHomePagePlugin entries to BaseResponse, read and written through a plain
 * getter and setter.
 */
package com.obvevex.connection.responseclasses;

import java.util.List;

public class ClsProductDetailRecommendationResponse extends BaseResponse {
	private List<ClsHomePagePlugin> plugins;

	public List<ClsHomePagePlugin> getPlugins() {
		return plugins;
	}

	public void setPlugins(List<ClsHomePagePlugin> plugins) {
		this.plugins = plugins;
	}
}
