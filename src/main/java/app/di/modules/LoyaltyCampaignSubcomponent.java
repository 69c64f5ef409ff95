/*
 * Dagger-Android injector for LoyaltyCampaignFragment; Builder takes the fragment instance and
 * returns the injector for it.
 */
package app.di.modules;

import com.v2.ui.loyalty.campaign.LoyaltyCampaignFragment;

import dagger.android.AndroidInjector;

public interface LoyaltyCampaignSubcomponent extends AndroidInjector<LoyaltyCampaignFragment> {
  interface Builder extends AndroidInjector.Factory<LoyaltyCampaignFragment>{}
}
