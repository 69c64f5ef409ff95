/*
 * A full-screen dialog that asks for a password and returns the view model's result to its caller
 * as a fragment result. After the view is built, it sets up the transition, focuses the field
 * after a short delay, wires the dismiss-on-tap listener and starts observing. Changes of
 * passwordVisible slide the input block between two vertical positions through a shared
 * ConstraintSet and transition. Each emitted token is sent under "verify_password_request_key"
 * with the key "verify_password_result", and the dialog then closes.
 */
package com.v2.auth.verifypassword.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.injection.InjectableFullScreenDialogFragment
import com.elrino.R
import com.elrino.databinding.VerifyPasswordDialogBinding
import extensions.setLifecycleOwner
import extensions.showKeyboard
import verifypassword.VerifyPasswordViewModel

class VerifyPasswordFragment : InjectableFullScreenDialogFragment() {

    /**
     * Lazy, so it is first built in onCreateView, and viewModelFactory must already be injected by
     * then.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )
            .get(VerifyPasswordViewModel::class.java)
            .setLifecycleOwner(null)
    }

    private lateinit var binding: VerifyPasswordDialogBinding
    /**
     * One transition and one constraint set are reused for every animation; setupTransition
     * configures the transition once, before any observer can trigger animateLayout.
     */
    private val transition: Transition = AutoTransition()
    private val constraintSet = ConstraintSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.GGAlertDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VerifyPasswordDialogBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@VerifyPasswordFragment.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTransition()
        requestPasswordFocus()
        setupClickListeners()
        observeViewModel()
    }

    private fun onRootClick(v: View) {
        dismiss()
    }

    private fun observeViewModel() {
        viewModel.passwordVisible.observe(this, ::observeLoading)
        // The caller must listen on the same request key; the dialog dismisses itself right after
        // posting each result.
        viewModel.result.observe(this) { token ->
            setFragmentResult(
                "verify_password_request_key",
                bundleOf("verify_password_result" to token)
            )
            dismiss()
        }
    }

    private fun observeLoading(passwordVisible: Boolean) {
        animateLayout(passwordVisible)
    }

    private fun requestPasswordFocus() {
        // The 300 ms delay runs the focus request and the keyboard call after the view has been
        // posted, not during onViewCreated.
        binding.passwordEt.postDelayed({
            showPasswordKeyboard()
        }, 300L)
    }

    private fun showPasswordKeyboard() {
        binding.passwordEt.requestFocus()
        binding.passwordEt.showKeyboard()
    }

    // Moves the input block up while loading and back to the center afterwards.
    private fun animateLayout(loading: Boolean) {
        // Cloning the current layout keeps all other constraints, so only the bias changes: true
        // gives 0.2, placing the block near the top, and false gives 0.5, centering it.
        constraintSet.clone(binding.rootLayout)
        constraintSet.setVerticalBias(
            binding.inputParent.id,
            if (loading) .2F else .5F
        )
        // The transition has to begin before applyTo so that the bias change animates instead of
        // jumping.
        TransitionManager.beginDelayedTransition(binding.rootLayout, transition)
        constraintSet.applyTo(binding.rootLayout)
    }

    private fun setupTransition() {
        // A tension of 1 makes the block dip back slightly before moving and overshoot a little at
        // the end, over 500 ms.
        transition.interpolator = AnticipateOvershootInterpolator(1F)
        transition.duration = 500
    }

    private fun setupClickListeners() {
        // A tap on the root layout closes the dialog without setting any fragment result.
        binding.rootLayout.setOnClickListener(::onRootClick)
    }

    companion object {
        fun newInstance() = VerifyPasswordFragment()
    }
}
