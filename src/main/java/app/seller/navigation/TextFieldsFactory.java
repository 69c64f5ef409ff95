package app.seller.navigation;

import app.NavigationManager;

import gz.d_2;

import o00.a_2;

/**
 * Three dependencies share the type String, so the compiler cannot catch them being swapped.
 */
public final class TextFieldsFactory implements d_2<SellerActionNavigator> {
    private final a_2<String> firstProvider;
    private final a_2<String> secondProvider;
    private final a_2<String> thirdProvider;
    private final a_2<NavigationManager> resourceProvider;

    public TextFieldsFactory(a_2<String> firstProvider, a_2<String> secondProvider, a_2<String> thirdProvider, a_2<NavigationManager> resourceProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.resourceProvider = resourceProvider;
    }

    public static TextFieldsFactory create(a_2<String> firstProvider, a_2<String> secondProvider, a_2<String> thirdProvider, a_2<NavigationManager> resourceProvider) {
        return new TextFieldsFactory(firstProvider, secondProvider, thirdProvider, resourceProvider);
    }

    /**
     * first, second and third reach SellerActionNavigator by position. Their order here must match
     * its constructor.
     */
    public static SellerActionNavigator newInstance(String first, String second, String third, NavigationManager navigationManager) {
        return new SellerActionNavigator(first, second, third, navigationManager);
    }

    @Override
    public SellerActionNavigator get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.resourceProvider.get());
    }
}
