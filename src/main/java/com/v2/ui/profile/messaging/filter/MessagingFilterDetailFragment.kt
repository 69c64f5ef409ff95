/*
 * Shows the options of a single messaging filter, either as a list narrowed by a typed keyword or
 * as a list with an apply button, depending on the filter's type. The parent sets filterItem,
 * parentMessaging and the selection listener, and initViews reads filterItem and parentMessaging
 * while the view is created, so they must be in place first. A chosen option reaches the listener
 * together with its filter. The fragment then leaves by popping the parent's child back stack and
 * calling the parent's onResume, which brings the parent's buttons back.
 */
package com.v2.ui.profile.messaging.filter

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.KeyboardHelper
import app.SimpleTextWatcher
import app.messaging.filter.FilterListAdapter
import com.elrino.databinding.FilterDetailBinding
import com.v2.base.GGDaggerBaseFragment
import com.v2.model.MessagingModels.FILTERTYPE
import com.v2.model.MessagingModels.FilterItem
import com.v2.model.MessagingModels.FilterListItem

class MessagingFilterDetailFragment : GGDaggerBaseFragment() {

    private val layoutManager: LinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    private lateinit var binding: FilterDetailBinding
    lateinit var filterItem: FilterItem
    private var adapter: FilterListAdapter? = null
    lateinit var keyboardUtil: KeyboardHelper

    lateinit var parentMessaging: MessagingFilterFragment
    private lateinit var itemSelected: (FilterListItem, FilterItem) -> Unit

    private fun initViews() {
        if(filterItem.filterType == FILTERTYPE.SEARCH) {
            binding.clSearchBox.visibility = View.VISIBLE
            binding.btnLayout.visibility = View.GONE

            binding.tvSearchTitle.text = filterItem.title
            // Matching lowercases both sides, so "ab" finds "Abc". It always filters the full
            // itemList, so deleting characters widens the results again, and an empty keyword
            // shows every item. Text changes before the adapter exists are ignored by the null
            // check.
            binding.etSearchKeyword.addTextChangedListener(object:SimpleTextWatcher{
                override fun afterTextChanged(p0: Editable?) {
                    adapter?.let {
                        val keyword = p0.toString().toLowerCase()

                        val items = filterItem.itemList.filter { item -> item.value.toLowerCase().contains(keyword)}
                        it.updateItems(ArrayList(items))
                    }
                }
            })
        } else {
            binding.btnLayout.visibility = View.VISIBLE
            binding.clSearchBox.visibility = View.GONE

            binding.btnApply.setOnClickListener(::onApplyClick)
        }

        binding.filterDetailToolbar.title = filterItem.title
        binding.filterDetailToolbar.setNavigationOnClickListener(::onNavigationClick)

        // On an item callback the pop happens before the listener runs, so this fragment is
        // already off the back stack when the parent handles the selection.
        adapter = FilterListAdapter(filterItem.itemList, filterItem.filterType){ item ->
            parentMessaging.childFragmentManager.popBackStackImmediate()
            parentMessaging.onResume()
            itemSelected(item, filterItem)
        }

        binding.rvFilterItems.apply {
            setHasFixedSize(true)
            layoutManager = this@MessagingFilterDetailFragment.layoutManager
            adapter = this@MessagingFilterDetailFragment.adapter
        }

    }

    private fun onApplyClick(view: View) {
        // The listener only fires when the adapter holds a selected item. Otherwise apply just
        // closes the detail.
        adapter?.selectedItem?.let { itemSelected(it, filterItem) }
        parentMessaging.childFragmentManager.popBackStackImmediate()
        parentMessaging.onResume()
    }

    private fun onNavigationClick(view: View) {
        // The search box may still have focus and the keyboard open, so the keyboard is hidden
        // before the detail closes.
        keyboardUtil.hideKeyboard()
        parentMessaging.childFragmentManager.popBackStackImmediate()
        parentMessaging.onResume()
    }

    /**
     * This must be called before any selection or apply, because the lateinit listener throws if
     * it is read unset.
     */
    fun setItemSelectedListener(itemSelected: (FilterListItem, FilterItem) -> Unit) {
        this.itemSelected = itemSelected
    }

    override fun isHidable(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FilterDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        initViews()

        return binding.root
    }

}
