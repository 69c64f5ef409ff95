/*
 * Outcome of ObvoLio.resolveResult: either the chosen fields or nothing.
 */
package app.obvolio

sealed class ObvoLioResult {
    class Valid(val data: ObvoLioValidationResultData) : ObvoLioResult()

    object Empty : ObvoLioResult()
}
