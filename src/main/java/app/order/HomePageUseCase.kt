/*
 * Use case that fetches the home page through the repository. It passes along the request's force
 * flag and a user-variant string read from configuration.
 */
package app.order

import app.home.navigation.HomePageRepository
import app.home.params.HomePageRequestParams
import app.network.injection.BaseApiRequest
import com.obvevex.connection.responseclasses.home.ClsHomePageResponse
import config.configValue
import io.reactivex.Observable

class HomePageUseCase(
    private val ggHomeRepository: HomePageRepository
) : BaseApiRequest<HomePageRequestParams, ClsHomePageResponse>() {

    // Read from the configuration under the given key
    private val homePageUserVariant: String by configValue("android_homePage_userVariant")

    override fun createRequest(request: HomePageRequestParams?): Observable<ClsHomePageResponse> {
        // The request must be non-null, because `!!` throws NullPointerException on a null
        // request.
        return ggHomeRepository.fetchHomePage(request!!.forceRequest,homePageUserVariant)
    }
}
