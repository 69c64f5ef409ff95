/*
 * Builds a SellerActionNavigator from three strings and a NavigationManager, resolving all four
 * providers on every get.
 */
package app.seller.navigation;

import app.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextFieldsFactory implements Factory<SellerActionNavigator> {
    /**
     * The three string providers share one type, so the compiler cannot catch them being swapped;
     * position alone decides which value reaches which constructor parameter, in every method
     * here.
     */
    private final Provider<String> firstProvider;
    private final Provider<String> secondProvider;
    private final Provider<String> thirdProvider;
    private final Provider<NavigationManager> resourceProvider;

    public TextFieldsFactory(Provider<String> firstProvider, Provider<String> secondProvider, Provider<String> thirdProvider, Provider<NavigationManager> resourceProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.resourceProvider = resourceProvider;
    }

    public static TextFieldsFactory create(Provider<String> firstProvider, Provider<String> secondProvider, Provider<String> thirdProvider, Provider<NavigationManager> resourceProvider) {
        return new TextFieldsFactory(firstProvider, secondProvider, thirdProvider, resourceProvider);
    }

    public static SellerActionNavigator newInstance(String first, String second, String third, NavigationManager navigationManager) {
        return new SellerActionNavigator(first, second, third, navigationManager);
    }

    @Override
    public SellerActionNavigator get() {
        // The strings are resolved first to third, then the NavigationManager, in the same order
        // as newInstance's parameters.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.resourceProvider.get());
    }
}
