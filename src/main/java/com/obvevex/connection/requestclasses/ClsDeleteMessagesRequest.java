/*
 * Holds the string ids of the messages to delete.
 */
package com.obvevex.connection.requestclasses;

public class ClsDeleteMessagesRequest {
	public String[] ids;
}
