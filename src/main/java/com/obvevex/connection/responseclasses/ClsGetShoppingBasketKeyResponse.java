/*
 * Extends ClsResponseBase with an int basketKey.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetShoppingBasketKeyResponse extends ClsResponseBase {

	public int basketKey;

}
