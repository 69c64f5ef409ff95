package app.installment3;

import app.PriceFormatter;
import app.ContextResources;

/**
 * Builds an InstallmentCellFactory from four sources. The repository and the click listener each
 * come from their own provider, built anew per call.
 */
public final class ViewModelProvider implements gz.d_2<InstallmentCellFactory> {
  private final o00.a_2<ContextResources> paymentRepositoryProvider;

  private final o00.a_2<InstallmentRepository> orderProvider;

  private final o00.a_2<InstallmentChoicesClickListener> presenterProvider;

  private final o00.a_2<PriceFormatter> walletProvider;

  public ViewModelProvider(
      o00.a_2<ContextResources> paymentRepositoryProvider,
      o00.a_2<InstallmentRepository> orderProvider,
      o00.a_2<InstallmentChoicesClickListener> presenterProvider,
      o00.a_2<PriceFormatter> walletProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.orderProvider = orderProvider;
    this.presenterProvider = presenterProvider;
    this.walletProvider = walletProvider;
  }

  public static ViewModelProvider create(
      o00.a_2<ContextResources> paymentRepositoryProvider,
      o00.a_2<InstallmentRepository> orderProvider,
      o00.a_2<InstallmentChoicesClickListener> presenterProvider,
      o00.a_2<PriceFormatter> walletProvider) {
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
    // Values are passed in provide's order: resources, repository, listener, formatter.
    // walletProvider supplies the PriceFormatter.
    return provide(
        paymentRepositoryProvider.get(),
        orderProvider.get(),
        presenterProvider.get(),
        walletProvider.get());
  }
}
