/*
 * Plain public-field holder for a product on its detail screen, including listing dates, status,
 * photos and cargo detail. productCount, listingDays and soldCount are Integer and can be null,
 * unlike the primitive counts.
 */
package com.obvevex.connection.responseclasses;

public class ClsProductDetailProduct {

	public int bidCount;
	public Integer productCount;
	public String categoryCode;
	public String categoryName;
	public String currentPrice;
	public String buyNowPrice;
	public String startPrice;
	public String[] options;
	public int productId;
	public String title;
	public String subtitle;
	public String startDate;
	public String endDate;
	public boolean hasRelist;
	public String listingStatus;
	public String format;
	public String description;
	public ClsPhoto[] photos;
	public int storeCategoryId;
	public ProductCargoDetail cargoDetail;
	public Integer listingDays;
	public Integer soldCount;

}
