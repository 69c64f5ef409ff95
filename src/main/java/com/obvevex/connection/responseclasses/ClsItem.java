/*
 * Holds a parameters string and an image; toString prints both on two lines.
 */
package com.obvevex.connection.responseclasses;

public class ClsItem {

	public String parameters;
	public String image;

	@Override
	public String toString() {
		return "parameters: " + parameters + "\nimage: " + image;
	}

}
