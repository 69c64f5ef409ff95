/*
 * Shared Turkish Locale, exposed to Java as a static getter.
 */
package app

import java.util.Locale

object TurkishLocale {
    @JvmStatic
    val locale: Locale = Locale("TR")
}
