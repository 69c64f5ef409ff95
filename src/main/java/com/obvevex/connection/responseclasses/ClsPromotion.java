/*
 * Plain holder for one promotion's id, dates, description and usage counts.
 */
package com.obvevex.connection.responseclasses;

public class ClsPromotion {
	
	public String promotionId;
	public String startDate;
	public String endDate;
	public String promotionDesc;
	public int usageNumber;
	public int usedNumber;
	
	
}
