package app.payment3;

import com.obvevex.connection.responseclasses.ClsAddress;

/**
 * Argument type for GarantiPayView.setAddress: the delivery address, the basket's promotion id and
 * its order code, as GarantiPayPayment builds it.
 */
public class PaymentAddressInfo {
	public final ClsAddress address;
	public final Integer promotionId;
	public final Integer orderCode;

	public PaymentAddressInfo(ClsAddress clsAddress, Integer amountToBePayed, Integer shipmentFee) {
		this.address = clsAddress;
		this.promotionId = amountToBePayed;
		this.orderCode = shipmentFee;
	}
}
