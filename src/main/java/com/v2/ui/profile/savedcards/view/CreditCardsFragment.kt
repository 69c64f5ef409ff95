/*
 * Shows the saved card list. The layout is data-bound to CreditCardListViewModel, and the cards
 * load only when the base class calls onHidableReady. A failed delete opens an error dialog. Each
 * resume reports the card screen to CardReporter. The toolbar navigation button pops the parent
 * back stack.
 */
package com.v2.ui.profile.savedcards.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.DialogHelper
import app.paymentcards.CreditCardListViewModel
import app.profile.cards.CardReporter
import com.elrino.databinding.CreditCardsBinding
import com.v2.base.GGDaggerBaseFragment
import javax.inject.Inject

class CreditCardsFragment : GGDaggerBaseFragment() {
    @Inject lateinit var viewModel: CreditCardListViewModel
    @Inject lateinit var dialogHelper: DialogHelper
    @Inject lateinit var analyticsHelper: CardReporter

    private lateinit var binding: CreditCardsBinding

    private fun observeMessages() {
        // This observer has an empty body, so a load error is observed but never shown on this
        // screen.
        viewModel.errorMessageGet.observe(viewLifecycleOwner) { }
        viewModel.errorMessageDelete.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                dialogHelper.showErrorDialog(requireContext()) {
                    setMessage(message)
                }
            }
        }
    }

    private fun closeOnNavigationClick(view: View) {
        isHidable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CreditCardsBinding.inflate(inflater, container, false).also { b ->
            b.setLifecycleOwner(viewLifecycleOwner)
            b.setViewModel(viewModel)
            b.fragmentCreditCardsToolbar.setNavigationOnClickListener { closeOnNavigationClick(it) }
            b.executePendingBindings()
            observeMessages()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from another screen or from the
        // background.
        analyticsHelper.reportMyCards()
    }

    override fun isHidable(): Boolean {
        this.parentFragmentManager.popBackStack()
        return true
    }

    override fun onHidableReady() {
        super.onHidableReady()
        // The list loads at this point, not in onCreateView, so each readiness callback triggers a
        // new load.
        viewModel.loadCards()
    }

    companion object Factory {
        fun create() = CreditCardsFragment()
    }
}
