package app.sellerprofile;

import com.v2.sellerprofile.view.SellerProfileFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Another Factory<String> factory. Only the call to getSellerDisplayName separates it from the Key and
 * Path factories.
 */
public final class SellerProfileTagFactory implements Factory<String> {
  private final SellerProfileModule module;

  private final Provider<SellerProfileFragment> fragment;

  public SellerProfileTagFactory(SellerProfileModule sellerProfileModule,
      Provider<SellerProfileFragment> provider) {
    this.module = sellerProfileModule;
    this.fragment = provider;
  }

  public static SellerProfileTagFactory create(SellerProfileModule sellerProfileModule,
      Provider<SellerProfileFragment> provider) {
    return new SellerProfileTagFactory(sellerProfileModule, provider);
  }

  /**
   * The display name is returned directly, without the Preconditions.checkNotNullFromProvides step that SellerProfilePathFactory
   * applies.
   */
  public static String provide(SellerProfileModule sellerProfileModule,
      SellerProfileFragment sellerProfileFragment) {
    return sellerProfileModule.getSellerDisplayName(sellerProfileFragment);
  }

  @Override
  public String get() {
    return provide(module, fragment.get());
  }
}
