package com.v2.data.local.search

import cache.table.TableInfoCache
import reactive.CompletionSignal
import reactive.DataStream
import search2.SearchEntity

interface SearchesDao : TableInfoCache {

    fun deleteSearches(hashedUsername: String): CompletionSignal

    fun insert(searchEntity: SearchEntity): CompletionSignal

    fun getSearches(hashedUsername: String, limit: Int): DataStream<List<SearchEntity>>

    /**
     * Table name reported through TableInfoCache. Keep it in step with the table these queries
     * use.
     */
    override fun getTableName(): String = "searches"

}
