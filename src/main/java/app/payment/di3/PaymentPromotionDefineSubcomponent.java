/*
 * Dagger subcomponent that injects a PaymentPromotionDefineBottomSheetFragment through the
 * inherited inject method.
 */
package app.payment.di3;

import com.v2.payment.v2.promotion.define.bottomsheet.PaymentPromotionDefineBottomSheetFragment;

import dagger.android.AndroidInjector;

public interface PaymentPromotionDefineSubcomponent extends AndroidInjector<PaymentPromotionDefineBottomSheetFragment> {
    /**
     * create receives the bottom sheet fragment and returns an injector bound to it.
     */
    public interface Builder extends AndroidInjector.Factory<PaymentPromotionDefineBottomSheetFragment> {
    }
}
