/*
 * Extends BaseResponse with a user profile: nick, counts, store-type texts, question settings,
 * phone verification, image, city and billing info.
 */
package com.obvevex.connection.responseclasses;

public class ClsProfileResponse extends BaseResponse {
	public String nick;
	public int processCount;
	public String productStoreTypeDescription;
	public String productStoreTypeCargoDescription;
	public boolean isAskQuestionDisabled;
	public String askQuestionInfoMessage;
	public String productStoreTypeInternational;
	public String productStoreTypeInternationalInfoUrl;
	public String registerDate;
	public boolean phoneVerified;
	public String image;
	public String aboutDescription;

	/**
	 * Bookmarks state
	 */
	public boolean favorite;
	public int sellerBadge;
	public ClsCity city;
	public String ribbonType;
	public ProfileBillingInfo billingInfo;
}
