/*
 * Last link of the promotion chain in this package. A function of the type PromotionResultFactory
 * supplies goes in, and a RalriToCellModelConverter comes out. That converter is the second
 * constructor input PaymentPresenterFactory gives PaymentPromotionViewModel.
 */
package payment.checkout2;

import kotlin.jvm.functions.Function1;

import app.basket.promotion.PromotionSelectionClickListener;

import com.v2.payment.basket.model.Promotion;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.List;

/**
 * Builds a new RalriToCellModelConverter on each get(). Its only input is the Function1 over
 * List<Promotion> and PromotionSelectionClickListener taken from source.
 */
public final class PromotionsFactory implements Factory<RalriToCellModelConverter> {
  private final Provider<Function1<List<Promotion>, PromotionSelectionClickListener>> source;

  public PromotionsFactory(Provider<Function1<List<Promotion>, PromotionSelectionClickListener>> source) {
    this.source = source;
  }

  public static PromotionsFactory create(Provider<Function1<List<Promotion>, PromotionSelectionClickListener>> source) {
    return new PromotionsFactory(source);
  }

  public static RalriToCellModelConverter provide(
      Function1<List<Promotion>, PromotionSelectionClickListener> promotionClickListenerProvider) {
    return new RalriToCellModelConverter(promotionClickListenerProvider);
  }

  @Override
  public RalriToCellModelConverter get() {
    // The function reaches the converter constructor exactly as the provider returns it, without
    // wrapping, and the provider is read again on every call.
    return provide(source.get());
  }
}
