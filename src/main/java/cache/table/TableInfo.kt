package cache.table

import v8.c_2

class TableInfo(
    @c_2("tableName")
    val tableName: String,
    @c_2("lastModificationTime")
    val lastModificationTime: Long = System.currentTimeMillis()
) {
    /**
     * equals and hashCode both use name and time, which keeps them consistent for hashed
     * collections.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableInfo) return false

        if (tableName != other.tableName) return false
        if (lastModificationTime != other.lastModificationTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tableName.hashCode()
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
