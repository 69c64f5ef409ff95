/*
 * Describes one sale for rating: its item details and status code, whether seller and buyer are
 * rated, the comment left for each side, and the rating, its state and the two profiles involved.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetRateableSaleResponse extends ClsResponseBase{

	public String thumbImageLink;
	public String title;
	public String saleCode;
	public String subtitle;
	public int productId;
	public int saleId;
	public int status;

	public boolean sellerIsRated;
	public boolean buyerIsRated;

	public ClsRatingComment	commentToSeller;
	public ClsRatingComment commentToBuyer;

	public ClsRatingNew rating;
	public ClsRatingState ratingState;
	public ClsRatingProfile profile;
	public ClsRatingProfile ratedProfile;

}
