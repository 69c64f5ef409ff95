/*
 * Shows a seller's profile page built from SellerProfileViewModel, and relays the view model's
 * events to the screen and to an optional result listener. newInstance stores the user name and
 * the last selected product in fragment arguments, while the listener is kept only as a plain
 * field on that instance. onCreateView must run first, because it creates the view model and the
 * binding. onViewCreated then wires the toolbar and attaches every observer to the view lifecycle,
 * so each observer is removed when the view is destroyed.
 */
package com.v2.sellerprofile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import app.SingleVMViewModelFactory
import app.elmemex.PaymentRequest
import app.bundleArgumentDelegate
import app.callback.AppUtils
import app.di.seller.SellerProfileViewModel
import app.fragmentArgumentDelegate
import com.elrino.databinding.SellerProfileBinding
import com.v2.base.GGDaggerBaseFragment
import extensions.setLifecycleOwner
import javax.inject.Inject
import reporting3.ProfileStateReporter
import seller.profile.SellerProfileErrorHandler
import seller.profile.SellerProfileErrorMessage
import snackbar.SnackBarBuilder

class SellerProfileFragment : GGDaggerBaseFragment() {


    private lateinit var binding: SellerProfileBinding

    private lateinit var viewModel: SellerProfileViewModel
    /**
     * Only set by newInstance, so an instance created any other way has no listener and seller
     * ratings go nowhere.
     */
    var listener: PaymentRequest.ResultListener? =null

    @Inject
    lateinit var sellerProfileVMFactory: SingleVMViewModelFactory<SellerProfileViewModel>

    @Inject
    lateinit var sellerProfileDialogManager: SellerProfileErrorMessage

    @Inject
    lateinit var errorMessageObserver: SellerProfileErrorHandler

    @Inject
    lateinit var analyticsHelper: ProfileStateReporter

    private val userNameDelegate = fragmentArgumentDelegate<String>()
    var userName by userNameDelegate

    private val lastSelectedProductIdDelegate = bundleArgumentDelegate<String?>()
    var lastSelectedProductId by lastSelectedProductIdDelegate

    private val lastSelectedProductNameDelegate = bundleArgumentDelegate<String?>()
    var lastSelectedProductName by lastSelectedProductNameDelegate

    private val snackBarBuilder = SnackBarBuilder


    companion object {
        /**
         * Only the listener is optional in the caller's contract, and the three string values go
         * into the argument delegates.
         */
        fun newInstance(userName:String,lastSelectedProductId:String?=null,lastSelectedProductName:String?=null,listener: PaymentRequest.ResultListener?=null):SellerProfileFragment{
            return SellerProfileFragment().apply {
                this.userName=userName
                this.lastSelectedProductId=lastSelectedProductId
                this.lastSelectedProductName=lastSelectedProductName
                this.listener=listener
            }
        }
    }

    private fun setupToolbar(){

        // The navigation button closes the page through the same back-stack pop as isHidable,
        // ignoring its return value.
        binding.toolbar.setNavigationOnClickListener { isHidable() }
    }
    private fun observeErrorMessages() {
        sellerProfileDialogManager.errorMessage.observe(viewLifecycleOwner,errorMessageObserver)
    }
    /**
     * Relies on viewModel and binding already assigned in onCreateView.
     */
    private fun observeViewModel() {
        // Reveals the full description: hides the "show more" title and passes 300 to
        // AppUtils.expandView for the description panel.
        viewModel.popEvent.observe(viewLifecycleOwner) {
            binding.includeHeaderView.showMoreTitle.visibility = View.GONE
            AppUtils.expandView(binding.includeHeaderView.descriptionPanel,300)
        }

        viewModel.getUpdateFavoriteButton().observe(viewLifecycleOwner){
            // Inside this callback, it still refers to the value emitted by the LiveData, because
            // the sign-in flag is named isSignIn.
            showAuthTabDialog{ isSignIn->
                // After signing in the page is reloaded, otherwise the favourite is toggled
                when(isSignIn) {
                    true -> viewModel.loadSellerProfile()
                    else->
                        viewModel.addSellerToFavorite(it)
                }
            }
        }
        viewModel.getSellerProfileRouterMethod().observe(viewLifecycleOwner){
            // Opens all scores only through the auth dialog callback, whatever result that
            // callback reports.
            showAuthTabDialog {
                viewModel.openAllScore()
            }

        }
        viewModel.getShowMessageDialog().observe(
            viewLifecycleOwner
        ) {
                // Null messages are skipped, and the snackbar is attached to the parent fragment's
                // view, so requireParentFragment throws unless this fragment is nested in another
                // fragment.
                it?.let {  snackBarBuilder.buildSnackBar(requireParentFragment().requireView(),it).show()
                }
            }
        viewModel.getSellerRating().observe(viewLifecycleOwner) {
            listener?.onResult(it)

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

       // The factory-built view model is scoped to this fragment, so it is kept across
       // configuration changes of this fragment only.
       this.viewModel= ViewModelProviders.of(this, sellerProfileVMFactory).get(SellerProfileViewModel::class.java).setLifecycleOwner(null)


        this.binding = SellerProfileBinding.inflate(inflater, container, false).apply {
            this.setLifecycleOwner(viewLifecycleOwner)
            this.viewModel = this@SellerProfileFragment.viewModel
        }

        // Reported each time the view is created, not once per fragment instance.
        analyticsHelper.reportProfilePageState()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeViewModel()
        observeErrorMessages()
    }
    /**
     * Pops the back stack and always reports that the page handled the hide.
     */
    override fun isHidable(): Boolean {
        ggFragmentManager.popBackStack()
        return true
    }

    /**
     * The cast and the non-null assertion throw unless the host is an AppCompatActivity with a
     * support action bar.
     */
    override fun onHidableReady() {
        super.onHidableReady()

            (activity as AppCompatActivity).supportActionBar!!.hide()

    }

}
