/*
 * Holds a typed group of items with a count; toString lists type, count and the items joined by
 * newlines through AppUtils.joinObjects.
 */
package com.obvevex.connection.responseclasses;

import app.callback.AppUtils;

public class ClsGroup {

	public int type;
	public int count;
	public ClsItem[] items;

	@Override
	public String toString() {
		return "type: " + type + "\n" + "count: " + count + "\n" + "items: "
				+ AppUtils.joinObjects(items, "\n");
	}

}
