/*
 * Extends ClsResponseBase with a ClsCity array and an int count.
 */
package com.obvevex.connection.responseclasses;

public class ClsCitiesResponse extends ClsResponseBase {
	
	public ClsCity[] cities;
	public int count;

}
