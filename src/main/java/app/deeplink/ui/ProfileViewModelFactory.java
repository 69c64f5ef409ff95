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

import gz.d_2;

import injection.ConversationRequest;

import o00.a_2;

/**
 * Builds a ProfileViewModel from seven constructor values, then sets the NavigationManager through
 * Injector.injectFragmentManager.
 */
public final class ProfileViewModelFactory implements d_2<ProfileViewModel> {
    private final a_2<ProfileMainCellFactory> profileMainCellFactoryProvider;

    private final a_2<ProfileMenuProvider> profileMenuProvider;

    private final a_2<LiveData<Boolean>> showProgressProvider;

    private final a_2<ContentStream<String>> unreadMessageCountTextProvider;

    private final a_2<MutableContent<LogoutResponse>> logoutErrorEventProvider;

    private final a_2<LiveData<ProfileUseCaseResponse>> profileResponseProvider;

    private final a_2<UseCaseController<ConversationRequest, ProfileUseCaseResponse>> dataSourceProvider;

    /**
     * Not a constructor argument; it is used only by the injection step after construction.
     */
    private final a_2<NavigationManager> navigationManagerProvider;

    public ProfileViewModelFactory(a_2<ProfileMainCellFactory> profileMainCellFactory,
            a_2<ProfileMenuProvider> profileMenu, a_2<LiveData<Boolean>> showProgress,
            a_2<ContentStream<String>> unreadMessageCountText,
            a_2<MutableContent<LogoutResponse>> logoutErrorEvent,
            a_2<LiveData<ProfileUseCaseResponse>> profileResponse,
            a_2<UseCaseController<ConversationRequest, ProfileUseCaseResponse>> dataSource,
            a_2<NavigationManager> navigationManager) {
        this.profileMainCellFactoryProvider = profileMainCellFactory;
        this.profileMenuProvider = profileMenu;
        this.showProgressProvider = showProgress;
        this.unreadMessageCountTextProvider = unreadMessageCountText;
        this.logoutErrorEventProvider = logoutErrorEvent;
        this.profileResponseProvider = profileResponse;
        this.dataSourceProvider = dataSource;
        this.navigationManagerProvider = navigationManager;
    }

    public static ProfileViewModelFactory create(a_2<ProfileMainCellFactory> profileMainCellFactory,
            a_2<ProfileMenuProvider> profileMenu, a_2<LiveData<Boolean>> showProgress,
            a_2<ContentStream<String>> unreadMessageCountText,
            a_2<MutableContent<LogoutResponse>> logoutErrorEvent,
            a_2<LiveData<ProfileUseCaseResponse>> profileResponse,
            a_2<UseCaseController<ConversationRequest, ProfileUseCaseResponse>> dataSource,
            a_2<NavigationManager> navigationManager) {
        return new ProfileViewModelFactory(profileMainCellFactory, profileMenu, showProgress, unreadMessageCountText,
                logoutErrorEvent, profileResponse, dataSource, navigationManager);
    }

    /**
     * Takes seven of the eight values. The returned instance has no NavigationManager until
     * injectFragmentManager runs, so the ProfileViewModel constructor cannot rely on it.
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
        // All seven values are obtained on each call, in the constructor's parameter order.
        ProfileViewModel instance = newInstance(profileMainCellFactoryProvider.get(), profileMenuProvider.get(),
                showProgressProvider.get(), unreadMessageCountTextProvider.get(), logoutErrorEventProvider.get(),
                profileResponseProvider.get(), dataSourceProvider.get());
        // This runs only after construction has finished. Every get() returns a new, fully wired
        // ProfileViewModel; none is shared.
        Injector.injectFragmentManager(instance, navigationManagerProvider.get());
        return instance;
    }

}
