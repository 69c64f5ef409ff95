/*
 * Process-wide mutable values in one singleton; @JvmStatic exposes their getters and setters as
 * static members to Java.
 */
package app

import com.obvevex.connection.responseclasses.ClsAddress

object AppState {
    @JvmStatic
    var isReady = false
    @JvmStatic
    var optionalFlag: Boolean? = null
    @JvmStatic
    var message = ""
    @JvmStatic
    var count = 0
    @JvmStatic
    var visible = false
    @JvmStatic
    var label = ""
    @JvmStatic
    var address: ClsAddress? = null
}
