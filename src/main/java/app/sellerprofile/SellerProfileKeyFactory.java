package app.sellerprofile;

import com.v2.sellerprofile.view.SellerProfileFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * One of three Factory<String> factories in this package. Key, Tag and Path differ only in which
 * module method they call, so the type alone cannot tell them apart.
 */
public final class SellerProfileKeyFactory implements Factory<String> {
  private final SellerProfileModule module;

  private final Provider<SellerProfileFragment> fragment;

  public SellerProfileKeyFactory(SellerProfileModule sellerProfileModule,
      Provider<SellerProfileFragment> provider) {
    this.module = sellerProfileModule;
    this.fragment = provider;
  }

  public static SellerProfileKeyFactory create(SellerProfileModule sellerProfileModule,
      Provider<SellerProfileFragment> provider) {
    return new SellerProfileKeyFactory(sellerProfileModule, provider);
  }

  /**
   * The user name from getSellerUserName is returned directly, without the Preconditions.checkNotNullFromProvides step that
   * SellerProfilePathFactory applies.
   */
  public static String provide(SellerProfileModule sellerProfileModule,
      SellerProfileFragment sellerProfileFragment) {
    return sellerProfileModule.getSellerUserName(sellerProfileFragment);
  }

  @Override
  public String get() {
    return provide(module, fragment.get());
  }
}
