/*
 * Defines the single check a screen must pass before continuing.
 */
package app.payment.screen

interface ScreenValidator {
    fun isValid(): Boolean
}
