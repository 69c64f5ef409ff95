/*
 * Wires together the objects that render the search keyword screen: cell creators, click actions
 * and list builders for recent searches, category suggestions and keyword suggestions. The shared
 * helpers are created once, when the component is built, from the fragment's context.
 * createSearchAdapter builds the recent-keywords list with a clear-history header.
 * createSuggestionUi combines the category and keyword builders with the same recycler factory.
 * Every click reports through Reporter, and selecting a keyword saves it through the view model.
 */
package search.keyword2

import app.ClickAction
import app.ClickActionFactory
import app.ContextResources
import app.EmptyTextChecker
import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterData
import com.obvevex.connection.responseclasses.search.CategorySuggestion
import com.obvevex.connection.responseclasses.search.KeywordInfo
import com.v2.base.GGBaseActivity
import com.v2.ui.search.keyword.SearchKeywordFragment
import search.RecentKeywordsListCreator
import search.RecentlySearchedHeaderCreator
import search.SearchKeywordCellCreator
import app.search2.CategorySuggestionClick
import app.search2.KeywordSuggestionClick
import app.search2.RecentSearchClick
import search.keyword.SearchKeywordClickHandlerFactory
import app.search.ProductListDataFactory
import app.search.SuggestionRecyclerFactory
import app.search.SuggestionTextFormatter
import suggest.CategorySuggestionCellCreator
import suggest.CellDecorationCreator
import suggest.GroupSeparatorCreator
import suggest.KeywordSuggestionCellCreator
import suggest.SuggestionListAssembler
import suggest.SuggestionListBuilder
import spans.SpanHelper

class SearchKeywordComponent(private val searchKeywordFragment: SearchKeywordFragment,
                             private val searchKeywordViewModel: SearchKeywordViewModel) {

    /**
     * requireContext throws if the fragment is not attached, so the component must be constructed
     * after attachment.
     */
    private val contextResourceDataFactory = ContextResources(searchKeywordFragment.requireContext())
    private val searchHistoryRepository = SuggestionTextFormatter(contextResourceDataFactory, SpanHelper)
    private val keywordDataSource = GroupSeparatorCreator(contextResourceDataFactory)
    // Selecting a keyword stores it in the search history
    private val keywordSelectedListener: (String) -> ClickAction = { ClickActionFactory.createClickAction(SaveKeywordAction(it)) }
    /**
     * Every click object created here receives this function, so all click reports end up in
     * Reporter.report.
     */
    private val reporter : (ReporterData<String, Any>) -> Unit = ReportDataAction
    private val recentKeywordUiCreator = SuggestionRecyclerFactory(contextResourceDataFactory)

    /**
     * Null category or item names become empty strings, and the position argument is passed
     * through unchanged to the click object.
     */
    private fun getCategoryItemFactory(): (CategorySuggestion, Int) -> ClickAction {
        return { categorySuggestion: CategorySuggestion, position: Int ->
            CategorySuggestionClick(categorySuggestion.categoryFullName
                    ?: "", categorySuggestion.suggestedItemName ?: "", position, reporter)
        }
    }

    /**
     * Category and keyword builders share the same group separator creator and text formatter, so
     * both suggestion groups are formatted and separated alike.
     */
    private fun getCategorySuggestionAdapter(): SuggestionListBuilder<CategorySuggestion> {
        val itemFactory = CategorySuggestionCellCreator(
                searchHistoryRepository,
                CellDecorationCreator,
                createSearchTracker(),
                getCategoryItemFactory(),
                keywordSelectedListener,
                EmptyTextChecker)
        return SuggestionListBuilder(itemFactory, keywordDataSource)
    }

    /**
     * A null keyword becomes an empty string before it is reported.
     */
    private fun getKeywordItemFactory(): (KeywordInfo, Int) -> KeywordSuggestionClick {
        return { keywordInfo: KeywordInfo, position: Int ->
            KeywordSuggestionClick(keywordInfo.keyword
                    ?: "", position, reporter)
        }
    }

    private fun getKeywordAdapter(): SuggestionListBuilder<KeywordInfo> {
        val itemFactory = KeywordSuggestionCellCreator(
                searchHistoryRepository,
                CellDecorationCreator,
                createSearchTracker(),
                getKeywordItemFactory(),
                keywordSelectedListener,
            EmptyTextChecker)
        return SuggestionListBuilder(itemFactory, keywordDataSource)
    }

    fun createSearchAdapter(): RecentKeywordsListCreator {
        // The header's clear action calls straight into the view model, which clears the stored
        // history.
        val clearClickListener = ClickActionFactory.createClickAction { searchKeywordViewModel.clearUserSearchHistory() }
        // The position argument is ignored: recent-search clicks report only the keyword.
        val searchKeywordSearchSelectListener = { keyword: String, position: Int ->
            RecentSearchClick(keyword, this.reporter)
        }

        val recentSearchHeaderCellCreator = RecentlySearchedHeaderCreator(
                contextResourceDataFactory,
                clearClickListener
        )

        val searchKeywordCellCreator = SearchKeywordCellCreator(
                CellDecorationCreator,
                createSearchTracker(),
                searchKeywordSearchSelectListener,
                keywordSelectedListener,
            EmptyTextChecker
        )

        return RecentKeywordsListCreator(
                keywordDataSource,
                recentKeywordUiCreator,
                recentSearchHeaderCellCreator,
                searchKeywordCellCreator
        )
    }

    /**
     * Returns a new factory on every call, so each cell creator gets its own instance.
     * HideKeyboardAction lets the factory hide the keyboard on the hosting activity.
     */
    fun createSearchTracker(): SearchKeywordClickHandlerFactory {
        return SearchKeywordClickHandlerFactory(
                searchKeywordFragment,
            ProductListDataFactory,
                HideKeyboardAction)
    }

    fun createSuggestionUi(): SuggestionListAssembler {
        // Each call builds fresh category and keyword builders but reuses the single recycler
        // factory held by this component.
        return SuggestionListAssembler(getCategorySuggestionAdapter(), getKeywordAdapter(), recentKeywordUiCreator)
    }

    private object ReportDataAction : (ReporterData<String, Any>) -> Unit {
        override fun invoke(reporterData: ReporterData<String, Any>) {
            Reporter.report(reporterData)
        }
    }

    private object HideKeyboardAction : (GGBaseActivity) -> Unit {
        override fun invoke(activity: GGBaseActivity) {
            activity.hideKeyboard()
        }

    }

    /**
     * Declared inner so it can reach the enclosing component's view model; each instance saves the
     * one keyword it was created with.
     */
    private inner class SaveKeywordAction(private val keyword: String) : () -> Unit {
        override fun invoke() {
            searchKeywordViewModel.saveSearchKeyword(keyword)
        }
    }
}
