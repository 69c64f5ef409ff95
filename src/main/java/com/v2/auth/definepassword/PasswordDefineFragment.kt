/*
 * Shows a full-screen dialog where the user sets a password after a login response. The save
 * button passes the typed text to PasswordDefineViewModel.savePassword. Events from its results
 * are turned into field errors, a warning dialog, or success. On success, the stored loginResponse
 * is handed to an activity-scoped LoginResultViewModel, and then the dialog is dismissed. The
 * binding must exist before onViewCreated registers observers and click listeners.
 */
package com.v2.auth.definepassword

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProviders
import app.fragmentArgumentDelegate
import app.injection.InjectableFullScreenDialogFragment
import app.password.LoginResultViewModel
import app.password.PasswordDefineViewModel
import analytics.auth.LoginSignupReporter
import com.elrino.R
import com.elrino.base.GGMainApplication
import com.elrino.databinding.PasswordDefineBinding
import com.obvevex.connection.responseclasses.ClsLoginResponse
import com.v2.base.GGBaseActivity
import extensions.setLifecycleOwner
import javax.inject.Inject

class PasswordDefineFragment : InjectableFullScreenDialogFragment() {

    /**
     * Set by newInstance and passed on to sharedViewModel only when the password is saved
     * successfully.
     */
    var loginResponse: ClsLoginResponse by fragmentArgumentDelegate()

    /**
     * Assigned in onCreateView, so every handler set up in onViewCreated can use it.
     */
    private lateinit var binding: PasswordDefineBinding

    @Inject
    lateinit var authAnalyticsHelper: LoginSignupReporter


    /**
     * Scoped to the host activity under a fixed key, so any caller that asks the activity for this
     * key and class gets the same instance. It is lazy, so requireActivity is only called on first
     * use, after the fragment is attached.
     */
    private val sharedViewModel: LoginResultViewModel by lazy {
        ViewModelProviders.of(requireActivity())["PASSWORD_DEFINE_VIEW_MODEL_KEY", LoginResultViewModel::class.java]
    }

    /**
     * viewModelFactory is inherited from the base class. The first access happens when the binding
     * is created in onCreateView.
     */
    private val viewModel: PasswordDefineViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[PasswordDefineViewModel::class.java]
            .setLifecycleOwner(null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window is set up before the dialog is shown. SOFT_INPUT_STATE_VISIBLE opens the
        // keyboard when the dialog's window gets focus.
        return Dialog(requireContext(), R.style.GG_Dialog_Theme_FullScreen).also {
            val w = it.window?.attributes
            w?.windowAnimations = R.style.dialogAnimation
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PasswordDefineBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
        }.apply {
            // This runs every time the view is created, so a recreated view reports the screen
            // again.
            authAnalyticsHelper.reportScreen("\u00dcye Giri\u015fi:\u00dcye Ol:Google:\u015eifre Olu\u015ftur")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        observePasswordError()
        bindSaveButton()
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
    }

    private fun observePasswordError() {
        viewModel.errorMessage.observe(this) {
            binding.password.error = null
        }
    }

    private fun bindSaveButton() {
        binding.saveAndLoginBtn.setOnClickListener { onSaveClicked(it) }
    }

    private fun onSaveClicked(view: View) {
        // Sends the current text of the field's EditText. Validation results arrive later through
        // viewModel.results.
        viewModel.savePassword(binding.password.editText?.text.toString())
    }

    private fun observeState() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and registered
        // again by the next onViewCreated.
        viewModel.results.observe(viewLifecycleOwner) { event ->
            when (event) {
                is PasswordDefineViewModel.PasswordDefineEvent.PasswordRejected -> {
                    showShortPasswordError()
                }

                is PasswordDefineViewModel.PasswordDefineEvent.PasswordAccepted -> {
                    showGenericPasswordError()
                }

                is PasswordDefineViewModel.PasswordDefineEvent.OnPasswordDefineSuccess -> {
                    handleSuccess()
                }

                is PasswordDefineViewModel.PasswordDefineEvent.OnPasswordDefineFail -> {
                    showError(event.throwable)
                }
            }
        }
    }

    private fun showShortPasswordError() {
        binding.password.error = getString(R.string.register_password_min_char_error)
    }

    private fun showGenericPasswordError() {
        binding.password.error = getString(R.string.register_password_generic_error)
    }

    private fun handleSuccess() {
        // The response is set before dismiss, so observers on the activity-scoped view model get
        // it even though this fragment is closing.
        sharedViewModel.getLoginResponse().setValue(loginResponse)
        dismiss()
    }

    private fun showError(t: Throwable) {
        // Uses the generic string when the throwable has no message.
        val message = t.message ?: getString(R.string.passwordDefineGenericError)
        (activity as GGBaseActivity).alertDialogHelper.showWarning(message)

    }

    private fun onCloseClicked(view: View?) {
        // Passes this fragment's root view, not the clicked button, to hide the keyboard that
        // onCreateDialog asked to show.
        GGMainApplication.hideKeyboardFromView(context, this.view)
        dismiss()
    }

    companion object {
        /**
         * The argument is assigned before the fragment is returned, so it is already set when the
         * fragment is added.
         */
        fun newInstance(loginResponse: ClsLoginResponse): PasswordDefineFragment {
            return PasswordDefineFragment()
                .apply {
                    this.loginResponse = loginResponse
                }
        }
    }
}
