/*
 * Extends ClsResponseBase with an items array that is public and also exposed through a getter and
 * setter.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetNewChanceItemsByBidderResponse extends  ClsResponseBase
{
	public ClsNewChanceItem [] items;

	public ClsNewChanceItem[] getItems() {
		return items;
	}

	public void setItems(ClsNewChanceItem[] items) {
		this.items = items;
	}
}
