/*
 * Groups string constants used as keys, here a cache-object key.
 */
package com.elrino.utils;

public class PaymentKeys {
  public class BkmKeys {
    public static final String KEY_PAY_WITH_BKM_CACHE_OBJECT =
        "KEY_PAY_WITH_BKM_CACHE_OBJECT";
  }
}
