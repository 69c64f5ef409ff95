/*
 * Produces one LiveData of Boolean by passing both the conversation UseCaseController and the
 * logout UseCaseController to ProfileDataProvider.getCombinedLoading. It takes the outputs of
 * ProfileConversationUseCaseFactory and ProfileLogoutUseCaseFactory, so building it resolves both
 * controllers.
 */
package app.profile.di2;

import androidx.lifecycle.LiveData;

import com.v2.profile.conversation.ProfileUseCaseResponse;
import com.v2.profile.logout.LogoutResponse;

import datasource.UseCaseController;

import injection.ConversationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

public final class ProfileLoadingLiveDataFactory implements Factory<LiveData<Boolean>> {
    private final ProfileDataProvider dataProvider;
    private final Provider<UseCaseController<ConversationRequest, ProfileUseCaseResponse>> conversationUseCase;
    /**
     * This is the same controller type that the logout LiveData and state factories take. Its
     * input type is Unit.
     */
    private final Provider<UseCaseController<Unit, LogoutResponse>> logoutUseCase;

    public ProfileLoadingLiveDataFactory(ProfileDataProvider dataProvider2, Provider<UseCaseController<ConversationRequest, ProfileUseCaseResponse>> conversationUseCase2, Provider<UseCaseController<Unit, LogoutResponse>> logoutUseCase2) {
        this.dataProvider = dataProvider2;
        this.conversationUseCase = conversationUseCase2;
        this.logoutUseCase = logoutUseCase2;
    }

    public static ProfileLoadingLiveDataFactory create(ProfileDataProvider dataProvider2, Provider<UseCaseController<ConversationRequest, ProfileUseCaseResponse>> conversationUseCase2, Provider<UseCaseController<Unit, LogoutResponse>> logoutUseCase2) {
        return new ProfileLoadingLiveDataFactory(dataProvider2, conversationUseCase2, logoutUseCase2);
    }

    public static LiveData<Boolean> provideInstance(ProfileDataProvider dataProvider2, UseCaseController<ConversationRequest, ProfileUseCaseResponse> conversationUseCase2, UseCaseController<Unit, LogoutResponse> logoutUseCase2) {
        // The argument order is conversation controller first, then logout controller.
        // checkNotNullFromProvides rejects a null result with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(dataProvider2.getCombinedLoading(conversationUseCase2, logoutUseCase2));
    }

    @Override
    public LiveData<Boolean> get() {
        // On each get, the conversation provider is called before the logout provider, following
        // Java's left-to-right argument evaluation.
        return provideInstance(this.dataProvider, this.conversationUseCase.get(), this.logoutUseCase.get());
    }
}
