package app.payment3;

import com.obvevex.connection.responseclasses.ClsAddress;

/**
 * Argument type for GarantiPayView.setAddress, built from an address, payable amount and shipment
 * fee.
 */
public class PaymentAddressInfo {
	public PaymentAddressInfo(ClsAddress clsAddress, Integer amountToBePayed, Integer shipmentFee) {

	}
}
