/*
 * Shows the change-password screen. onCreateView gets a fragment-scoped view model from the
 * injected factory and binds it into the inflated layout. It then subscribes the injected result
 * observer to the result of ChangePasswordSnackBarManager, which is an import alias for a second
 * ChangePasswordViewModel type from another package. Last, it wires the toolbar and reports an
 * analytics event.
 */
package com.v2.ui.profile.userinfo.changepassword.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.KeyboardHelper
import app.SingleVMViewModelFactory
import app.changepassword.ChangePasswordViewModel
import com.elrino.R
import com.elrino.databinding.ChangePasswordFragmentBinding
import com.v2.base.GGDaggerBaseFragment
import extensions.setLifecycleOwner
import javax.inject.Inject
import app.changepassword2.ChangePasswordReporter
import app.changepassword2.ChangePasswordViewModel as ChangePasswordSnackBarManager
import profile.changepassword.ChangePasswordResultObserver

class ChangePasswordFragment : GGDaggerBaseFragment() {

    private lateinit var viewModel: ChangePasswordViewModel
    private lateinit var binding: ChangePasswordFragmentBinding

    @Inject
    lateinit var changePasswordVMFactory: SingleVMViewModelFactory<ChangePasswordViewModel>

    @Inject
    lateinit var changePasswordSnackBarManager: ChangePasswordSnackBarManager

    @Inject
    lateinit var analyticsHelper: ChangePasswordReporter

    @Inject
    lateinit var keyboardUtil: KeyboardHelper

    @Inject
    lateinit var changePasswordObserver: ChangePasswordResultObserver

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationContentDescription(this@ChangePasswordFragment.getString(R.string.cd_back_button))
            // Back navigation reuses isHidable, so the toolbar button and the override take the
            // same close path.
            setNavigationOnClickListener {
                isHidable()
            }
        }
    }

    private fun observeSnackBar() {
        // Bound to viewLifecycleOwner, so the subscription ends when the view is destroyed, and a
        // recreated view subscribes again without stacking observers.
        changePasswordSnackBarManager.getResult().observe(viewLifecycleOwner, changePasswordObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel =
            ViewModelProviders.of(
                this,
                changePasswordVMFactory
            )[ChangePasswordViewModel::class.java].setLifecycleOwner(null)

        binding = ChangePasswordFragmentBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            setVm(this@ChangePasswordFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        // Applies the bound values now instead of on the next frame, so the returned view already
        // shows the view model's state.
        binding.executePendingBindings()

        observeSnackBar()

        setupToolbar()

        // Runs each time onCreateView runs, so a recreated view reports again.
        analyticsHelper.reportPasswordChange()

        return binding.root
    }

    /**
     * Hides the keyboard, pops the parent fragment manager's back stack and always returns true.
     */
    override fun isHidable(): Boolean {
        keyboardUtil.hideKeyboard()
        parentFragmentManager.popBackStack()
        return true
    }

    companion object {
        fun newInstance() = ChangePasswordFragment()
    }
}
