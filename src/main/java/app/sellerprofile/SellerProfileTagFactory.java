package app.sellerprofile;

import com.v2.sellerprofile.view.SellerProfileFragment;

import gz.d_2;

import javax.inject.Provider;

/**
 * Another d_2<String> factory. Only the call to getSellerDisplayName separates it from the Key and
 * Path factories.
 */
public final class SellerProfileTagFactory implements d_2<String> {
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
   * The display name is returned directly, without the g_2.e step that SellerProfilePathFactory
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
