/*
 * Immutable bundle of the address, promotion and order code chosen when payment starts. The order
 * code and promotion feed the initialize request, and the address and promotion are copied into
 * the cache when its reply arrives.
 */
package com.obvevex.app.garantipay;

import com.obvevex.connection.responseclasses.ClsAddress;

public class GarantiPayInitializeParams {

	private Integer promotionId;
	private Integer orderCode;
	private ClsAddress selectesAddress;

	public GarantiPayInitializeParams(final ClsAddress address, final Integer promotionId, final Integer orderCode) {
		this.selectesAddress = address;
		this.promotionId = promotionId;
		this.orderCode = orderCode;
	}

	public ClsAddress getSelectesAddress() {
		return selectesAddress;
	}

	public Integer getPromotionId() {
		return promotionId;
	}

	public Integer getOrderCode() {
		return orderCode;
	}

}
