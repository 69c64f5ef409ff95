/*
 * Supplies InstallmentCellFactory objects to Dagger from four inputs: ContextResources, an
 * InstallmentRepository, an InstallmentChoicesClickListener and a PriceFormatter. The repository
 * and listener types are the ones OrderPresenterProvider and ActivityPresenterProvider produce.
 * The InstallmentCellFactory built here is the type ControllerProvider needs to make a section
 * factory.
 */
package app.installment3;

import app.PriceFormatter;
import app.ContextResources;

public final class ViewModelProvider implements dagger.internal.Factory<InstallmentCellFactory> {
  private final javax.inject.Provider<ContextResources> paymentRepositoryProvider;

  private final javax.inject.Provider<InstallmentRepository> orderProvider;

  private final javax.inject.Provider<InstallmentChoicesClickListener> presenterProvider;

  private final javax.inject.Provider<PriceFormatter> walletProvider;

  public ViewModelProvider(
      javax.inject.Provider<ContextResources> paymentRepositoryProvider,
      javax.inject.Provider<InstallmentRepository> orderProvider,
      javax.inject.Provider<InstallmentChoicesClickListener> presenterProvider,
      javax.inject.Provider<PriceFormatter> walletProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.orderProvider = orderProvider;
    this.presenterProvider = presenterProvider;
    this.walletProvider = walletProvider;
  }

  public static ViewModelProvider create(
      javax.inject.Provider<ContextResources> paymentRepositoryProvider,
      javax.inject.Provider<InstallmentRepository> orderProvider,
      javax.inject.Provider<InstallmentChoicesClickListener> presenterProvider,
      javax.inject.Provider<PriceFormatter> walletProvider) {
    return new ViewModelProvider(paymentRepositoryProvider, orderProvider, presenterProvider, walletProvider);
  }

  public static InstallmentCellFactory provide(
      ContextResources paymentRepository,
      InstallmentRepository orderRepository,
      InstallmentChoicesClickListener presenter,
      PriceFormatter walletUseCase) {
    return new InstallmentCellFactory(paymentRepository, orderRepository, presenter, walletUseCase);
  }

  @Override
  public InstallmentCellFactory get() {
    // Every call resolves all four Providers. Obtaining one cell factory may therefore also build
    // whatever those Providers create, such as a repository and a click listener, depending on how
    // they are bound.
    return provide(
        paymentRepositoryProvider.get(),
        orderProvider.get(),
        presenterProvider.get(),
        walletProvider.get());
  }
}
