/*
 * Holds model, platform and version strings plus an isProduction flag.
 */
package com.obvevex.connection.requestclasses;

public class ClsInitRequest{
	public boolean isProduction;
	public String model;
	public String platform;
	public String version;
}
