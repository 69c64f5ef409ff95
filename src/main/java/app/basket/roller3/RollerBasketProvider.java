/*
 * Dagger factory that calls CymeDexFactory.INSTANCE.createRollerCellFactory and null-checks what
 * it returns. get() resolves all four providers in constructor order and forwards them
 * positionally, so field order and parameter order must line up. The add factory is a Function3 of
 * an item and two strings, while the remove and navigate factories are both Function2 of an item
 * and one string, told apart only by the listener type they return.
 */
package app.basket.roller3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.v2.payment.basket.model.CymeDexItemDto;

import app.ContextResources;

import cymedex.CymeDexAddClickListener;
import cymedex.CymeDexNavigateClickListener;
import cymedex.CymeDexRemoveClickListener;

import app.basket.roller2.CymeDexItemMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CymeDexItemMapper that CymeDexFactory builds from context resources and
 * the add, remove and navigate click-listener factories.
 */
public final class RollerBasketProvider implements Factory<CymeDexItemMapper> {
  /**
   * Supplies the ContextResources passed first, as freeCargoSubStringUseCase.
   */
  private final Provider<ContextResources> sellerProvider;

  /**
   * Holds the add-listener factory, the type RollerAddToBasketUseCaseProvider produces; it is
   * passed second, as addToBasketFactory.
   */
  private final Provider<Function3<CymeDexItemDto, String, String, CymeDexAddClickListener>> useCaseProvider;

  /**
   * Holds the remove-listener factory (a Function2 yielding CymeDexRemoveClickListener), passed
   * third as removeFactory; RollerRemoveItemProvider produces this type.
   */
  private final Provider<Function2<CymeDexItemDto, String, CymeDexRemoveClickListener>> addItemProvider;

  /**
   * Holds the navigate-listener factory (a Function2 yielding CymeDexNavigateClickListener),
   * passed fourth as navigateFactory; RollerItemProvider produces this type.
   */
  private final Provider<Function2<CymeDexItemDto, String, CymeDexNavigateClickListener>> removeItemProvider;

  public RollerBasketProvider(Provider<ContextResources> sellerProvider,
      Provider<Function3<CymeDexItemDto, String, String, CymeDexAddClickListener>> useCaseProvider,
      Provider<Function2<CymeDexItemDto, String, CymeDexRemoveClickListener>> addItemProvider,
      Provider<Function2<CymeDexItemDto, String, CymeDexNavigateClickListener>> removeItemProvider) {
    this.sellerProvider = sellerProvider;
    this.useCaseProvider = useCaseProvider;
    this.addItemProvider = addItemProvider;
    this.removeItemProvider = removeItemProvider;
  }

  public static RollerBasketProvider create(Provider<ContextResources> sellerProvider,
      Provider<Function3<CymeDexItemDto, String, String, CymeDexAddClickListener>> useCaseProvider,
      Provider<Function2<CymeDexItemDto, String, CymeDexRemoveClickListener>> addItemProvider,
      Provider<Function2<CymeDexItemDto, String, CymeDexNavigateClickListener>> removeItemProvider) {
    return new RollerBasketProvider(sellerProvider, useCaseProvider, addItemProvider, removeItemProvider);
  }

  /**
   * Arguments go to createRollerCellFactory in the order resources, add, remove, navigate. A null
   * result becomes a NullPointerException here, before any mapper reaches its caller.
   */
  public static CymeDexItemMapper provideRollerBasket(ContextResources freeCargoSubStringUseCase,
      Function3<CymeDexItemDto, String, String, CymeDexAddClickListener> addToBasketFactory,
      Function2<CymeDexItemDto, String, CymeDexRemoveClickListener> removeFactory,
      Function2<CymeDexItemDto, String, CymeDexNavigateClickListener> navigateFactory) {
    // The factory's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(CymeDexFactory.INSTANCE.createRollerCellFactory(freeCargoSubStringUseCase, addToBasketFactory, removeFactory,
        navigateFactory));
  }

  /**
   * Each provider is read once per call, left to right, so every call gets whatever instances
   * those providers hand out at that moment.
   */
  @Override public CymeDexItemMapper get() {
    return provideRollerBasket(sellerProvider.get(), useCaseProvider.get(), addItemProvider.get(), removeItemProvider.get()
        
);
  }
}
