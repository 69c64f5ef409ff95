/*
 * Holds a county array and a count behind private fields, so unlike its sibling response classes
 * it is read and written only through getters and setters.
 */
package com.obvevex.connection.responseclasses;

public class ClsCountyResponse {
	
	private ClsCounty[] counties;
	private int count;
	
	public ClsCounty[] getCounties() {
		return counties;
	}
	public void setCounties(ClsCounty[] counties) {
		this.counties = counties;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
}
