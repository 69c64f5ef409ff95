package app.sellerprofile;

import com.v2.sellerprofile.view.SellerProfileFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A third Factory<String> factory. It differs from Key and Tag by calling getSellerSource.
 */
public final class SellerProfilePathFactory implements Factory<String> {
  private final SellerProfileModule module;

  private final Provider<SellerProfileFragment> fragment;

  public SellerProfilePathFactory(SellerProfileModule sellerProfileModule,
      Provider<SellerProfileFragment> provider) {
    this.module = sellerProfileModule;
    this.fragment = provider;
  }

  public static SellerProfilePathFactory create(SellerProfileModule sellerProfileModule,
      Provider<SellerProfileFragment> provider) {
    return new SellerProfilePathFactory(sellerProfileModule, provider);
  }

  /**
   * Unlike the Key and Tag factories, this result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static String provide(SellerProfileModule sellerProfileModule,
      SellerProfileFragment sellerProfileFragment) {
    return Preconditions.checkNotNullFromProvides(sellerProfileModule.getSellerSource(sellerProfileFragment));
  }

  @Override
  public String get() {
    return provide(module, fragment.get());
  }
}
