/*
 * Supplies the two local databases and their DAOs from the injected Context. Each DAO provider
 * depends on its database provider, so Dagger builds the database first; with no scope, reuse of
 * one database instance rests on getDatabase.
 */
package app.di2

import android.content.Context
import com.v2.data.local.categories.CategoriesDao
import com.v2.data.local.categories.CategoriesDatabase
import com.v2.data.local.search.SearchesDao
import com.v2.data.local.search.SearchesDatabase
import dagger.Module
import dagger.Provides

@Module
class DatabaseModule {
    @Provides
    fun provideSearchesDatabase(context: Context): SearchesDatabase = SearchesDatabase.getDatabase(context)

    @Provides
    fun provideSearchesDao(searchesDatabase: SearchesDatabase): SearchesDao = searchesDatabase.searchesDao()

    @Provides
    fun provideCategoriesDatabase(context: Context): CategoriesDatabase =
        CategoriesDatabase.getDatabase(context)

    @Provides
    fun provideCategoriesDao(categoriesDatabase: CategoriesDatabase): CategoriesDao = categoriesDatabase.categoryDao()
}
