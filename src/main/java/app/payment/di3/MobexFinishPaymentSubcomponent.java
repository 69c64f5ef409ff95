/*
 * Dagger subcomponent that injects a MobexFinishPaymentBottomSheet through the inherited inject
 * method.
 */
package app.payment.di3;

import com.v2.payment.v2.card.registered.otp.MobexFinishPaymentBottomSheet;

import dagger.android.AndroidInjector;

public interface MobexFinishPaymentSubcomponent extends AndroidInjector<MobexFinishPaymentBottomSheet> {
    /**
     * create receives the bottom sheet and returns its injector.
     */
    public interface Builder extends AndroidInjector.Factory<MobexFinishPaymentBottomSheet> {
    }
}
