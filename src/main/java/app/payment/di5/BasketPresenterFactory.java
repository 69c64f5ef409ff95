/*
 * Wires a TaldeLorSnackBar for the basket screen as a Dagger factory. create() or the constructor
 * stores four providers, and get() resolves them in argument order. provideInstance then calls the
 * TaldeLorSnackBar constructor, so it is the place to update if that constructor changes.
 */
package app.payment.di5;

import com.v2.payment.basket.BasketFragment;

import dagger.internal.Factory;

import snackbar.SnackBarBuilder;

import app.ContextResources;

import basket2.BasketProductRepository;

import javax.inject.Provider;

/**
 * Supplies a TaldeLorSnackBar tied to the BasketFragment. Every get() builds a new one from
 * fresh lookups of all four dependencies.
 */
public final class BasketPresenterFactory implements Factory<TaldeLorSnackBar>
{
    /**
     * Supplies the BasketFragment the snack bar is tied to; get() resolves it before the other
     * three providers.
     */
    private final Provider<BasketFragment> fragmentProvider;
    
    private final Provider<ContextResources> contextResourcesProvider;
    
    private final Provider<SnackBarBuilder> snackBarBuilderProvider;
    
    /**
     * Supplies the BasketProductRepository, which is passed last to the snack bar.
     */
    private final Provider<BasketProductRepository> basketProductRepositoryProvider;
    
    public BasketPresenterFactory(final Provider<BasketFragment> fragmentProvider, final Provider<ContextResources> contextResourcesProvider, final Provider<SnackBarBuilder> snackBarBuilderProvider, final Provider<BasketProductRepository> basketProductRepositoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.contextResourcesProvider = contextResourcesProvider;
        this.snackBarBuilderProvider = snackBarBuilderProvider;
        this.basketProductRepositoryProvider = basketProductRepositoryProvider;
    }
    
    public static BasketPresenterFactory create(final Provider<BasketFragment> provider, final Provider<ContextResources> provider2, final Provider<SnackBarBuilder> provider3, final Provider<BasketProductRepository> provider4) {
        return new BasketPresenterFactory(provider, provider2, provider3, provider4);
    }
    
    /**
     * Parameter order follows the TaldeLorSnackBar constructor: fragment, resources, snack bar
     * builder, product repository.
     */
    public static TaldeLorSnackBar provideInstance(final BasketFragment basketFragment, final ContextResources contextResources, final SnackBarBuilder snackBarBuilder, final BasketProductRepository basketProductRepository) {
        return new TaldeLorSnackBar(basketFragment, contextResources, snackBarBuilder, basketProductRepository);
    }
    
    @Override
    public TaldeLorSnackBar get() {
        // Java evaluates these arguments left to right, so if one provider throws, the later
        // providers are never consulted and no snack bar is built.
        return provideInstance(this.fragmentProvider.get(), this.contextResourcesProvider.get(), this.snackBarBuilderProvider.get(), this.basketProductRepositoryProvider.get());
    }
}
