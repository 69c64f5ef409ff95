/*
 * Parses comma-separated name:value pairs into ClsSpec objects and returns null for blank input.
 */
package search.deeplink

import com.obvevex.connection.requestclasses.ClsSpec

object SpecsParser {

    fun parseSpecs(value: String?): ArrayList<ClsSpec>? {
        return when {
            value.isNullOrBlank() -> null
            else -> {
                val specs = ArrayList<ClsSpec>()
                value.split(",").forEach {
                    val splitSpecs = it.split(":")
                    // An item with no colon or with more than one, such as "a:b:c", is dropped.
                    if (splitSpecs.size == 2) {
                        val clsSpec = ClsSpec()
                        clsSpec.name = splitSpecs[0]
                        clsSpec.value = splitSpecs[1]
                        specs.add(clsSpec)
                    }
                }

                // When every item was dropped, null is returned instead of an empty list.
                if (specs.isEmpty()) {
                    null
                } else specs
            }
        }
    }
}
