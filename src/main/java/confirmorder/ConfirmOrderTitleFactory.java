/*
 * Dagger factory for a String that ConfirmOrderMapper.buttonText computes from the current
 * ConfirmOrderBottomSheetFragment instance.
 */
package confirmorder;

import com.v2.order.refund.confirm.view.ConfirmOrderBottomSheetFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfirmOrderTitleFactory implements Factory<String> {
  private final ConfirmOrderMapper module;

  private final Provider<ConfirmOrderBottomSheetFragment> fragmentProvider;

  public ConfirmOrderTitleFactory(ConfirmOrderMapper module,
      Provider<ConfirmOrderBottomSheetFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static ConfirmOrderTitleFactory create(ConfirmOrderMapper module,
      Provider<ConfirmOrderBottomSheetFragment> fragmentProvider) {
    return new ConfirmOrderTitleFactory(module, fragmentProvider);
  }

  public static String provideTitle(ConfirmOrderMapper instance,
      ConfirmOrderBottomSheetFragment fragment) {
    // The text is recomputed on each call from the fragment given; a null from buttonText throws
    // in checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.buttonText(fragment));
  }

  @Override
  public String get() {
    return provideTitle(module, fragmentProvider.get());
  }
}
