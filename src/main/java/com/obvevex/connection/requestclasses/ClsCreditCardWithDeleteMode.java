/*
 * A ClsCreditCard with an added deleteMode flag and its own serialVersionUID.
 */
package com.obvevex.connection.requestclasses;

public class ClsCreditCardWithDeleteMode extends ClsCreditCard {

	// =========================================
	// Fields
	// =========================================

	public boolean deleteMode;
	private static final long serialVersionUID = -1269826285147094309L;

}
