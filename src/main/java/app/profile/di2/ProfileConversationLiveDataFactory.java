/*
 * Exposes conversation results as a LiveData of ProfileUseCaseResponse by asking
 * ProfileDataProvider.getConversationResponse for it from the conversation UseCaseController. get
 * obtains the controller from its provider, and provideInstance refuses a null LiveData.
 */
package app.profile.di2;

import androidx.lifecycle.LiveData;

import com.v2.profile.conversation.ProfileUseCaseResponse;

import datasource.UseCaseController;

import injection.ConversationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileConversationLiveDataFactory implements Factory<LiveData<ProfileUseCaseResponse>> {
    private final ProfileDataProvider dataProvider;
    /**
     * Its type is the output of ProfileConversationUseCaseFactory, and
     * ProfileLoadingLiveDataFactory takes the same type.
     */
    private final Provider<UseCaseController<ConversationRequest, ProfileUseCaseResponse>> conversationUseCase;

    public ProfileConversationLiveDataFactory(ProfileDataProvider dataProvider2, Provider<UseCaseController<ConversationRequest, ProfileUseCaseResponse>> conversationUseCase2) {
        this.dataProvider = dataProvider2;
        this.conversationUseCase = conversationUseCase2;
    }

    public static ProfileConversationLiveDataFactory create(ProfileDataProvider dataProvider2, Provider<UseCaseController<ConversationRequest, ProfileUseCaseResponse>> conversationUseCase2) {
        return new ProfileConversationLiveDataFactory(dataProvider2, conversationUseCase2);
    }

    public static LiveData<ProfileUseCaseResponse> provideInstance(ProfileDataProvider dataProvider2, UseCaseController<ConversationRequest, ProfileUseCaseResponse> conversationUseCase2) {
        // If getConversationResponse returns null, checkNotNullFromProvides throws a
        // NullPointerException rather than handing null to the injection site.
        return Preconditions.checkNotNullFromProvides(dataProvider2.getConversationResponse(conversationUseCase2));
    }

    @Override
    public LiveData<ProfileUseCaseResponse> get() {
        // A controller is requested from the provider on every get.
        return provideInstance(this.dataProvider, this.conversationUseCase.get());
    }
}
