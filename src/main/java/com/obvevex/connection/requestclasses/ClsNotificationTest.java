/*
 * Pairs an int id with a parameters string.
 */
package com.obvevex.connection.requestclasses;

public class ClsNotificationTest {
	public int id;
	public String parameters;

}
