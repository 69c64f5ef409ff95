package com.v2.data.local.categories

import cache.table.TableInfo
import cache.table.TableInfoCache
import category.CategoryEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlin.math.abs

/**
 * The cached category tree and the time it was last saved.
 */
interface CategoriesDao : TableInfoCache {

    fun insertCategories(categories: List<CategoryEntity>): Completable

    fun saveTableInfo(tableInfo: TableInfo = TableInfo(getTableName())): Completable

    override fun getTableName(): String = CategoriesDaoDefaults.getDatabaseName(this)

    override fun isFresh(maxAge: Long): Boolean = CategoriesDaoDefaults.isExpired(this, maxAge)

    fun getCategories(): Flowable<List<CategoryEntity>>

    fun getCount(): Single<Int>

    fun clearCategories(): Completable

    override fun getLastModificationTime(tableName: String): Long?

    override fun updateModificationTime(info: TableInfo): Completable = saveTableInfo(info)

    /**
     * The bodies of the default members, for the generated implementation.
     */
    object CategoriesDaoDefaults {
        @JvmStatic
        fun getDatabaseName(dao: CategoriesDao): String = "categories"

        /**
         * Fresh while the last save is younger than [maxAge] milliseconds; never when none was saved.
         */
        @JvmStatic
        fun isExpired(dao: CategoriesDao, maxAge: Long): Boolean =
            dao.getLastModificationTime(dao.getTableName())?.let { abs(System.currentTimeMillis() - it) < maxAge } ?: false
    }
}
