/*
 * Declares a dagger.android injector for LoyaltyAgreementContentFragment, with a nested
 * AndroidInjector.Factory that creates one for a given fragment instance.
 */
package app.loyalty.di2;

import com.v2.payment.loyalty.view.agreement.LoyaltyAgreementContentFragment;

import dagger.android.AndroidInjector;

public interface LoyaltyAgreementContentSubcomponent extends AndroidInjector<LoyaltyAgreementContentFragment> {

    interface LoyaltyAgreementContentBuilder extends AndroidInjector.Factory<LoyaltyAgreementContentFragment>{}
}
