/*
 * Carries the typed search keyword and its spelling-corrected form as a Parcelable pair.
 */
package com.obvevex.connection.responseclasses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchSpellingCorrectionInfo(
    val correctedKeyword: String,
    val keyword: String
) : Parcelable
