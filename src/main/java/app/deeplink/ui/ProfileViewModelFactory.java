/*
 * Produces a ProfileViewModel in two steps. First, the constructor receives seven dependencies:
 * the cell factory, the menu provider, the progress and unread-count streams, the logout error
 * event, the profile response stream and the use-case controller. Then
 * Injector.injectFragmentManager sets a NavigationManager on the finished instance. All eight
 * providers are stored at construction and resolved anew on every get(), which returns a new view
 * model each time.
 */
package app.deeplink.ui;

import androidx.lifecycle.LiveData;

import app.base.Injector;
import app.inject.logout.ProfileMainCellFactory;
import app.NavigationManager;
import app.profile.menu.ProfileMenuProvider;

import com.v2.profile.conversation.ProfileUseCaseResponse;
import com.v2.profile.logout.LogoutResponse;

import datasource.ContentStream;
import datasource.MutableContent;
import datasource.UseCaseController;

import dagger.internal.Factory;

import injection.ConversationRequest;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
    private final Provider<ProfileMainCellFactory> profileMainCellFactoryProvider;

    private final Provider<ProfileMenuProvider> profileMenuProvider;

    private final Provider<LiveData<Boolean>> showProgressProvider;

    /**
     * Resolves to a ContentStream<String>, so the view model receives the stream that carries the
     * text rather than one fixed value.
     */
    private final Provider<ContentStream<String>> unreadMessageCountTextProvider;

    private final Provider<MutableContent<LogoutResponse>> logoutErrorEventProvider;

    private final Provider<LiveData<ProfileUseCaseResponse>> profileResponseProvider;

    private final Provider<UseCaseController<ConversationRequest, ProfileUseCaseResponse>> dataSourceProvider;

    /**
     * Not a constructor argument. It is used only in get(), after the view model already exists.
     */
    private final Provider<NavigationManager> navigationManagerProvider;

    public ProfileViewModelFactory(Provider<ProfileMainCellFactory> profileMainCellFactory,
            Provider<ProfileMenuProvider> profileMenu, Provider<LiveData<Boolean>> showProgress,
            Provider<ContentStream<String>> unreadMessageCountText,
            Provider<MutableContent<LogoutResponse>> logoutErrorEvent,
            Provider<LiveData<ProfileUseCaseResponse>> profileResponse,
            Provider<UseCaseController<ConversationRequest, ProfileUseCaseResponse>> dataSource,
            Provider<NavigationManager> navigationManager) {
        this.profileMainCellFactoryProvider = profileMainCellFactory;
        this.profileMenuProvider = profileMenu;
        this.showProgressProvider = showProgress;
        this.unreadMessageCountTextProvider = unreadMessageCountText;
        this.logoutErrorEventProvider = logoutErrorEvent;
        this.profileResponseProvider = profileResponse;
        this.dataSourceProvider = dataSource;
        this.navigationManagerProvider = navigationManager;
    }

    public static ProfileViewModelFactory create(Provider<ProfileMainCellFactory> profileMainCellFactory,
            Provider<ProfileMenuProvider> profileMenu, Provider<LiveData<Boolean>> showProgress,
            Provider<ContentStream<String>> unreadMessageCountText,
            Provider<MutableContent<LogoutResponse>> logoutErrorEvent,
            Provider<LiveData<ProfileUseCaseResponse>> profileResponse,
            Provider<UseCaseController<ConversationRequest, ProfileUseCaseResponse>> dataSource,
            Provider<NavigationManager> navigationManager) {
        return new ProfileViewModelFactory(profileMainCellFactory, profileMenu, showProgress, unreadMessageCountText,
                logoutErrorEvent, profileResponse, dataSource, navigationManager);
    }

    /**
     * Leaves out the NavigationManager, so a view model built here lacks it until
     * Injector.injectFragmentManager is called on it. Anyone calling newInstance directly must
     * perform that step too.
     */
    public static ProfileViewModel newInstance(ProfileMainCellFactory profileMainCellFactory,
            ProfileMenuProvider profileMenu, LiveData<Boolean> showProgress,
            ContentStream<String> unreadMessageCountText, MutableContent<LogoutResponse> logoutErrorEvent,
            LiveData<ProfileUseCaseResponse> profileResponse,
            UseCaseController<ConversationRequest, ProfileUseCaseResponse> dataSource) {
        return new ProfileViewModel(profileMainCellFactory, profileMenu, showProgress, unreadMessageCountText,
                logoutErrorEvent, profileResponse, dataSource);
    }

    @Override
    public ProfileViewModel get() {
        // The seven values are resolved in parameter order. If one provider throws, the providers
        // after it are not queried and no view model is made.
        ProfileViewModel instance = newInstance(profileMainCellFactoryProvider.get(), profileMenuProvider.get(),
                showProgressProvider.get(), unreadMessageCountTextProvider.get(), logoutErrorEventProvider.get(),
                profileResponseProvider.get(), dataSourceProvider.get());
        // Runs after construction, so the NavigationManager is not available inside the
        // ProfileViewModel constructor. Without this line the returned view model would lack it.
        Injector.injectFragmentManager(instance, navigationManagerProvider.get());
        return instance;
    }

}
