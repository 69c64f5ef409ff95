/*
 * Requests a Masterpass token by handing the create-token request straight to the repository,
 * suspending until it yields a NetworkResult of the token response or a GenericError2.
 */
package app.masterpass2

import app.masterpass.model.MasterpassCreateTokenRequest
import app.masterpass4.MasterpassRepository
import com.v2.masterpass.model.MasterpassTokenResponse
import network.GenericError2
import network.NetworkResult

class FetchMasterpassTokenUseCase(
    private val repository: MasterpassRepository
) {
    suspend fun fetchToken(request: MasterpassCreateTokenRequest): NetworkResult<MasterpassTokenResponse, GenericError2> {
        return repository.getToken(request)
    }

}
