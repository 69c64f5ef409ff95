/*
 * Holds a nick and pass pair of strings.
 */
package com.obvevex.connection.requestclasses;

public class ClsVerifyPasswordRequest {

	public String nick;
	public String pass;
	
}
