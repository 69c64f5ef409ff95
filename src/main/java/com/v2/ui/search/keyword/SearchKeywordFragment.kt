package com.v2.ui.search.keyword

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.fragmentArgumentDelegate
import app.toolbar.SearchViewModel
import app.ui.extensions.addAfterTextChangedListener
import com.elrino.databinding.SearchKeywordBinding
import com.v2.base.GGBaseActivity
import com.v2.base.GGDaggerBaseFragment
import search.keyword2.SearchKeywordComponent
import search.keyword2.SearchKeywordViewModel

/**
 * The search overlay of a tab: the search bar, recent searches while fewer than two letters are
 * typed and keyword and category suggestions after that. Sending the text or picking a suggestion
 * opens the product list and closes the overlay.
 */
class SearchKeywordFragment : GGDaggerBaseFragment() {

    var search: String? by fragmentArgumentDelegate()

    var shouldTrackImpression: Boolean by fragmentArgumentDelegate()

    /**
     * Set by a click that opens the product list, so that closing leaves no exit animation.
     */
    var skipExitAnimation = false

    lateinit var binding: SearchKeywordBinding

    private val viewModel: SearchKeywordViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SearchKeywordViewModel::class.java)
    }

    private val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        SearchKeywordComponent(this, viewModel).apply {
            viewModel.suggestionUICreator = createSuggestionUi()
            viewModel.recentlySearchedKeywordUICreator = createSearchAdapter()
            viewModel.suggestionItemNavigationClickListenerProvider = createSearchTracker()
        }
        binding = SearchKeywordBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@SearchKeywordFragment.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchViewModel.backButtonVisible.value = true
        searchViewModel.searchFocusable.value = true
        searchViewModel.onBackClicked.observe(viewLifecycleOwner) { closeSearch() }
        binding.searchKeywordSearchAppbar.bind(viewLifecycleOwner, searchViewModel)
        with(binding.searchKeywordSearchAppbar.searchEditText) {
            setText(search.orEmpty())
            setSelection(text.length)
            addAfterTextChangedListener { viewModel.onQueryChanged(it) }
            setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.submitTypedQuery(textView.text.toString().trim())
                    true
                } else false
            }
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Leaves the overlay: the keyboard goes and the fragment is popped off the back stack it was
     * added to.
     */
    fun closeSearch() {
        (activity as? GGBaseActivity)?.hideKeyboard()
        if (isAdded) {
            parentFragmentManager.popBackStack(javaClass.canonicalName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun isHidable(): Boolean {
        closeSearch()
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(search: String?, shouldTrackImpression: Boolean) = SearchKeywordFragment().apply {
            this.search = search
            this.shouldTrackImpression = shouldTrackImpression
        }
    }
}
