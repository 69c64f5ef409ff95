/*
 * Holds a table name and a modification timestamp, which defaults to the creation time in
 * milliseconds, with Gson field names.
 */
package cache.table

import com.google.gson.annotations.SerializedName

class TableInfo(
    @SerializedName("tableName")
    val tableName: String,
    @SerializedName("lastModificationTime")
    val lastModificationTime: Long = System.currentTimeMillis()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableInfo) return false

        if (tableName != other.tableName) return false
        // Equality needs both fields to match, so two infos for the same table with different
        // timestamps are not equal.
        if (lastModificationTime != other.lastModificationTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tableName.hashCode()
        // Combines both fields with the usual 31 multiplier, consistent with equals.
        result = 31 * result + lastModificationTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableInfo(" +
                "tableName=$tableName, " +
                "lastModificationDate=$lastModificationTime" +
                ")"
    }
}
