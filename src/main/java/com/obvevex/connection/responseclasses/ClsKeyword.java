/*
 * A keyword entry with its id, catalogId and image link.
 */
package com.obvevex.connection.responseclasses;

public class ClsKeyword {

	public int id;
	public int catalogId;
	public String keyword;
	public String imageLink;
	
}
