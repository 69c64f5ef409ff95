/*
 * Query fields for products: start and count ints, an order string, and a names array whose
 * meaning is set by the isExclude flag.
 */
package com.obvevex.connection.requestclasses;

public class ClsGetProductsRequest{
	public int count;
	public boolean isExclude;
	public String[] names;
	public String order;
	public int start;
}
