package api

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * A failed API call that carries the error body the server sent; callers read that body as the
 * response type they expect.
 */
class ApiErrorException(message: String?, private val errorBody: String?) : Exception(message) {

    fun hasBodyOf(type: Class<*>): Boolean = bodyOf(type) != null

    fun <T> bodyOf(type: Class<T>): T? = try {
        Gson().fromJson(errorBody, type)
    } catch (e: JsonSyntaxException) {
        null
    }
}
