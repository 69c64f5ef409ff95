/*
 * Supplies a Boolean computed by BillingInfoModule.isFragmentReady for the BillingInfoFragment
 * taken from its provider.
 */
package app.billinginfo.di;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.v2.ui.profile.userinfo.billinginfo.BillingInfoFragment;

public final class FragmentFlagFactory implements Factory<Boolean> {
  private final BillingInfoModule module;

  private final Provider<BillingInfoFragment> provider;

  public FragmentFlagFactory(BillingInfoModule module, Provider<BillingInfoFragment> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static FragmentFlagFactory create(BillingInfoModule module,
      Provider<BillingInfoFragment> provider) {
    return new FragmentFlagFactory(module, provider);
  }

  public static boolean provide(BillingInfoModule module, BillingInfoFragment fragment) {
    // There is no null check here, unlike the object-returning factories: the result is a
    // primitive boolean, which get() autoboxes to Boolean.
    return module.isFragmentReady(fragment);
  }

  @Override
  public Boolean get() {
    return provide(module, provider.get());
  }
}
