/*
 * Produces a FieldState<String> by handing ContextResources to
 * MobexFinishMapper.createRegisteredCardOtpError. Unlike the other factories in this package, it
 * depends on no controller: its only input is the resources object, fetched on each get().
 */
package app.payment.finish;

import app.ContextResources;
import app.config.FieldState;

public final class MobexStringLiveDataProvider implements dagger.internal.Factory<FieldState<String>> {
  private final MobexFinishMapper module;

  /**
   * Supplies the ContextResources; despite the field name, it holds no state of its own.
   */
  private final javax.inject.Provider<ContextResources> stateProvider;

  public MobexStringLiveDataProvider(MobexFinishMapper module,
      javax.inject.Provider<ContextResources> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  public static MobexStringLiveDataProvider create(MobexFinishMapper module,
      javax.inject.Provider<ContextResources> stateProvider) {
    return new MobexStringLiveDataProvider(module, stateProvider);
  }

  public static FieldState<String> provideStringLiveData(MobexFinishMapper module,
      ContextResources state) {
    // A null from createRegisteredCardOtpError raises NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createRegisteredCardOtpError(state));
  }

  @Override
  public FieldState<String> get() {
    return provideStringLiveData(module, stateProvider.get());
  }
}
