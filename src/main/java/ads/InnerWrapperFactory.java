/*
 * Builds an AdEventsRepository around an AdEventApi for Dagger. Each get() call reads the provider
 * once and passes the result to provideInstance, which constructs a new repository every time,
 * since this factory keeps no instance between calls.
 */
package ads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InnerWrapperFactory implements Factory<AdEventsRepository> {

    private final Provider<AdEventApi> sourceProvider;

    public InnerWrapperFactory(Provider<AdEventApi> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static InnerWrapperFactory create(Provider<AdEventApi> sourceProvider) {
        return new InnerWrapperFactory(sourceProvider);
    }

    /**
     * Callers holding an AdEventApi can use this static method directly, skipping the provider.
     */
    public static AdEventsRepository provideInstance(AdEventApi source) {
        return new AdEventsRepository(source);
    }

    @Override
    public AdEventsRepository get() {
        return provideInstance(sourceProvider.get());
    }
}
