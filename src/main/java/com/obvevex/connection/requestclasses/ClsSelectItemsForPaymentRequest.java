/*
 * Selects items for payment by their sale codes and by boxed Long basket ids.
 */
package com.obvevex.connection.requestclasses;

public class ClsSelectItemsForPaymentRequest {
    public String[] saleCodes;

    public Long[] basketIds;
}
