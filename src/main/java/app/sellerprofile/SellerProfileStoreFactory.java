/*
 * Wraps the SellerProfileViewModel Provider into a SingleVMViewModelFactory through
 * SellerProfileModule.wrapProvider. It connects the view model type that SellerProfileModelFactory
 * builds to whatever consumes a SingleVMViewModelFactory.
 */
package app.sellerprofile;

import app.SingleVMViewModelFactory;

import app.di.seller.SellerProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellerProfileStoreFactory implements Factory<SingleVMViewModelFactory<SellerProfileViewModel>> {
  private final SellerProfileModule module;

  /**
   * Stored and passed on as a Provider; this class never calls get() on it.
   */
  private final Provider<SellerProfileViewModel> viewModel;

  public SellerProfileStoreFactory(SellerProfileModule sellerProfileModule,
      Provider<SellerProfileViewModel> provider) {
    this.module = sellerProfileModule;
    this.viewModel = provider;
  }

  public static SellerProfileStoreFactory create(SellerProfileModule sellerProfileModule,
      Provider<SellerProfileViewModel> provider) {
    return new SellerProfileStoreFactory(sellerProfileModule, provider);
  }

  /**
   * Receives the Provider itself, not its value, so no SellerProfileViewModel is created here. When one
   * is created is left to wrapProvider.
   */
  public static SingleVMViewModelFactory<SellerProfileViewModel> provide(
      SellerProfileModule sellerProfileModule, Provider<SellerProfileViewModel> provider) {
    return Preconditions.checkNotNullFromProvides(sellerProfileModule.wrapProvider(provider));
  }

  @Override
  public SingleVMViewModelFactory<SellerProfileViewModel> get() {
    // The viewModel field itself is passed, so every get() wraps the same Provider object. Whether
    // the wrapper instance is new each time is decided by wrapProvider.
    return provide(module, viewModel);
  }
}
