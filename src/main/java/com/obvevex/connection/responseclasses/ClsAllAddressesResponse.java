/*
 * Carries a member's addresses plus totalCount, a number kept apart from the array and not derived
 * from its length.
 */
package com.obvevex.connection.responseclasses;

public class ClsAllAddressesResponse extends ClsResponseBase {
    public ClsAddress[] addresses;
    public int totalCount;

    public ClsAddress[] getAddresses() {
        return addresses;
    }
}
