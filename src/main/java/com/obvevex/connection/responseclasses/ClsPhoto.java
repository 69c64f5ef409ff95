/*
 * Pairs a photo id with its url.
 */
package com.obvevex.connection.responseclasses;

public class ClsPhoto {

	public int photoId;
	public String url;

}
