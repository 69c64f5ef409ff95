/*
 * Builds an AdEventTracker around an AdEventsRepository for Dagger. Each get() call reads the
 * provider once and hands that repository to provideInstance, which constructs a new tracker per
 * call; this factory keeps no instance between calls.
 */
package ads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OuterWrapperFactory implements Factory<AdEventTracker> {

    private final Provider<AdEventsRepository> innerProvider;

    public OuterWrapperFactory(Provider<AdEventsRepository> innerProvider) {
        this.innerProvider = innerProvider;
    }

    public static OuterWrapperFactory create(Provider<AdEventsRepository> innerProvider) {
        return new OuterWrapperFactory(innerProvider);
    }

    /**
     * Callers holding a repository can use this static method directly, skipping the provider.
     */
    public static AdEventTracker provideInstance(AdEventsRepository inner) {
        return new AdEventTracker(inner);
    }

    @Override
    public AdEventTracker get() {
        return provideInstance(innerProvider.get());
    }
}
