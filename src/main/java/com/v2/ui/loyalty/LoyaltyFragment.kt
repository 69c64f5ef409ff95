/*
 * A fragment for the loyalty screen. It binds LoyaltyViewModel to the layout and turns the view
 * model's LiveData events into UI actions: login requests show the auth dialog and then refresh,
 * the loading state toggles progress, error resources show a non-cancelable alert, messages open
 * deeplinks, and join events pop the back stack. Observers are registered in onCreateView and
 * onActivityCreated, all against viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.v2.ui.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.crashlytics.DeepLinkLauncher
import app.loyalty.view.LoyaltyViewModel
import com.elrino.R
import com.elrino.databinding.AbstractLoyaltyFragmentBinding
import com.v2.base.GGDaggerBaseFragment
import extensions.setLifecycleOwner
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class LoyaltyFragment : GGDaggerBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = LoyaltyFragment()
    }

    /**
     * Created lazily on first access, which is setViewModel in onCreateView, before
     * onActivityCreated registers its observers.
     */
    private val viewModel: LoyaltyViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[LoyaltyViewModel::class.java].setLifecycleOwner(null)
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AbstractLoyaltyFragmentBinding

    private fun requestRetry() {
        // The refresh is passed as the dialog's callback and is not run directly here.
        showAuthTabDialog {
            viewModel.refresh()
        }
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            ggFragmentManager.showProgress()
        } else {
            ggFragmentManager.hideProgress()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.loginEvent.observe(viewLifecycleOwner) {
            requestRetry()
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            setLoading(it)
        }
        viewModel.errorMessageRes.observe(viewLifecycleOwner) {
            val alertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
            alertDialogBuilder.setTitle(R.string.errorOccured)
            // The observed value is passed straight to setMessage, so its type decides which
            // setMessage overload is used.
            alertDialogBuilder.setMessage(it)
            alertDialogBuilder.setCancelable(false)
            // isHidable is called only for its side effect. The result is discarded.
            alertDialogBuilder.setPositiveButton(R.string.dialogOk) { _, _ ->
                isHidable()
            }
            alertDialogBuilder.show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbstractLoyaltyFragmentBinding.inflate(inflater, container, false).apply {
            // Needed so LiveData expressions in the layout follow the view's lifecycle rather than
            // the fragment's.
            this.lifecycleOwner = this@LoyaltyFragment.viewLifecycleOwner
            setViewModel(this@LoyaltyFragment.viewModel)
        }

        viewModel.messages.observe(viewLifecycleOwner) {
            DeepLinkLauncher.openDeepLink(requireContext(), it)
        }

        viewModel.joinEvent.observe(viewLifecycleOwner) {
            // As with the dialog button, isHidable is called here only for its side effect.
            isHidable()
        }

        return binding.root
    }

    /**
     * Calling this is not side-effect free. When the back stack is not empty it pops it and
     * returns true; otherwise it returns false and does nothing.
     */
    override fun isHidable(): Boolean {
            // Uses the parent fragment manager, so it pops the stack that holds this fragment, not
            // a child stack.
            return if (parentFragmentManager.getBackStackEntryCount() > 0) {
                parentFragmentManager.popBackStack()
                true
            } else false
        }
}
