/*
 * Abstract component that supplies the runtime and its event store. Closing it closes the store,
 * and its Builder takes an application context before build.
 */
package transport;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

/**
 * 功能描述:项目运行时环境 - 组件
 */
abstract class TransportRuntimeComponent implements Closeable {
     abstract store.EventStore getEventStore();

     abstract TransportRuntime getRuntime();

    @Override
    public void close() throws IOException {
        getEventStore().close();
    }

    interface Builder {

        /**
         * bind context
         */
        Builder setApplicationContext(Context applicationContext);

        TransportRuntimeComponent build();
    }
}
