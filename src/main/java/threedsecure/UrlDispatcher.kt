package threedsecure

/**
 * Classifies 3D Secure callback URLs into progress, success, or error outcomes.
 */
class UrlDispatcher {

    /**
     * Resolves the [UrlResult] for the given callback [url]: success if it contains the
     * success marker, error if it contains the failure marker, otherwise progress.
     */
    fun resolveUrl(url: String): UrlResult {
        return when {
            // Success is tested first, so a URL containing both markers counts as success. Markers
            // may appear anywhere in the URL.
            url.contains(SUCCESS_URL) -> UrlResult.SUCCESS
            url.contains(ERROR_URL) -> UrlResult.ERROR
            else -> UrlResult.PROGRESS
        }
    }

    /**
     * Outcome of inspecting a 3D Secure callback URL.
     */
    enum class UrlResult {
        PROGRESS, ERROR, SUCCESS
    }

    /**
     * Any URL without either marker is treated as an ordinary page to keep loading.
     */
    companion object {
        private const val SUCCESS_URL =
            "shoppingsite-transport://special-sales/3d/success"
        private const val ERROR_URL =
            "shoppingsite-transport://special-sales/3d/failed"
    }
}
