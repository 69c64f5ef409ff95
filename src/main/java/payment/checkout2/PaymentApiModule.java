/*
 * Dagger Factory for PromotionSelectionMapper, which takes no inputs.
 */
package payment.checkout2;

import dagger.internal.Factory;

public final class PaymentApiModule implements Factory<PromotionSelectionMapper> {
  public static PaymentApiModule create() {
    // One shared factory object, created lazily when InstanceHolder is first loaded; get() still
    // returns a new mapper on each call.
    return InstanceHolder.INSTANCE;
  }

  public static PromotionSelectionMapper provide() {
    return new PromotionSelectionMapper();
  }

  @Override
  public PromotionSelectionMapper get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final PaymentApiModule INSTANCE = new PaymentApiModule();
  }
}
