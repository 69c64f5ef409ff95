/*
 * Holds a single shared integer constant in a companion object.
 */
package app.network.injection

class AppConstants {
    companion object {
        val errorCodeValue: Int = 80022
    }
}
