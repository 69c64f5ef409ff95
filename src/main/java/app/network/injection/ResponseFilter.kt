/*
 * Returns the given observable unchanged as the request, and a null argument throws
 * NullPointerException from the non-null assertion.
 */
package app.network.injection

import com.obvevex.connection.responseclasses.BaseResponse
import io.reactivex.Observable

class ResponseFilter<ResponseType: BaseResponse>: BaseApiRequest<Observable<ResponseType>, ResponseType>() {
    override fun createRequest(m: Observable<ResponseType>?): Observable<ResponseType> {
        return m!!
    }
}
