/*
 * Turns a PaymentFragment into a Function1 from List<Promotion> to
 * PromotionSelectionClickListener. This is the type PromotionsFactory in this package takes as the
 * sole input of RalriToCellModelConverter. get() resolves the fragment provider and delegates to
 * provide.
 */
package payment.checkout2;

import kotlin.jvm.functions.Function1;

import app.basket.promotion.PromotionSelectionClickListener;

import com.v2.payment.basket.model.Promotion;
import com.v2.payment.v2.PaymentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

/**
 * Produces the promotion Function1 for the payment fragment. It comes from the shared
 * PaymentPromotionClickListenerFactory instance.
 */
public final class PromotionResultFactory implements Factory<Function1<List<Promotion>, PromotionSelectionClickListener>> {
  private final Provider<PaymentFragment> fragment;

  public PromotionResultFactory(Provider<PaymentFragment> fragment) {
    this.fragment = fragment;
  }

  public static PromotionResultFactory create(Provider<PaymentFragment> fragment) {
    return new PromotionResultFactory(fragment);
  }

  public static Function1<List<Promotion>, PromotionSelectionClickListener> provide(
      PaymentFragment fragment) {
    // The function is checked by checkNotNullFromProvides, so a null from
    // createPromotionClickListener throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaymentPromotionClickListenerFactory.INSTANCE.createPromotionClickListener(fragment));
  }

  @Override
  public Function1<List<Promotion>, PromotionSelectionClickListener> get() {
    // The fragment provider is resolved on each call and passed straight through.
    return provide(fragment.get());
  }
}
