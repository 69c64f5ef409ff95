/*
 * Sorts responses by token error code and passes a response's message to a shared observable.
 */
package app.personalinfo

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import datasource.MutableContent

class TokenErrorHandler(
    private val verifyTokenErrorObservable: MutableContent<String>
) {
    /**
     * Only err codes 990 to 993 give false; a null response gives true, because every comparison
     * with null is unequal.
     */
    fun isNotTokenError(response: ClsResponseBaseWithResult?) =
        response?.err != 992 &&
            response?.err != 993 &&
            response?.err != 990 &&
            response?.err != 991

    fun emitErrorMessage(response: ClsResponseBaseWithResult?) {
        // A null response or message posts an empty string.
        verifyTokenErrorObservable.setValue(response?.msg ?: "")
    }
}
