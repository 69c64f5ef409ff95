/*
 * Holds item ids as strings and product ids as integers in two separate lists.
 */
package com.obvevex.connection.requestclasses;

import java.util.ArrayList;

public class ClsFinishEarlyRequest {

	// =========================================
	// Fields
	// =========================================

	public ArrayList<String> itemIds;
	public ArrayList<Integer> productIds;

}
