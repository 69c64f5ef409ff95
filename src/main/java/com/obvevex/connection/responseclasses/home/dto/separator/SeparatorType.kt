/*
 * Limits strings annotated with SeparatorType to Horizontal or Vertical. The annotation is kept
 * only in source, so lint checks it but nothing enforces it at runtime.
 */
package com.obvevex.connection.responseclasses.home.dto.separator

import androidx.annotation.StringDef

@StringDef(SeparatorType.HORIZONTAL, SeparatorType.VERTICAL)
@Retention(AnnotationRetention.SOURCE)
annotation class SeparatorType {
    companion object {
        const val HORIZONTAL = "Horizontal"
        const val VERTICAL = "Vertical"
    }
}
