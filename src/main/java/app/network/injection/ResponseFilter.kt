package app.network.injection

import com.obvevex.connection.responseclasses.BaseResponse
import reactive.Observable2

class ResponseFilter<ResponseType: BaseResponse>: BaseApiRequest<Observable2<ResponseType>, ResponseType>() {
    /**
     * Returns the same observable it receives, applying no filtering of its own.
     */
    override fun createRequest(m: Observable2<ResponseType>?): Observable2<ResponseType> {
        return m!!
    }
}
