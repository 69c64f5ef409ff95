/*
 * Feeds the search keyword list. searchResults always has exactly one source: the ten most recent
 * saved keywords, or the suggestion response. onQueryChanged swaps between them according to query
 * length. Suggestion requests go through a UseCaseController, whose load state is combined with
 * the current list to drive loading. The three lateinit creators must be assigned before
 * searchResults is observed, or before a query is submitted or changed, because the update
 * callbacks read them.
 */
package search.keyword2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.ResultState
import app.base.BaseViewModel
import com.obvevex.connection.responseclasses.search.SuggestKeywordResponse
import com.v2.ui.recyclerview.CellDescription
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.mapLiveData
import extensions.toLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import search.RecentKeywordsListCreator
import search2.SearchRepository
import search.keyword.SearchKeywordClickHandlerFactory
import search.suggestion.SearchSuggestionRequestParams
import search.suggestion.SuggestKeywordUseCase
import suggest.SuggestionListAssembler

class SearchKeywordViewModel(suggestionUseCase: SuggestKeywordUseCase,
                             private val searchInteractor: SearchRepository) : BaseViewModel() {

    /**
     * Asks the repository for at most 10 entries and keeps only each entry's keyword string.
     */
    private val recentKeywordsLiveData: LiveData<List<String>> = searchInteractor.getSearches(10)
            .map { searchEntries -> searchEntries.map { it.keyword } }
            .toLiveData()

    // Holds whichever source currently feeds searchResults: recent keywords or suggestions
    private val currentSuggestionSource = AtomicReference<LiveData<*>>()
    private val suggestionLoader: UseCaseController<SearchSuggestionRequestParams, SuggestKeywordResponse> = UseCaseControllerImpl.create(suggestionUseCase)

    /**
     * Any state other than Success maps to null; onSuggestionUpdate then shows an empty list
     * instead of stale suggestions.
     */
    private val suggestionResponse: LiveData<SuggestKeywordResponse?> =
            suggestionLoader.result.mapLiveData { result ->
                (result as? ResultState.Success<SuggestKeywordResponse>)?.data
            }

    private var query = ""
    private var pendingSearchDisposable: Disposable? = null

    private val searchResults = MediatorLiveData<List<CellDescription>>()

    private val onRecentKeywordsUpdate = { recentKeywords: List<String> ->
        searchResults.value = recentlySearchedKeywordUICreator.create(recentKeywords)
    }

    /**
     * Items are built with the query held at the moment the response arrives, not at the moment it
     * was requested.
     */
    private val onSuggestionUpdate = { suggestion: SuggestKeywordResponse? ->
        searchResults.value = suggestion?.let { suggestionUICreator.buildItems(it, query) }
                ?: emptyList()
    }

    // Loading is shown only while suggestions load and nothing is displayed yet
    val loading: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Both sources recompute the flag, so it updates whether the load state or the list
        // changes. For example, LOADING with an empty list gives true, and the first non-empty
        // list turns it false.
        addSource(suggestionLoader.loadState) { state ->
            value = (state == UseCaseController.LoadState.LOADING
                    && (searchResults.value?.isNotEmpty() != true))
        }
        addSource(searchResults) { result ->
            value = (suggestionLoader.loadState.value == UseCaseController.LoadState.LOADING
                    && (result?.isEmpty() != false))
        }
    }

    init {
        // Starts on recent keywords, so compareAndSet in onQueryChanged can detect the first
        // switch to suggestions.
        currentSuggestionSource.set(recentKeywordsLiveData)
        searchResults.addSource(recentKeywordsLiveData, onRecentKeywordsUpdate)
    }

    fun getSearchResults(): LiveData<List<CellDescription>> {
        return searchResults
    }


    lateinit var suggestionUICreator: SuggestionListAssembler
    lateinit var recentlySearchedKeywordUICreator: RecentKeywordsListCreator
    lateinit var suggestionItemNavigationClickListenerProvider: SearchKeywordClickHandlerFactory

    fun submitTypedQuery(typedQuery: String) {
        // Empty input is ignored. Otherwise the query is saved first, and then a click handler
        // built for it, with an empty second argument, is fired to navigate.
        if (typedQuery.isNotEmpty()) {
            saveSearchKeyword(typedQuery)
            suggestionItemNavigationClickListenerProvider.createClickHandler(typedQuery, "").onClick()
        }
    }

    fun saveSearchKeyword(keyword: String) {
        val subscription = searchInteractor.saveSearch(keyword)
                .subscribeOn(Schedulers.io())
                .subscribe()
        subscription.addDisposable()
    }

    // Queries longer than one character load suggestions after a short delay; shorter ones show recent keywords
    fun onQueryChanged(query: String) {
        this.query = query
        if (query.length > 1) {
            // compareAndSet makes the source swap happen only on the transition. Typing "ab" then
            // "abc" swaps at "ab" and only reschedules the load at "abc".
            if (currentSuggestionSource.compareAndSet(recentKeywordsLiveData, suggestionResponse)) {
                searchResults.removeSource(recentKeywordsLiveData)
                searchResults.addSource(suggestionResponse, onSuggestionUpdate)
            }
            // Cancels the previous delayed request, so only the last query typed within 200 ms
            // loads. For "ab" followed 100 ms later by "abc", only "abc" is requested.
            pendingSearchDisposable?.dispose()
            pendingSearchDisposable = Observable.fromCallable { query }
                    .delay(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<String> { query ->
                        suggestionLoader.load(UseCaseRequest(SearchSuggestionRequestParams(true, query)))
                    })

        } else {
            // Resets the loader and empties the list before switching back, so old suggestions are
            // not shown while the recent keywords source re-emits.
            if (currentSuggestionSource.compareAndSet(suggestionResponse, recentKeywordsLiveData)) {
                suggestionLoader.reset()
                searchResults.value = emptyList()
                searchResults.removeSource(suggestionResponse)
                searchResults.addSource(recentKeywordsLiveData, onRecentKeywordsUpdate)
            }
        }
    }

    fun clearUserSearchHistory() {
        val subscription = searchInteractor.clearHistory()
                .subscribeOn(Schedulers.io())
                .subscribe()
        subscription.addDisposable()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a delayed suggestion load from firing after the view model is cleared.
        pendingSearchDisposable?.dispose()
    }
}
