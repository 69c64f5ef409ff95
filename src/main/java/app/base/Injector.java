package app.base;

import app.NavigationManager;

/**
 * Members injector of BaseViewModel: the factories build a view model, then hand it the
 * NavigationManager that its ggFragmentManager holds. The factories call it under several names.
 */
public final class Injector {
    private Injector() {}

    public static void injectNavigationManager(BaseViewModel instance, NavigationManager navigationManager) {
        instance.setGgFragmentManager(navigationManager);
    }

    public static void inject(BaseViewModel instance, NavigationManager navigationManager) {
        injectNavigationManager(instance, navigationManager);
    }

    public static void injectFragmentManager(BaseViewModel instance, NavigationManager navigationManager) {
        injectNavigationManager(instance, navigationManager);
    }

    public static void injectMembers(BaseViewModel instance, NavigationManager navigationManager) {
        injectNavigationManager(instance, navigationManager);
    }

    public static void injectNavigator(BaseViewModel instance, NavigationManager navigationManager) {
        injectNavigationManager(instance, navigationManager);
    }

    public static void injectNavigation(BaseViewModel instance, NavigationManager navigationManager) {
        injectNavigationManager(instance, navigationManager);
    }
}
