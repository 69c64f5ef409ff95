package errors

import api.ApiErrorException
import com.obvevex.connection.responseclasses.BaseResponse

/**
 * A response that came back unsuccessful: its message, and the response itself for callers that
 * read more of it.
 */
class ResponseException(message: String?, val response: BaseResponse?) : ApiErrorException(message, response)
