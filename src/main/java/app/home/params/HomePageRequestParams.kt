/*
 * Options for a home page request; forceRequest defaults to false.
 */
package app.home.params

data class HomePageRequestParams(
    var forceRequest: Boolean = false
)
