/*
 * Reads, saves and clears search history through the DAO, scoping every call to the current user's
 * hashed nick.
 */
package search2

import app.Hasher
import com.v2.data.local.search.SearchesDao
import io.reactivex.Completable
import io.reactivex.Flowable
import user.UserSessionManager

class SearchRepository(
    private val searchesDao: SearchesDao,
    private val userManager: UserSessionManager
) {

    // Searches are stored per user under the MD5 hash of the user's nick
    private val hashedUsernameLazy = lazy { Hasher.hash("MD5", userManager.getNick()) }

    private val hashedUsername: String
        get() = hashedUsernameLazy.value

    fun clearHistory(): Completable = searchesDao.deleteSearches(hashedUsername)

    /**
     * The limit is passed to the DAO unchanged.
     */
    fun getSearches(limit: Int): Flowable<List<SearchEntity>> {
        return searchesDao.getSearches(hashedUsername, limit)
    }

    fun saveSearch(keyword: String): Completable {
        // The timestamp defaults to the moment this entity is created.
        val search = SearchEntity(hashedUsername, keyword)
        return searchesDao.insert(search)
    }
}
