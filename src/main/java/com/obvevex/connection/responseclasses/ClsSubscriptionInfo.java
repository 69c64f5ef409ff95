/*
 * Subscription details: store and listing service values with their end dates as strings.
 */
package com.obvevex.connection.responseclasses;

public class ClsSubscriptionInfo {
    public String store;
    public String listingService;
    public String storeEndDate;
    public String lsEndDate;
}
