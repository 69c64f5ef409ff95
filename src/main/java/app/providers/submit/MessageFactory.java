/*
 * Produces a FieldState of String, built by IdentityRequirementModule.createIdNumberValidation
 * from ContextResources and a TcknValidator. The module is stored directly, while the other two
 * inputs come from providers read on each get call. TitleFactory binds the same FieldState type
 * through createTaxNumberValidation, using only ContextResources.
 */
package app.providers.submit;

import app.ContextResources;

import app.config.FieldState;

import app.model.provider.TcknValidator;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageFactory implements Factory<FieldState<String>> {
    private final IdentityRequirementModule module;

    private final Provider<ContextResources> resourceProvider;

    /**
     * Despite its name this supplies a TcknValidator, passed as the second argument to
     * createIdNumberValidation.
     */
    private final Provider<TcknValidator> stringProvider;

    public MessageFactory(IdentityRequirementModule module,
                          Provider<ContextResources> resourceProvider,
                          Provider<TcknValidator> stringProvider) {
        this.module = module;
        this.resourceProvider = resourceProvider;
        this.stringProvider = stringProvider;
    }

    public static MessageFactory create(IdentityRequirementModule module,
                                        Provider<ContextResources> resourceProvider,
                                        Provider<TcknValidator> stringProvider) {
        return new MessageFactory(module, resourceProvider, stringProvider);
    }

    public static FieldState<String> createInstance(IdentityRequirementModule identityRequirementModule,
                                                    ContextResources resourceContentController,
                                                    TcknValidator stringContentController) {
        // checkNotNullFromProvides throws a NullPointerException rather than passing on a null
        // from the module method.
        return Preconditions.checkNotNullFromProvides(identityRequirementModule.createIdNumberValidation(resourceContentController, stringContentController));
    }

    @Override
    public FieldState<String> get() {
        return createInstance(module, resourceProvider.get(), stringProvider.get());
    }
}
