/*
 * Supplies the String that BillingInfoModule.getFragmentTag returns for the BillingInfoFragment
 * taken from its provider.
 */
package app.billinginfo.di;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.v2.ui.profile.userinfo.billinginfo.BillingInfoFragment;

public final class FragmentTextFactory implements Factory<String> {
  private final BillingInfoModule module;

  private final Provider<BillingInfoFragment> provider;

  public FragmentTextFactory(BillingInfoModule module, Provider<BillingInfoFragment> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static FragmentTextFactory create(BillingInfoModule module,
      Provider<BillingInfoFragment> provider) {
    return new FragmentTextFactory(module, provider);
  }

  public static String provide(BillingInfoModule module, BillingInfoFragment fragment) {
    // This result is not passed through checkNotNullFromProvides, so whatever the module returns,
    // null included, is handed on as is.
    return module.getFragmentTag(fragment);
  }

  @Override
  public String get() {
    return provide(module, provider.get());
  }
}
