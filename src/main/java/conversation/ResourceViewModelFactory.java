/*
 * Builds a MessageDetailViewModel from Resources and four messaging use cases, then sets a
 * NavigationManager on it. get() reads the five constructor inputs and builds the object through
 * provideInstance. Only after that does it call Injector.injectNavigationManager, so the manager
 * is set after the constructor has run. Each call builds a new view model and reads every provider
 * again.
 */
package conversation;

import android.content.res.Resources;

import app.NavigationManager;
import app.base.Injector;

import app.messaging.usecase.AddMessageUseCase;
import app.messaging.usecase.CreateConversationUseCase;
import app.messaging.usecase.GetConversationSubjectUseCase;
import app.messaging.usecase.GetMessageDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceViewModelFactory implements Factory<MessageDetailViewModel> {

    private final Provider<Resources> resourcesProvider;
    /**
     * Supplies the GetMessageDetailUseCase, which provideInstance receives as its viewModel
     * parameter.
     */
    private final Provider<GetMessageDetailUseCase> viewModelProvider;
    /**
     * Supplies the AddMessageUseCase, passed as the adapter argument.
     */
    private final Provider<AddMessageUseCase> adapterProvider;
    /**
     * Supplies the CreateConversationUseCase, passed as the binder argument.
     */
    private final Provider<CreateConversationUseCase> binderProvider;
    /**
     * Supplies the GetConversationSubjectUseCase, passed as the helper argument.
     */
    private final Provider<GetConversationSubjectUseCase> helperProvider;
    /**
     * Supplies the NavigationManager, which goes to Injector after construction rather than to the
     * constructor.
     */
    private final Provider<NavigationManager> schedulerProvider;

    public ResourceViewModelFactory(
        Provider<Resources> resourcesProvider,
        Provider<GetMessageDetailUseCase> viewModelProvider,
        Provider<AddMessageUseCase> adapterProvider,
        Provider<CreateConversationUseCase> binderProvider,
        Provider<GetConversationSubjectUseCase> helperProvider,
        Provider<NavigationManager> schedulerProvider
    ) {
        this.resourcesProvider = resourcesProvider;
        this.viewModelProvider = viewModelProvider;
        this.adapterProvider = adapterProvider;
        this.binderProvider = binderProvider;
        this.helperProvider = helperProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ResourceViewModelFactory create(
        Provider<Resources> resourcesProvider,
        Provider<GetMessageDetailUseCase> viewModelProvider,
        Provider<AddMessageUseCase> adapterProvider,
        Provider<CreateConversationUseCase> binderProvider,
        Provider<GetConversationSubjectUseCase> helperProvider,
        Provider<NavigationManager> schedulerProvider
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

    /**
     * Takes no NavigationManager, so an object built by calling this directly has no manager set
     * by this code; get() adds it afterwards.
     */
    public static MessageDetailViewModel provideInstance(
        Resources resources,
        GetMessageDetailUseCase viewModel,
        AddMessageUseCase adapter,
        CreateConversationUseCase binder,
        GetConversationSubjectUseCase helper
    ) {
        // Arguments go to the constructor by position in this order, so reordering them must match
        // the constructor.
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
        // This runs after construction, so the manager is not set while the constructor runs on
        // this path.
        Injector.injectNavigationManager(instance, schedulerProvider.get());
        return instance;
    }
}
