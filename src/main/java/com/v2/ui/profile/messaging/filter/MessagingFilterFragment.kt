/*
 * Lists the messaging filters held by a FilterSelectionViewModel and opens a
 * MessagingFilterDetailFragment in a child container when a row is tapped. The detail reports the
 * chosen option through handleContentSelection, which swaps the filter's selection in the view
 * model and redraws the list. While a detail is open the submit and clean buttons are hidden. The
 * detail calls this fragment's onResume on close to show them again. Build it with Factory.create
 * so the view model and submit callback are set before the view is created.
 */
package com.v2.ui.profile.messaging.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.messaging.filter.FilterDataAdapter
import app.messaging.filter.FilterSelectionViewModel
import com.elrino.databinding.MessagingFilterBinding
import com.v2.base.GGDaggerBaseFragment
import com.v2.model.MessagingModels.FilterItem
import com.v2.model.MessagingModels.FilterListItem

class MessagingFilterFragment : GGDaggerBaseFragment() {

    private lateinit var binding: MessagingFilterBinding
    var adapter: FilterDataAdapter? = null
        private set

    lateinit var messagingFilterViewModel: FilterSelectionViewModel
    lateinit var itemSelected: ()->Unit

    // Creates the fragment with its view model and submit callback
    companion object Factory{
        fun create(messagingFilterViewModel: FilterSelectionViewModel, itemSelected: ()->Unit) : MessagingFilterFragment{
            return MessagingFilterFragment().apply {
                this.messagingFilterViewModel = messagingFilterViewModel
                this.itemSelected = itemSelected
            }
        }
    }

    private fun initViews() {
        // The adapter reports the tapped row's position, and onItemSelected uses that position to
        // look up the filter in the view model.
        adapter = FilterDataAdapter(messagingFilterViewModel.filterData, ::onItemSelected)
        val layoutManager =  LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvFilter.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            this.adapter = this@MessagingFilterFragment.adapter
        }

        binding.conversationFilterSubmit.setOnClickListener(::onSubmitClick)
        binding.conversationFilterClean.setOnClickListener(::onCleanClick)
    }

    private fun onSubmitClick(view: View){
        itemSelected()
    }

    private fun onCleanClick(view: View){
        // Clearing can change any row, so the whole list is redrawn.
        messagingFilterViewModel.clearSelections()
        adapter?.notifyDataSetChanged()
    }

    private fun onItemSelected(position: Int) {
        // The detail's fields are assigned before it is added, because its onCreateView reads them
        // immediately.
        val fragment = MessagingFilterDetailFragment().apply {
            filterItem = messagingFilterViewModel.getFilterItem(position)
            setItemSelectedListener(::handleContentSelection)
            parentMessaging = this@MessagingFilterFragment
        }

        binding.filterButtonGroup.visibility = View.INVISIBLE
        ggFragmentManager.addFragmentToChild(this@MessagingFilterFragment, fragment, binding.flFilterDetailContainer.id, true)
    }

    private fun handleContentSelection(listItem: FilterListItem, item: FilterItem){
        // The filter's earlier selection is removed first, so each filter keeps at most one. If
        // listItem arrives unselected, only this removal takes effect.
        item.selectedContent?.let {
            messagingFilterViewModel.deselectItem(item)
        }

        if(listItem.isSelected){
            item.selectedContent = listItem
            messagingFilterViewModel.selectItem(listItem, item)
        }

        adapter?.notifyDataSetChanged()
    }

    override fun isHidable(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MessagingFilterBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        initViews()
        return binding.root
    }

    /**
     * Besides the normal lifecycle, the detail fragment calls this directly when it closes, and
     * that call is what makes the hidden buttons visible again.
     */
    override fun onResume() {
        super.onResume()

        binding.filterButtonGroup.visibility = View.VISIBLE
    }

}
