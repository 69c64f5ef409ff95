/*
 * Pairs an array of ClsCargoField entries with a follow-up URL string.
 */
package com.obvevex.connection.requestclasses;

public class ClsCargoFieldRequest{
	public ClsCargoField[] fields;
	public String followUpUrl;
}
