package ads;

import gz.d_2;

import o00.a_2;

/**
 * Builds a new AdEventTracker around the AdEventsRepository supplied on each get(). No instance is
 * kept between calls.
 */
public final class OuterWrapperFactory implements d_2<AdEventTracker> {

    private final a_2<AdEventsRepository> innerProvider;

    public OuterWrapperFactory(a_2<AdEventsRepository> innerProvider) {
        this.innerProvider = innerProvider;
    }

    public static OuterWrapperFactory create(a_2<AdEventsRepository> innerProvider) {
        return new OuterWrapperFactory(innerProvider);
    }

    public static AdEventTracker provideInstance(AdEventsRepository inner) {
        return new AdEventTracker(inner);
    }

    @Override
    public AdEventTracker get() {
        return provideInstance(innerProvider.get());
    }
}
