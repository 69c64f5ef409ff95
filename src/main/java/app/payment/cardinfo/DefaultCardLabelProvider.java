/*
 * Supplies a LiveData<String> derived from the registered-card list. Unlike the constructor-based
 * factories, it keeps a PaymentCardInfoMapper instance directly and calls its getCardCountTitle
 * with the card LiveData and ContextResources. The result passes through a Dagger null check
 * before it is returned.
 */
package app.payment.cardinfo;

import androidx.lifecycle.LiveData;

import app.ContextResources;

import com.v2.payment.v2.data.RegisteredCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class DefaultCardLabelProvider implements Factory<LiveData<String>> {
  /**
   * Held as a plain object, not a Provider, so the same mapper serves every get(); only cards and
   * resources are resolved anew.
   */
  private final PaymentCardInfoMapper module;

  private final Provider<LiveData<List<RegisteredCard>>> cards;

  private final Provider<ContextResources> repository;

  public DefaultCardLabelProvider(PaymentCardInfoMapper module,
      Provider<LiveData<List<RegisteredCard>>> cards, Provider<ContextResources> repository) {
    this.module = module;
    this.cards = cards;
    this.repository = repository;
  }

  public static DefaultCardLabelProvider create(PaymentCardInfoMapper module,
      Provider<LiveData<List<RegisteredCard>>> cards, Provider<ContextResources> repository) {
    return new DefaultCardLabelProvider(module, cards, repository);
  }

  public static LiveData<String> provide(PaymentCardInfoMapper instance,
      LiveData<List<RegisteredCard>> cards, ContextResources repository) {
    // checkNotNullFromProvides throws NullPointerException if getCardCountTitle returns null, so a
    // consumer never receives a null LiveData from this factory.
    return Preconditions.checkNotNullFromProvides(instance.getCardCountTitle(cards, repository));
  }

  @Override
  public LiveData<String> get() {
    return provide(module, cards.get(), repository.get());
  }
}
