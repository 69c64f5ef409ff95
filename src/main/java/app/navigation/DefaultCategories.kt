/*
 * Builds a fresh category object with an empty code and a fixed display name on each call.
 */
package app.navigation

import com.obvevex.connection.responseclasses.ClsBaseCategory

object DefaultCategories {

    fun createAllCategory(): ClsBaseCategory =
        ClsBaseCategory().apply {
            code = ""
            name = "Tüm Kategoriler"
        }
}
