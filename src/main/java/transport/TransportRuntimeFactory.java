/*
 * Builds TransportRuntime instances from five providers in the shape of a Dagger factory. create
 * and the constructor only store the providers, so nothing is fetched until get. get pulls a value
 * from each provider and passes them to newInstance, which calls the package-private constructor.
 * Each get therefore builds a new runtime and runs its initializer again.
 */
package transport;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * 功能描述:项目运行时环境工厂类
 */
public final class TransportRuntimeFactory implements Factory<TransportRuntime> {
    private final Provider<time.Clock> uptimeClockProvider;
    private final Provider<time.Clock> wallClockProvider;
    private final Provider<scheduling.Scheduler> schedulerProvider;
    private final Provider<setup.RuntimeConfig> configProvider;
    private final Provider<setup.Initializer> initializerProvider;

    public TransportRuntimeFactory(
            Provider<time.Clock> uptimeClockProvider,
            Provider<time.Clock> wallClockProvider,
            Provider<scheduling.Scheduler> schedulerProvider,
            Provider<setup.RuntimeConfig> configProvider,
            Provider<setup.Initializer> initializerProvider) {
        this.uptimeClockProvider = uptimeClockProvider;
        this.wallClockProvider = wallClockProvider;
        this.schedulerProvider = schedulerProvider;
        this.configProvider = configProvider;
        this.initializerProvider = initializerProvider;
    }

    public static TransportRuntimeFactory create(
            Provider<time.Clock> uptimeClockProvider,
            Provider<time.Clock> wallClockProvider,
            Provider<scheduling.Scheduler> schedulerProvider,
            Provider<setup.RuntimeConfig> configProvider,
            Provider<setup.Initializer> initializerProvider) {
        return new TransportRuntimeFactory(
                uptimeClockProvider,
                wallClockProvider,
                schedulerProvider,
                configProvider,
                initializerProvider);
    }

    /**
     * Public entry to the package-private constructor. Argument order matters because both clocks
     * share a type: uptime first, then wall time.
     */
    public static TransportRuntime newInstance(
            time.Clock uptimeClock,
            time.Clock wallClock,
            scheduling.Scheduler scheduler,
            setup.RuntimeConfig config,
            setup.Initializer initializer) {
        return new TransportRuntime(uptimeClock, wallClock, scheduler, config, initializer);
    }

    @Override
    public TransportRuntime get() {
        // Providers are read in constructor order; swapping the two clock providers would still
        // compile but would mix uptime and wall time.
        return newInstance(
                uptimeClockProvider.get(),
                wallClockProvider.get(),
                schedulerProvider.get(),
                configProvider.get(),
                initializerProvider.get());
    }
}
