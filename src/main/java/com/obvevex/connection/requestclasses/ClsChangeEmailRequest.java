/*
 * Holds a single email string.
 */
package com.obvevex.connection.requestclasses;

public class ClsChangeEmailRequest{
	public String email;
}
