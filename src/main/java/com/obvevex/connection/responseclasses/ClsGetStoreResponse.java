/*
 * Holds a store name, subscription flag, three date strings and store categories.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetStoreResponse extends BaseResponse {

	public String name;
	public boolean isSubscribed;
	public String endDate;
	public String updateDate;
	public String registerDate;
	public ClsStoreCategory[] categories;
}
