/*
 * Record of a processed product: its id and the status change string.
 */
package com.obvevex.connection.responseclasses;

public class ClsSuccessfulProcess {
    public String changeStatus;
    public int productId;
}
