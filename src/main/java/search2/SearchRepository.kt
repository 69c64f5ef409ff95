package search2

import app.Hasher
import com.v2.data.local.search.SearchesDao
import mz.b_2
import mz.f_2
import user.UserSessionManager

class SearchRepository(
    private val searchesDao: SearchesDao,
    private val userManager: UserSessionManager
) {

    // Searches are stored per user under the MD5 hash of the user's nick
    private val hashedUsernameLazy = lazy { Hasher.hash("MD5", userManager.getNick()) }

    /**
     * The lazy value is hashed once per repository, so a later nick change keeps the first hash.
     */
    private val hashedUsername: String
        get() = hashedUsernameLazy.value

    fun clearHistory(): b_2 = searchesDao.deleteSearches(hashedUsername)

    fun getSearches(limit: Int): f_2<List<SearchEntity>> {
        return searchesDao.getSearches(hashedUsername, limit)
    }

    fun saveSearch(keyword: String): b_2 {
        // The timestamp is left at its default, recording when the search was saved.
        val search = SearchEntity(hashedUsername, keyword)
        return searchesDao.insert(search)
    }
}
