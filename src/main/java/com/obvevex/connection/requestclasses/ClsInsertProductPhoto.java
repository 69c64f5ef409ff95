/*
 * Photo record with an id, a url string and a base64 string.
 */
package com.obvevex.connection.requestclasses;

public class ClsInsertProductPhoto {

	// =========================================
	// Fields
	// =========================================

	public int photoId;
	public String url;
	public String base64;

}
