/*
 * Lets failure states expose their cause through one shared throwable property.
 */
package auth.social

interface FailureResult {
    val throwable: Throwable
}
