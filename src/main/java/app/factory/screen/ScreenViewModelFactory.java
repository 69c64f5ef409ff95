/*
 * Creates ScreenViewModel objects in three steps. get() constructs the view model from a
 * ScreenRepository, then uses ViewModelMembersInjector to set a ViewModelHelper, and finally sets
 * a NavigationManager. Only the repository is a constructor argument. The other two dependencies
 * are applied to the finished instance, which is why the factory keeps three providers while
 * newInstance takes one parameter.
 */
package app.factory.screen;

import app.NavigationManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import injection.ViewModelHelper;
import injection.ViewModelMembersInjector;
import screendata.ScreenRepository;

public final class ScreenViewModelFactory implements Factory<ScreenViewModel> {
    private final Provider<ScreenRepository> repositoryProvider;

    private final Provider<ViewModelHelper> helperProvider;

    private final Provider<NavigationManager> navigationManagerProvider;

    public ScreenViewModelFactory(Provider<ScreenRepository> repositoryProvider, Provider<ViewModelHelper> helperProvider, Provider<NavigationManager> navigationManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
        this.navigationManagerProvider = navigationManagerProvider;
    }

    public static ScreenViewModelFactory create(Provider<ScreenRepository> repositoryProvider, Provider<ViewModelHelper> helperProvider, Provider<NavigationManager> navigationManagerProvider) {
        return new ScreenViewModelFactory(repositoryProvider, helperProvider, navigationManagerProvider);
    }

    /**
     * Returns the view model before the helper and NavigationManager are injected. get() completes
     * both.
     */
    public static ScreenViewModel newInstance(ScreenRepository repository) {
        return new ScreenViewModel(repository);
    }

    @Override
    public ScreenViewModel get() {
        ScreenViewModel instance = newInstance(repositoryProvider.get());
        // The instance must exist before these two member-injection calls. The helper is set
        // before the NavigationManager.
        ViewModelMembersInjector.injectHelper(instance, helperProvider.get());
        ViewModelMembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        return instance;
    }

}
