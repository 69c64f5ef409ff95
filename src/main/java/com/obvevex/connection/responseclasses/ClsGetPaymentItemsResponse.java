/*
 * Serializable holder of payment items and their count, extending BaseResponse.
 */
package com.obvevex.connection.responseclasses;

import java.io.Serializable;

public class ClsGetPaymentItemsResponse extends BaseResponse implements Serializable {

	private static final long serialVersionUID = 225973392250400052L;
	public int count;
    public ClsPaymentItem[] items;

}
