/*
 * Global logging facade with four levels that forward to a DefaultLogger backend only while
 * enabled, which defaults to false. The format variants build the message with String.format only
 * when enabled, so disabled calls skip formatting. getInstance lazily creates a shared instance
 * bound to the default backend.
 */
package logging;

import java.util.Locale;

public class AppLogger {

    /**
     * volatile, so the double-checked read in getInstance sees a fully constructed instance.
     */
    private static volatile AppLogger instance = null;
    private final DefaultLogger backend;
    /**
     * Off by default: nothing reaches the backend until setEnabled(true).
     */
    private boolean enabled = false;
    private AppLogger(){
        this(null);
    }

    public AppLogger(DefaultLogger backend){
        // A null backend falls back to the shared DefaultLogger.
        this.backend = backend != null ? backend : DefaultLogger.getInstance();
    }

    public static AppLogger getInstance() {

        // The first check avoids locking once created. The second check inside the lock stops two
        // threads from both creating an instance.
        if (instance == null) {
            synchronized (AppLogger.class) {
                if (instance == null) {
                    instance = new AppLogger();
                }
            }
        }

        return instance;
    }


    public void verbose(String message) {
        if (enabled) {
            backend.verbose(message);
        }
    }


    public void verboseFormat(String format, Object... args) {
        if (enabled) {
            // Locale.ENGLISH keeps number formatting the same whatever the device locale.
            backend.verbose(String.format(Locale.ENGLISH, format, args));
        }
    }


    public void debug(String message) {
        if (enabled) {
            backend.debug(message);
        }
    }


    public void debugFormat(String format, Object... args) {
        if (enabled) {
            backend.debug(String.format(Locale.ENGLISH, format, args));
        }
    }


    public void info(String message) {
        if (enabled) {
            backend.info(message);
        }
    }


    public void infoFormat(String format, Object... args) {
        if (enabled) {
            backend.info(String.format(Locale.ENGLISH, format, args));
        }
    }


    public void warn(String message) {
        if (enabled) {
            backend.warn(message);
        }
    }


    public void warnFormat(String format, Object... args) {
        if (enabled) {
            backend.warn(String.format(Locale.ENGLISH, format, args));
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
