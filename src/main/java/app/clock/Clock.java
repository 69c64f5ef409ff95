/*
 * Lazily created singleton TimeSource that reports the system wall-clock time in milliseconds; the
 * private constructor forces access through getInstance.
 */
package app.clock;

public class Clock implements TimeSource {
    private static Clock instance;

    private Clock() {
    }

    public static Clock getInstance() {
        if (instance == null) {
            instance = new Clock();
        }
        return instance;
    }

    @Override // app.clock.TimeSource
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
