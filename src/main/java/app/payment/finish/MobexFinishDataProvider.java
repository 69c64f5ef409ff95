/*
 * Derives MobexFinishFragmentData from a MobexFinishPaymentBottomSheet through
 * MobexFinishMapper.getFinishFragmentData. MobexDataResultProvider in this package takes that data
 * type as its input, so the sheet is the start of the chain that ends in a resend request.
 */
package app.payment.finish;

import com.v2.payment.v2.card.registered.otp.MobexFinishFragmentData;
import com.v2.payment.v2.card.registered.otp.MobexFinishPaymentBottomSheet;

public final class MobexFinishDataProvider implements dagger.internal.Factory<MobexFinishFragmentData> {
  private final MobexFinishMapper module;

  private final javax.inject.Provider<MobexFinishPaymentBottomSheet> sheetProvider;

  public MobexFinishDataProvider(MobexFinishMapper module,
      javax.inject.Provider<MobexFinishPaymentBottomSheet> sheetProvider) {
    this.module = module;
    this.sheetProvider = sheetProvider;
  }

  public static MobexFinishDataProvider create(MobexFinishMapper module,
      javax.inject.Provider<MobexFinishPaymentBottomSheet> sheetProvider) {
    return new MobexFinishDataProvider(module, sheetProvider);
  }

  public static MobexFinishFragmentData provideFragmentData(MobexFinishMapper module,
      MobexFinishPaymentBottomSheet sheet) {
    // A null from getFinishFragmentData becomes a NullPointerException here instead of a null
    // binding.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getFinishFragmentData(sheet));
  }

  @Override
  public MobexFinishFragmentData get() {
    // The bottom sheet is requested from its provider on each call; the shared mapper does the
    // mapping.
    return provideFragmentData(module, sheetProvider.get());
  }
}
