/*
 * Wraps InstallmentSectionFactory construction for Dagger. get() obtains an InstallmentCellFactory
 * from its single Provider and passes it to provide(), which returns a new section factory each
 * time.
 */
package app.installment3;

public final class ControllerProvider implements dagger.internal.Factory<InstallmentSectionFactory> {
  private final javax.inject.Provider<InstallmentCellFactory> viewModelProvider;

  public ControllerProvider(javax.inject.Provider<InstallmentCellFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static ControllerProvider create(javax.inject.Provider<InstallmentCellFactory> viewModelProvider) {
    return new ControllerProvider(viewModelProvider);
  }

  /**
   * Can be used without Dagger when an InstallmentCellFactory is already available.
   */
  public static InstallmentSectionFactory provide(InstallmentCellFactory viewModel) {
    return new InstallmentSectionFactory(viewModel);
  }

  @Override
  public InstallmentSectionFactory get() {
    return provide(viewModelProvider.get());
  }
}
