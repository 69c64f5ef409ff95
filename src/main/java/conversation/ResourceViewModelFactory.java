package conversation;

import android.content.res.Resources;

import app.NavigationManager;
import app.base.Injector;

import app.messaging.usecase.AddMessageUseCase;
import app.messaging.usecase.CreateConversationUseCase;
import app.messaging.usecase.GetConversationSubjectUseCase;
import app.messaging.usecase.GetMessageDetailUseCase;

import gz.d_2;

import o00.a_2;

/**
 * Builds a new MessageDetailViewModel on every get(). Five values go to the constructor, and the
 * NavigationManager is set afterwards.
 */
public final class ResourceViewModelFactory implements d_2<MessageDetailViewModel> {

    private final a_2<Resources> resourcesProvider;
    private final a_2<GetMessageDetailUseCase> viewModelProvider;
    private final a_2<AddMessageUseCase> adapterProvider;
    private final a_2<CreateConversationUseCase> binderProvider;
    private final a_2<GetConversationSubjectUseCase> helperProvider;
    private final a_2<NavigationManager> schedulerProvider;

    /**
     * Each source is typed by what it supplies: viewModelProvider gives GetMessageDetailUseCase,
     * adapterProvider AddMessageUseCase, binderProvider CreateConversationUseCase, helperProvider
     * GetConversationSubjectUseCase.
     */
    public ResourceViewModelFactory(
        a_2<Resources> resourcesProvider,
        a_2<GetMessageDetailUseCase> viewModelProvider,
        a_2<AddMessageUseCase> adapterProvider,
        a_2<CreateConversationUseCase> binderProvider,
        a_2<GetConversationSubjectUseCase> helperProvider,
        a_2<NavigationManager> schedulerProvider
    ) {
        this.resourcesProvider = resourcesProvider;
        this.viewModelProvider = viewModelProvider;
        this.adapterProvider = adapterProvider;
        this.binderProvider = binderProvider;
        this.helperProvider = helperProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ResourceViewModelFactory create(
        a_2<Resources> resourcesProvider,
        a_2<GetMessageDetailUseCase> viewModelProvider,
        a_2<AddMessageUseCase> adapterProvider,
        a_2<CreateConversationUseCase> binderProvider,
        a_2<GetConversationSubjectUseCase> helperProvider,
        a_2<NavigationManager> schedulerProvider
    ) {
        return new ResourceViewModelFactory(
            resourcesProvider,
            viewModelProvider,
            adapterProvider,
            binderProvider,
            helperProvider,
            schedulerProvider
        );
    }

    public static MessageDetailViewModel provideInstance(
        Resources resources,
        GetMessageDetailUseCase viewModel,
        AddMessageUseCase adapter,
        CreateConversationUseCase binder,
        GetConversationSubjectUseCase helper
    ) {
        return new MessageDetailViewModel(resources, viewModel, adapter, binder, helper);
    }

    @Override
    public MessageDetailViewModel get() {
        MessageDetailViewModel instance = provideInstance(
            resourcesProvider.get(),
            viewModelProvider.get(),
            adapterProvider.get(),
            binderProvider.get(),
            helperProvider.get()
        );
        // Runs after construction, so the MessageDetailViewModel constructor cannot use the
        // NavigationManager, and provideInstance alone never sets it.
        Injector.injectNavigationManager(instance, schedulerProvider.get());
        return instance;
    }
}
