/*
 * Holds a result string and the id of the affected address.
 */
package com.obvevex.connection.responseclasses;

public class ClsDeleteAddressResponse {

    public String result;

    public int id;

}
