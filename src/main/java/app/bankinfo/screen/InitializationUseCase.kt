/*
 * Adapts the repository to the BaseApiRequest contract; the Unit request carries no data, and
 * every call goes to fetchToggles, which serves the cached response when one exists.
 */
package app.bankinfo.screen

import app.network.injection.BaseApiRequest
import com.obvevex.connection.responseclasses.initialization.InitializationTogglesResponse
import io.reactivex.Observable

class InitializationUseCase(
    private val initializationRepository: InitializationRepository
) : BaseApiRequest<Unit, InitializationTogglesResponse>() {
    override fun createRequest(request: Unit?): Observable<InitializationTogglesResponse> {
        return initializationRepository.fetchToggles()
    }
}
