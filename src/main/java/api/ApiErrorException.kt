package api

/**
 * A failed API call that carries the answer the server sent in its {err, msg} envelope; callers read
 * that answer as the response type they expect. UseCaseControllerImpl makes one from each such answer
 * (errors.ResponseException).
 */
open class ApiErrorException(message: String?, private val body: Any?) : Exception(message) {

    fun hasBodyOf(type: Class<*>): Boolean = type.isInstance(body)

    fun <T> bodyOf(type: Class<T>): T? = if (type.isInstance(body)) type.cast(body) else null
}
