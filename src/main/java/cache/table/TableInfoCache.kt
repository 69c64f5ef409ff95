/*
 * Contract for a cache that records when its table was last modified and judges freshness from
 * that time.
 */
package cache.table

import io.reactivex.Completable
import kotlin.math.abs

interface TableInfoCache {
    fun getTableName(): String
    fun getLastModificationTime(tableName: String): Long?
    fun updateModificationTime(info : TableInfo = TableInfo(getTableName())): Completable

    /**
     * No recorded time gives false. Because abs is used, a time in the future counts too. For
     * example, a time stored 1000 ms ago with maxAge 5000 is fresh.
     */
    fun isFresh(maxAge: Long): Boolean = getLastModificationTime(getTableName())
        ?.let {
            abs(System.currentTimeMillis() - it) < maxAge
    } ?: false
}
