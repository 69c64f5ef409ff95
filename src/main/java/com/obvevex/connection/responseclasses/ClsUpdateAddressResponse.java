/*
 * Address update result that adds the id of the address.
 */
package com.obvevex.connection.responseclasses;

public class ClsUpdateAddressResponse extends ClsResponseBaseWithResult {
    public int id;
}
