/*
 * Provides a FieldState of String from IdentityRequirementModule.createTaxNumberValidation. That
 * method receives only the ContextResources pulled from resourceProvider on each get call, and the
 * module is kept directly from construction.
 */
package app.providers.submit;

import app.ContextResources;

import app.config.FieldState;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TitleFactory implements Factory<FieldState<String>> {
    private final IdentityRequirementModule module;

    private final Provider<ContextResources> resourceProvider;

    public TitleFactory(IdentityRequirementModule module, Provider<ContextResources> resourceProvider) {
        this.module = module;
        this.resourceProvider = resourceProvider;
    }

    public static TitleFactory create(IdentityRequirementModule module,
                                      Provider<ContextResources> resourceProvider) {
        return new TitleFactory(module, resourceProvider);
    }

    public static FieldState<String> createInstance(IdentityRequirementModule identityRequirementModule,
                                                    ContextResources resourceContentController) {
        // Unlike the id number validation binding, no validator is passed here. A null return from
        // the module method makes checkNotNullFromProvides throw a NullPointerException.
        return Preconditions.checkNotNullFromProvides(identityRequirementModule.createTaxNumberValidation(resourceContentController));
    }

    @Override
    public FieldState<String> get() {
        return createInstance(module, resourceProvider.get());
    }
}
