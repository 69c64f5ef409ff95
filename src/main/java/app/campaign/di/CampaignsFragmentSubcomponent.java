/*
 * Dagger Android injector contract for CampaignsFragment, with a nested factory type that creates
 * the injector for each fragment instance.
 */
package app.campaign.di;

import com.v2.campaign.CampaignsFragment;
import dagger.android.AndroidInjector;

public interface CampaignsFragmentSubcomponent extends AndroidInjector<CampaignsFragment> {

  interface CampaignsFragmentSubcomponentBuilder extends AndroidInjector.Factory<CampaignsFragment> {}
}
