package app.resourcevalue

/**
 * Which server resource text (a contract, for example) to fetch, by its name.
 */
data class GetResourceValueRequest(val resourceName: String)
