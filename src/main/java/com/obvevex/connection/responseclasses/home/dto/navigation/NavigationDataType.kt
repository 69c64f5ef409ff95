/*
 * Lists the allowed navigation type strings; with source retention the StringDef is checked only
 * by lint, leaving runtime values as plain strings.
 */
package com.obvevex.connection.responseclasses.home.dto.navigation

import androidx.annotation.StringDef

@StringDef(
    NavigationDataType.URL,
    NavigationDataType.DEEP_LINK,
    NavigationDataType.HTML
)
@Retention(AnnotationRetention.SOURCE)
annotation class NavigationDataType {
    companion object {
        const val URL = "url"
        const val DEEP_LINK = "dl"
        const val HTML = "html"
    }
}
