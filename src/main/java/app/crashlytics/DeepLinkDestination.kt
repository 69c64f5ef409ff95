package app.crashlytics

/**
 * Encapsulates the result of a deep link resolution.
 *
 * Contains the parser of the target destination and optional associated data,
 * which can be used for additional navigation or processing.
 *
 * @property destination The parser of the deep link destination.
 * @property data Optional data associated with the deep link.
 * @property subDestination Optional parser of a nested destination.
 */
abstract class DeepLinkDestination(
    private val destination: DeepLinkParser,
    open val data: DeepLinkData? = null,
    private val subDestination: DeepLinkParser? = null
)
