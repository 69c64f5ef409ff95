/*
 * Creates ThreeDSecureWhatIsDialogLauncher objects from three providers: ContextResources, an
 * Android Context and a DialogFactory. create and the constructor only store the providers. get()
 * resolves all three on every call, in resources, context, dialog factory order, and passes them
 * to newInstance, which constructs a new launcher.
 */
package app.factory.order;

import android.content.Context;
import app.ContextResources;
import app.dialog3.DialogFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderSummaryFactory implements Factory<ThreeDSecureWhatIsDialogLauncher> {
    private final Provider<ContextResources> moduleProvider;

    private final Provider<Context> contextProvider;

    private final Provider<DialogFactory> providerProvider;

    public OrderSummaryFactory(Provider<ContextResources> moduleProvider, Provider<Context> contextProvider, Provider<DialogFactory> providerProvider) {
        this.moduleProvider = moduleProvider;
        this.contextProvider = contextProvider;
        this.providerProvider = providerProvider;
    }

    public static OrderSummaryFactory create(Provider<ContextResources> moduleProvider, Provider<Context> contextProvider, Provider<DialogFactory> providerProvider) {
        return new OrderSummaryFactory(moduleProvider, contextProvider, providerProvider);
    }

    /**
     * Static entry point for building a launcher directly when the three dependencies are already
     * resolved, bypassing the providers.
     */
    public static ThreeDSecureWhatIsDialogLauncher newInstance(ContextResources module, Context context, DialogFactory provider) {
        return new ThreeDSecureWhatIsDialogLauncher(module, context, provider);
    }

    @Override
    public ThreeDSecureWhatIsDialogLauncher get() {
        return newInstance(moduleProvider.get(), contextProvider.get(), providerProvider.get());
    }

}
