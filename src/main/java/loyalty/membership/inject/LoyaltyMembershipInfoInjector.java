/*
 * Declares a dagger.android AndroidInjector for LoyaltyMembershipInfoFragment, together with the
 * factory type used to create it.
 */
package loyalty.membership.inject;

import com.v2.ui.loyalty.membership.view.LoyaltyMembershipInfoFragment;

import dagger.android.AndroidInjector;

public interface LoyaltyMembershipInfoInjector extends AndroidInjector<LoyaltyMembershipInfoFragment> {

    interface Factory extends AndroidInjector.Factory<LoyaltyMembershipInfoFragment> {
    }
}
