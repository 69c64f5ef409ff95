/*
 * Holds the clocks, scheduler and config used for sending events, and exposes one process-wide
 * instance reached through a component built by initialize. initialize must run before
 * getInstance, which otherwise throws IllegalStateException. createTransport turns a destination
 * into a transport bound to this runtime. send stamps each event with a context taken from both
 * clocks and hands it to the scheduler.
 */
package transport;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

/**
 * 功能描述:项目运行时环境
 */
public class TransportRuntime implements SameDayOptionAdapter {
    private static volatile TransportRuntimeComponent instance = null;
    private final time.Clock uptimeClock;
    private final time.Clock wallClock;
    private final scheduling.Scheduler scheduler;
    private final setup.RuntimeConfig config;

    TransportRuntime(
            time.Clock uptimeClock,
            time.Clock wallClock,
            scheduling.Scheduler scheduler,
            setup.RuntimeConfig config,
            setup.Initializer initialization) {
        this.uptimeClock = uptimeClock;
        this.wallClock = wallClock;
        this.scheduler = scheduler;
        this.config = config;
        // The initializer runs inside the constructor, so every construction triggers it once
        // before the runtime is used.
        initialization.initialize();
    }

    public setup.RuntimeConfig getConfig() {
        return config;
    }

    /**
     * 通过事件创建传输对象
     */
    public transport.api.Transport createTransport(Destination event) {
        return new TransportImpl(
                getSupportedEncodings(event),
                TransportTarget.builder().setName(event.getName()).setExtras(event.getExtras()).build(),
                this);
    }

    private static Set<transport.api.Encoding> getSupportedEncodings(Destination event) {
        if (event instanceof EncodedDestination) {
            // Wrapping the destination's set keeps callers of the transport from modifying the
            // encodings through it.
            return Collections.unmodifiableSet(((EncodedDestination) event).getSupportedEncodings());
        } else {
            // Destinations that declare no encodings fall back to a single proto encoding.
            return Collections.singleton(transport.api.Encoding.of("proto"));
        }
    }

    /**
     * 获取RuntimeComponent，并get到TransportRuntime
     */
    public static TransportRuntime getInstance() {
        // Reads the volatile field once into a local, so the null check and the getRuntime call
        // see the same component.
        TransportRuntimeComponent localRef = instance;
        if (localRef == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return localRef.getRuntime();
    }


    public static void initialize(Context context) {
        // Double-checked locking: the outer check skips the lock once a component exists, and the
        // inner check stops two threads from building two. Later calls with a different context
        // are ignored.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    instance = DefaultTransportRuntimeComponent.builder().setApplicationContext(context).build();
                }
            }
        }
    }

    @Override
    public void send(SameDayEvent sameDayEvent, transport.api.SendOption sendOption) {
        // The target is combined with the option carried in the payload before scheduling, so the
        // same destination can be scheduled with per-event options.
        scheduler.schedule(
                sameDayEvent.getTarget().withOption(sameDayEvent.getPayload().getOption()),
                createContext(sameDayEvent),
                sendOption);
    }

    /**
     * 生成该笔事件的触发依据
     * 触发依据实体类
     */
    private EventContext createContext(SameDayEvent sameDayEvent) {
        // Both clock readings are taken at the moment send is called, not when the scheduler later
        // runs the event.
        return EventContext.builder()
                .setUptime(uptimeClock.getTime())
                .setWallTime(wallClock.getTime())
                .setKey(sameDayEvent.getKey())
                .setData(
                        new EncodedData(
                                sameDayEvent.getEncoding(),
                                sameDayEvent.getData()))
                .setValue(sameDayEvent.getPayload().getValue())
                .build();
    }
}
