/*
 * Checks whether a response passes the check named by an error code.
 */
package app.network.injection

interface ResponseErrorValidator<ResponseType> {
    fun isValid(
            response: ResponseType,
            mobilusErrorCode: Int
    ): Boolean
}
