/*
 * Turns a nullable Int into pixels in one of two ways: DP treats it as a dp amount and converts it
 * through viewUtils, while ResourceDimension treats it as a dimension resource id. In both, a null
 * value yields defaultValue.
 */
package app

import android.content.Context

sealed class DimensionValue {
    /**
     * Converts DimensionValue to pixel given defaultValue
     */
    abstract fun toPixel(context: Context, value: Int?, defaultValue: Int = 0) : Int

    data class DP(val viewUtils: ViewUtils = ViewUtils) : DimensionValue() {
        override fun toPixel(context: Context, value: Int?, defaultValue: Int): Int {
            return value?.run {
                // The float result is truncated: 10 dp at density 2.625 is 26.25 px, giving 26.
                viewUtils.dpToPx(context, value).toInt()
            } ?: defaultValue
        }
    }

    class ResourceDimension : DimensionValue() {
        override fun toPixel(context: Context, value: Int?, defaultValue: Int): Int {
            return value?.run {
                // A zero value returns 0 px without a resource lookup.
                if (this == 0) {
                    0
                } else {
                    context.resources.getDimensionPixelSize(value)
                }
            } ?: defaultValue
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResourceDimension) return false
            return true
        }

        override fun hashCode(): Int = javaClass.hashCode()

        companion object
    }
}
