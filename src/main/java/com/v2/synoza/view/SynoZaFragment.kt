/*
 * Shows the rating screen for one sale and reacts to its outcome. onCreateView first builds the
 * main view model from the injected factory and three sub view models from the inherited factory,
 * which share the main model's synoZaValidator. It then inflates the binding and binds two sub
 * views to it. onViewCreated registers observers on the view lifecycle: an error shows a snackbar,
 * a success reports analytics, shows a snackbar, goes back and calls the listener, and the initial
 * response binds the question view.
 */
package com.v2.synoza.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import app.ContextResources
import app.SingleVMViewModelFactory
import app.fragmentArgumentDelegate
import com.elrino.databinding.FragmentSynoZaBinding
import com.v2.base.GGDaggerBaseFragment
import com.v2.synoza.data.SynoZaResponse
import extensions.setLifecycleOwner
import javax.inject.Inject
import app.bankinfo.controller.SynoZaViewModel as BraleLiaViewModel
import app.di.misc.SynoZaViewModel as SynoZaEmojiViewModel
import payment.v2.token.SynoZaErrorDisplay
import payment.v2.token.SynoZaErrorMessages
import app.sellerio.SynoZaViewModel
import app.sellerio.SellerRateCallback
import loyalty.factories.SynoZaViewModel as RecommendSellerScoreViewModel
import reporting.ReportingTracker
import snackbar.SnackBarBuilder

class SynoZaFragment : GGDaggerBaseFragment() {
    private lateinit var binding: FragmentSynoZaBinding
    private lateinit var viewModel: SynoZaViewModel
    private lateinit var recommendSellerScoreViewModel: RecommendSellerScoreViewModel
    private lateinit var synoZaEmojiViewModel: SynoZaEmojiViewModel
    private lateinit var braleLiaViewModel: BraleLiaViewModel
    /**
     * Kept in a plain field, unlike saleId, and called only from the success observer.
     */
    var listener: SellerRateCallback? = null

    /**
     * Used for the main view model only; the three sub view models come from the inherited
     * viewModelFactory.
     */
    @Inject
    lateinit var synoZaVMFactory: SingleVMViewModelFactory<SynoZaViewModel>

    /**
     * Attached as the observer of dialogManager.errorMessage in observeErrorMessages.
     */
    @Inject
    lateinit var errorMessageObserver: SynoZaErrorDisplay

    @Inject
    lateinit var dialogManager: SynoZaErrorMessages

    @Inject
    lateinit var resourceHelper: ContextResources

    @Inject
    lateinit var analyticsHelper: ReportingTracker

    /**
     * Delegated to fragmentArgumentDelegate rather than held in a plain field like listener.
     */
    var saleId: Int by fragmentArgumentDelegate()

    companion object {
        fun newInstance(saleId: Int, listener: SellerRateCallback?) = SynoZaFragment().apply {
            this.saleId = saleId
            this.listener = listener
        }
    }

    /**
     * The main view model must be created first: the other three receive it through
     * setLifecycleOwner and share its synoZaValidator.
     */
    private fun setupViewModels() {
        // The main model is the only one given null here; the three sub models are each given this
        // model.
        viewModel = ViewModelProviders.of(
            this,
            synoZaVMFactory
        ).get(SynoZaViewModel::class.java).setLifecycleOwner(null)

        recommendSellerScoreViewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(RecommendSellerScoreViewModel::class.java).setLifecycleOwner(viewModel)

        synoZaEmojiViewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(SynoZaEmojiViewModel::class.java)
            .setLifecycleOwner(viewModel)

        braleLiaViewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(BraleLiaViewModel::class.java)
            .setLifecycleOwner(viewModel)

        // Needs viewModel already assigned, because the stars are loaded against its shared
        // validator.
        recommendSellerScoreViewModel.loadInitialStars(
            resourceHelper, viewModel.synoZaValidator
        )
        synoZaEmojiViewModel.initValidator(viewModel.synoZaValidator)
    }

    private fun setupToolbar() {
        // The Boolean returned by isHidable is ignored; only its back navigation matters here.
        binding.toolbar.setNavigationOnClickListener { isHidable() }
    }

    private fun observeErrorMessages() {
        dialogManager.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
    }

    // ------------------------------------------------------------------------
    // VM state -> UI binding
    // ------------------------------------------------------------------------
    private fun observeViewModel() {
        // An error only shows a snackbar; the screen stays open so the user can try again.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            SnackBarBuilder.buildSnackBar(requireView(), message).show()
        }
        // The snackbar is built from requireView() before isHidable navigates back, and the
        // listener is notified last.
        viewModel.successMessage.observe(viewLifecycleOwner) { message ->
            analyticsHelper.reportPointsReviewVerified()
            SnackBarBuilder.buildSnackBar(requireView(), message).show()
            isHidable()
            listener?.onConfirm()
        }
        viewModel.initialResponse.observe(viewLifecycleOwner) { response ->
            onSynoZaResponse(response)
        }
    }

    private fun onSynoZaResponse(response: SynoZaResponse?) {
        val uiModel = response?.uiModel
        // With a null response, a null uiModel or a null questionsResponse, nothing is bound; the
        // sale's ratingState questions may still be null and are passed on as they are.
        if(uiModel?.questionsResponse != null){
            braleLiaViewModel.bind(
                viewModel.synoZaValidator, uiModel.questionsResponse, uiModel?.rateableSale?.ratingState?.questions
            )
            // This view is bound only once a response arrives, unlike the two views bound in
            // onCreateView.
            binding.braleLiaView.bind(braleLiaViewModel, viewLifecycleOwner)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before inflation, because the apply block below binds the view models this
        // creates.
        setupViewModels()
        binding = FragmentSynoZaBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SynoZaFragment.viewModel
            recommendSellerScoreView.bind(recommendSellerScoreViewModel, viewLifecycleOwner)
            synoZaEmojiView.bind(synoZaEmojiViewModel, viewLifecycleOwner)

        }

        setupToolbar()
        (activity as AppCompatActivity?)!!.supportActionBar!!.hide()
        return binding.root
    }

    /**
     * Hides the action bar again each time the base class calls this hook.
     */
    override fun onHidableReady() {
        super.onHidableReady()
        (activity as AppCompatActivity?)!!.supportActionBar!!.hide()
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, separately from reportPointsReviewVerified, which is sent only
        // on success.
        analyticsHelper.reportPointsReview()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here, once the view exists, so requireView() inside the observers has a view
        // to use.
        observeErrorMessages()
        observeViewModel()
    }

    override fun isHidable(): Boolean {
        // Always navigates back and reports the event as handled by returning true.
        ggFragmentManager.goBack()
        return true
    }
}
