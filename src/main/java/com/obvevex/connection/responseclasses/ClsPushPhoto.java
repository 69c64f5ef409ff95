/*
 * Pairs a photo id with its URL string.
 */
package com.obvevex.connection.responseclasses;

public class ClsPushPhoto {

	public int photoId;
	public String url;
	
}
