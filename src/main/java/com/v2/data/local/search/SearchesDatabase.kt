/*
 * Hands out one Room database for "Searches.db" per process. getDatabase reads the volatile
 * INSTANCE, then checks it again inside a lock, so concurrent first calls build the database only
 * once and all callers share it.
 */
package com.v2.data.local.search

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class SearchesDatabase : RoomDatabase() {

    abstract fun searchesDao(): SearchesDao


    companion object DatabaseProvider {
        @Volatile private var INSTANCE: SearchesDatabase? = null

        fun getDatabase(context: Context): SearchesDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val db = buildDatabase(context)
                    INSTANCE = db
                    db
                }
            }
        }

        private fun buildDatabase(context: Context): SearchesDatabase {
            // The database is built from the application context, so this long-lived singleton
            // does not keep an Activity alive.
            return Room.databaseBuilder(
                context.applicationContext,
                SearchesDatabase::class.java,
                "Searches.db"
            ).build()
        }
    }
}
