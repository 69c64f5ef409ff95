/*
 * Supplies the RequestThrottle an implementer uses to space out its requests.
 */
package app.shopping;

public interface ThrottleProvider {
    RequestThrottle getThrottle();
}
