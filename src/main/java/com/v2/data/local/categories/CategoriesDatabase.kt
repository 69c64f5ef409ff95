/*
 * Gives the process a single Room database, stored in the file Categories.db, that exposes the
 * categories DAO. getDatabase checks the volatile INSTANCE, then checks it again inside the lock,
 * so concurrent first calls build it only once.
 */
package com.v2.data.local.categories

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class CategoriesDatabase : RoomDatabase() {

    abstract fun categoryDao(): CategoriesDao

    companion object DatabaseProvider {
        @Volatile private var INSTANCE: CategoriesDatabase? = null

        fun getDatabase(context: Context): CategoriesDatabase {
            return INSTANCE ?: synchronized(this) {
                // The application context keeps the singleton from holding on to an activity.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    CategoriesDatabase::class.java,
                    "Categories.db"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
