/*
 * Status filter response: the array of available status key-value pairs.
 */
package com.obvevex.connection.responseclasses;

public class ClsStatusFilterResponse {
    public ClsStatus[] statuses;
}
