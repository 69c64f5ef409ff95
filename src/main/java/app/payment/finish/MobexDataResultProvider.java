/*
 * Produces a ResendSavedCardOtpRequest by passing MobexFinishFragmentData to
 * MobexFinishMapper.toFinishData. The mapper is held directly rather than through a provider, so
 * every get() reuses the same mapper but fetches the fragment data again.
 */
package app.payment.finish;

import app.providers.billing.ResendSavedCardOtpRequest;
import com.v2.payment.v2.card.registered.otp.MobexFinishFragmentData;

public final class MobexDataResultProvider implements dagger.internal.Factory<ResendSavedCardOtpRequest> {
  private final MobexFinishMapper module;

  private final javax.inject.Provider<MobexFinishFragmentData> dataProvider;

  public MobexDataResultProvider(MobexFinishMapper module,
      javax.inject.Provider<MobexFinishFragmentData> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  public static MobexDataResultProvider create(MobexFinishMapper module,
      javax.inject.Provider<MobexFinishFragmentData> dataProvider) {
    return new MobexDataResultProvider(module, dataProvider);
  }

  public static ResendSavedCardOtpRequest provideDataResult(MobexFinishMapper module,
      MobexFinishFragmentData data) {
    // checkNotNullFromProvides throws NullPointerException if toFinishData returns null, so a null
    // request never reaches consumers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.toFinishData(data));
  }

  @Override
  public ResendSavedCardOtpRequest get() {
    return provideDataResult(module, dataProvider.get());
  }
}
