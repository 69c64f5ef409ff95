/*
 * Writes dependencies straight into CampaignsFragment's public campaignsTabConfigStrategy and
 * viewModel fields, replacing any previous value.
 */
package campaign.di;

import com.v2.campaign.CampaignsFragment;

public final class CampaignsFragmentInjector {
  public static void injectPresenter(CampaignsFragment instance, TabConfigurator presenter) {
    instance.campaignsTabConfigStrategy = presenter;
  }

  public static void injectController(CampaignsFragment instance, CampaignsViewModel controller) {
    instance.viewModel = controller;
  }
}
