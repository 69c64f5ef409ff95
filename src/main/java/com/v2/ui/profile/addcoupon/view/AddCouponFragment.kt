/*
 * Full-screen dialog for entering a coupon. It binds the injected CouponViewModel to its layout
 * and animates the input between centred and raised positions as loading changes. Whenever the
 * view model emits a text, the text goes to the listener and the dialog closes. The view model
 * must be assigned before onCreateView, and the transition is configured in onViewCreated before
 * any loading change can animate.
 */
package com.v2.ui.profile.addcoupon.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import com.elrino.R
import com.elrino.databinding.AddCouponDialogFragmentBinding
import app.di.coupon.CouponViewModel
import app.di.coupon.MessageSink
import extensions.showKeyboard
import app.injection.InjectableFullScreenDialogFragment
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager

class AddCouponFragment : InjectableFullScreenDialogFragment() {

  /**
   * Assigned from outside before onCreateView reads it; reading it unset throws.
   */
  lateinit var viewModel: CouponViewModel

  private lateinit var binding: AddCouponDialogFragmentBinding

  private val transition: Transition = AutoTransition()

  private val constraintSet = ConstraintSet()

  /**
   * When null, result texts are dropped, but the dialog still dismisses.
   */
  var listener: MessageSink? = null

  private fun setupRootClick() {
    binding.rootLayout.setOnClickListener {
      dismiss()
    }
  }

  private fun observeViewModel() {
    viewModel.loading.observe(this) {
      applyLoadingState(it)
    }

    viewModel.text.observe(this) {
      listener?.show(it)
      dismiss()
    }
  }

  private fun focusCouponInput() {
    binding.couponEt.postDelayed({
      binding.couponEt.requestFocus()
      binding.couponEt.showKeyboard()
    }, 300)
  }

  private fun applyLoadingState(isLoading: Boolean) {
    // Cloning the current constraints keeps every other constraint as it is, so only the input's
    // bias changes: 0.15 while loading puts it near the top, and 0.5 centres it.
    // beginDelayedTransition must run before applyTo so the change animates.
    constraintSet.clone(binding.rootLayout)
    constraintSet.setVerticalBias(binding.inputParent.id, if (isLoading) 0.15F else 0.5F)
    TransitionManager.beginDelayedTransition(binding.rootLayout, transition)
    constraintSet.applyTo(binding.rootLayout)
  }

  private fun setupTransition() {
    transition.setInterpolator(AnticipateOvershootInterpolator(1f))
    transition.setDuration(500L)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.GGAlertDialogTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = AddCouponDialogFragmentBinding
        .inflate(inflater, container, false)
        .also {
          it.lifecycleOwner = viewLifecycleOwner
          it.viewModel = viewModel
        }
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    setupTransition()
    focusCouponInput()
    setupRootClick()
    observeViewModel()
  }

  companion object
}
