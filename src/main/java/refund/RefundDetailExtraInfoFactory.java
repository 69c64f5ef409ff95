/*
 * Supplies a Function1 that maps an ExtraInfo to an ExtraInfoClickHandler, created by
 * RefundDetailModule.provideExtraInfoClickListenerProvider from a NavigationManager and
 * ContextResources. RefundDetailPresenterFactory takes a function of this same type to build its
 * BasketInfoCellMapper. Both dependencies are requested from providers on each get(), while the
 * module stays the one passed at construction.
 */
package refund;

import app.ContextResources;
import app.NavigationManager;
import kotlin.jvm.functions.Function1;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import payment.basket.infocell.ExtraInfoClickHandler;

import com.v2.payment.basket.model.ExtraInfo;

public final class RefundDetailExtraInfoFactory implements Factory<Function1<ExtraInfo, ExtraInfoClickHandler>> {
  /**
   * The module that builds the function, fixed for the factory's lifetime.
   */
  private final RefundDetailModule refundDetailModule;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ContextResources> contextResourcesProvider;

  public RefundDetailExtraInfoFactory(RefundDetailModule refundDetailModule,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ContextResources> contextResourcesProvider) {
    this.refundDetailModule = refundDetailModule;
    this.navigationManagerProvider = navigationManagerProvider;
    this.contextResourcesProvider = contextResourcesProvider;
  }

  public static RefundDetailExtraInfoFactory create(RefundDetailModule refundDetailModule,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ContextResources> contextResourcesProvider) {
    return new RefundDetailExtraInfoFactory(refundDetailModule, navigationManagerProvider, contextResourcesProvider);
  }

  public static Function1<ExtraInfo, ExtraInfoClickHandler> provideExtraInfoPresenter(
      RefundDetailModule refundDetailModule, NavigationManager navigationManager,
      ContextResources contextResources) {
    // The result is the function itself, not a handler; a handler exists only once the function is
    // applied to an ExtraInfo. A null function throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(refundDetailModule.provideExtraInfoClickListenerProvider(navigationManager, contextResources));
  }

  @Override
  public Function1<ExtraInfo, ExtraInfoClickHandler> get() {
    // Both providers are resolved on each call, in the parameter order of
    // provideExtraInfoPresenter.
    return provideExtraInfoPresenter(refundDetailModule, navigationManagerProvider.get(), contextResourcesProvider.get());
  }
}
