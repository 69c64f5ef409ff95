/*
 * Gson model holding a total time and a remaining time.
 */
package com.v2.model

import com.google.gson.annotations.SerializedName

data class TimeCounter(
        @SerializedName("totalTime")
        val totalTime: Int,
        @SerializedName("remainingTime")
        val remainingTime: Long
)
