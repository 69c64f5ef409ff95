/*
 * Checks whether a request passes the check named by an error code.
 */
package app.network.injection

interface RequestErrorValidator<RequestType> {
    fun isValid(
            request: RequestType,
            mobilusErrorCode: Int
    ): Boolean
}
