/*
 * Names the two sale actors, SELLER with code 0 and BUYER with code 1, as returned by getValue.
 */
package com.obvevex.connection.requestclasses.coolingoffperiod;

public enum SaleActorsEnum {
    SELLER(0),
    BUYER(1);

    private Integer value;

    SaleActorsEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return this.value;
    }
}
