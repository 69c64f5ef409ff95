/*
 * Runs the change-username screen for a verify token given to newInstance. onCreateView sets up
 * the fragment-scoped view model, the binding and the toolbar. onViewCreated then subscribes four
 * view model LiveData streams: three go to injected observers and one to an inline error dialog.
 * It also limits the new-username field with AlphanumericRegexFilter. setupScreen runs whenever
 * the fragment becomes visible, and leaving the screen from the toolbar or the dialog goes through
 * ggFragmentManager.goBack.
 */
package com.v2.ui.profile.userinfo.changeusername

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.DialogHelper
import app.SingleVMViewModelFactory
import app.bundleArgumentDelegate
import app.di.changeusername.ChangeUsernameViewModel
import com.elrino.R
import com.elrino.databinding.ChangeUsernameBinding
import com.v2.base.GGDaggerBaseFragment
import extensions.addFilters
import extensions.setLifecycleOwner
import javax.inject.Inject
import textfilter.AlphanumericRegexFilter
import app.di.username.ChangeUsernameAction
import app.di.username.ChangeUsernameObserver
import app.di.username.ErrorDialogObserver

class ChangeUsernameFragment : GGDaggerBaseFragment() {

    /**
     * Assigned only in newInstance, through the argument delegate.
     */
    var verifyToken: String by bundleArgumentDelegate()
    lateinit var binding: ChangeUsernameBinding
    lateinit var viewModel: ChangeUsernameViewModel

    @Inject
    lateinit var changeUsernameVMFactory: SingleVMViewModelFactory<ChangeUsernameViewModel>

    @Inject
    lateinit var changeUsernameSuccessObserver: ChangeUsernameObserver

    @Inject
    lateinit var changeUsernameErrorObserver: ErrorDialogObserver

    @Inject
    lateinit var loginRequiredObserver: ChangeUsernameAction

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewModel = ViewModelProviders.of(this, changeUsernameVMFactory)
            .get(ChangeUsernameViewModel::class.java)
            .setLifecycleOwner(null)

        binding =
            ChangeUsernameBinding.inflate(inflater, container, false).apply {
                // Inside apply, a bare viewModel would mean the binding's own property, so the
                // fragment's field must be named through the qualified this.
                viewModel = this@ChangeUsernameFragment.viewModel
                lifecycleOwner = viewLifecycleOwner
            }

        setupToolbar()

        return binding.root
    }

    /**
     * Screen teardown runs before the base class destroys the view, and it pairs with setupScreen
     * in onFragmentVisible.
     */
    override fun onDestroyView() {
        resetScreen()
        super.onDestroyView()
    }

    private fun setupToolbar() {
        binding.changeUsernameToolbar.apply {
            setNavigationIcon(R.drawable.ic_back_button_toolbar_blue)
            setNavigationContentDescription(this@ChangeUsernameFragment.getString(R.string.cd_back_button))
            setNavigationOnClickListener {
                isHidable()
            }
            setTitle(R.string.changeUserNameTitle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers attach here with viewLifecycleOwner, so each new view gets one set of them and
        // all are dropped together with the view.
        viewModel.changeUsernameSuccessLiveData.observe(viewLifecycleOwner, changeUsernameSuccessObserver)
        viewModel.changeUsernameFailedLiveData.observe(viewLifecycleOwner, changeUsernameErrorObserver)
        viewModel.successMessage.observe(viewLifecycleOwner, loginRequiredObserver)
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMsg ->
            DialogHelper.showErrorDialog(requireContext()) {
                setMessage(errorMsg)
                // OK dismisses the dialog and then leaves the screen, so an error message ends
                // this flow.
                setPositiveButton(R.string.dialogOk) { di, _ ->
                    di?.dismiss()
                    isHidable()
                }
            }
        }
        // Applied to each new binding, since a recreated view has a fresh field without the
        // filter.
        binding.newUsernameEt.addFilters(AlphanumericRegexFilter)
    }

    override fun isHidable(): Boolean {
        ggFragmentManager.goBack()
        return true
    }

    override fun onFragmentVisible() {
        setupScreen()
    }

    companion object {
        /**
         * Lets Java code call ChangeUsernameFragment.newInstance directly instead of going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(verifyToken: String): ChangeUsernameFragment {
            return ChangeUsernameFragment().apply {
                this.verifyToken = verifyToken
            }
        }
    }

}
