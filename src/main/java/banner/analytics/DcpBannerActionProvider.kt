/*
 * Contract for creating the click callbacks of a banner at a given position.
 */
package banner.analytics

import app.ClickCallbacks
import com.obvevex.connection.responseclasses.SearchBanner

interface DcpBannerActionProvider {
    fun createAction(position: Int, banner: SearchBanner): ClickCallbacks
}
