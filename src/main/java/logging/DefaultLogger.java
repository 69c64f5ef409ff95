/*
 * Package-private, lazily created singleton backend. Its four level methods have empty bodies, so
 * any message reaching them is discarded.
 */
package logging;

class DefaultLogger {

    private static DefaultLogger instance;

    private DefaultLogger() {

    }


    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized DefaultLogger getInstance() {
        if (instance == null) {
            instance = new DefaultLogger();
        }

        return instance;
    }


    void verbose(String message) {
    }


    void debug(String message) {
    }


    void info(String message) {
    }


    void warn(String message) {
    }
}
