/*
 * Response listing sold items; count is a package-private Integer and may be null.
 */
package com.obvevex.connection.responseclasses;

public class ClsPushSoldItemResponse extends ClsResponseBase {

    public ClsPushSoldItem[] item;

    Integer count;

}
