/*
 * Declares storage operations for saved searches scoped by a hashed username, with Completable
 * writes and a Flowable read that takes a limit.
 */
package com.v2.data.local.search

import cache.table.TableInfoCache
import io.reactivex.Completable
import io.reactivex.Flowable
import search2.SearchEntity

interface SearchesDao : TableInfoCache {

    fun deleteSearches(hashedUsername: String): Completable

    fun insert(searchEntity: SearchEntity): Completable

    fun getSearches(hashedUsername: String, limit: Int): Flowable<List<SearchEntity>>

    override fun getTableName(): String = "searches"

}
