package app.bankinfo.screen

import app.network.injection.BaseApiRequest
import com.obvevex.connection.responseclasses.initialization.InitializationTogglesResponse
import mz.m_2

class InitializationUseCase(
    private val initializationRepository: InitializationRepository
) : BaseApiRequest<Unit, InitializationTogglesResponse>() {
    /**
     * The Unit request carries no data; repeated runs return the repository's stored toggles.
     */
    override fun createRequest(request: Unit?): m_2<InitializationTogglesResponse> {
        return initializationRepository.fetchToggles()
    }
}
