/*
 * Creates the UseCaseController that takes a ConversationRequest and yields a
 * ProfileUseCaseResponse by handing an UnreadProfileUseCase to
 * ProfileDataProvider.createConversationDataSource. The controller it produces is the input type
 * of the conversation LiveData and loading factories in this package.
 */
package app.profile.di2;

import com.v2.profile.conversation.ProfileUseCaseResponse;

import datasource.UseCaseController;

import injection.ConversationRequest;
import injection.UnreadProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileConversationUseCaseFactory implements Factory<UseCaseController<ConversationRequest, ProfileUseCaseResponse>> {
    private final ProfileDataProvider dataProvider;
    private final Provider<UnreadProfileUseCase> unreadProfileUseCase;

    public ProfileConversationUseCaseFactory(ProfileDataProvider dataProvider2, Provider<UnreadProfileUseCase> unreadProfileUseCase2) {
        this.dataProvider = dataProvider2;
        this.unreadProfileUseCase = unreadProfileUseCase2;
    }

    public static ProfileConversationUseCaseFactory create(ProfileDataProvider dataProvider2, Provider<UnreadProfileUseCase> unreadProfileUseCase2) {
        return new ProfileConversationUseCaseFactory(dataProvider2, unreadProfileUseCase2);
    }

    public static UseCaseController<ConversationRequest, ProfileUseCaseResponse> provideInstance(ProfileDataProvider dataProvider2, UnreadProfileUseCase unreadProfileUseCase2) {
        // A null controller from createConversationDataSource makes checkNotNullFromProvides throw
        // a NullPointerException.
        return Preconditions.checkNotNullFromProvides(dataProvider2.createConversationDataSource(unreadProfileUseCase2));
    }

    @Override
    public UseCaseController<ConversationRequest, ProfileUseCaseResponse> get() {
        // Each get calls the use-case provider again and asks the data provider for a new
        // controller. Whether two calls share a controller depends on how this factory is bound.
        return provideInstance(this.dataProvider, this.unreadProfileUseCase.get());
    }
}
