/*
 * Carries a list of ClsWatchListItem entries, which stays null until assigned.
 */
package com.obvevex.connection.requestclasses;

import java.util.List;

public class ClsDeleteFromWatchListRequest {

	// =========================================
	// Fields
	// =========================================

	public List<ClsWatchListItem> items;

}
