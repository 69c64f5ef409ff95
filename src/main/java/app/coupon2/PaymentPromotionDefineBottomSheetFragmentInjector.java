/*
 * Static helper that stores the given coupon view model into the fragment's viewModel field,
 * replacing whatever the field held before.
 */
package app.coupon2;

import com.v2.payment.v2.promotion.define.bottomsheet.PaymentPromotionDefineBottomSheetFragment;

public final class PaymentPromotionDefineBottomSheetFragmentInjector {
	public static void injectPromotion(PaymentPromotionDefineBottomSheetFragment instance, CouponViewModel promotion) {
		instance.viewModel = promotion;
	}
}
