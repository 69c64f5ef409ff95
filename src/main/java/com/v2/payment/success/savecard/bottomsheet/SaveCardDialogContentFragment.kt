/*
 * Hosts a save-card flow in a bottom sheet whose child fragments fill a container, starting with
 * the phone step. onCreateView stretches a reference view to screen height and places the phone
 * fragment. configureBehavior collapses the sheet to a peek height of screen height minus a
 * top-margin dimension, so it opens almost full screen. Back presses go to a custom
 * BottomSheetDialog that lets a hidable top child keep the sheet open. Every dismissal reports
 * success to the injected handler.
 */
package com.v2.payment.success.savecard.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrino.R
import com.elrino.databinding.SaveCardDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.v2.payment.success.savecard.bottomsheet.phone.SaveCardPhoneFragment
import app.base.HidableLifecycleFragment
import app.injection.InjectableBottomSheetDialogFragment
import javax.inject.Inject
import app.payment.success6.PaymentSuccessHandler
import app.util.ScreenUtils

class SaveCardDialogContentFragment :
    InjectableBottomSheetDialogFragment() {

    @Inject
    lateinit var paymentSuccessRateAppObserver: PaymentSuccessHandler

    private lateinit var binding: SaveCardDialogBinding

    private fun setContentHeight() {
        // Only the layout params object is changed; the new height applies when the view is first
        // laid out, since this runs before the view is returned.
        val layoutParams = binding.contentHeightRefView.layoutParams
        layoutParams.height = ScreenUtils.getScreenHeight(requireActivity())
    }

    /**
     * For example, a 2000 px screen and a 120 px margin give 1880; the float result is truncated
     * by toInt.
     */
    private fun computeContentHeight() =
        (ScreenUtils.getScreenHeight(requireActivity()) - resources.getDimension(R.dimen.auth_bottom_sheet_top_margin)).toInt()

    /**
     * Runs on each view creation, so the phone step is placed in the container again whenever the
     * view is rebuilt.
     */
    private fun showPhoneStep() {
        ggFragmentManager.replaceFragment(
            this,
            SaveCardPhoneFragment.createFragment(),
            R.id.container_layout,
            false
        )
    }

    override fun getTheme(): Int = R.style.AdjustableBottomSheet

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                // Back never pops the child back stack here: with more than one entry a hidable
                // top child swallows the press, and every other case closes the dialog.
                if (childFragmentManager.backStackEntryCount > 1) {
                    // The top child fragment may keep the dialog open on back
                    val fragment = childFragmentManager.fragments.lastOrNull()
                    if (fragment is HidableLifecycleFragment && fragment.isHidable()) return
                    dismiss()
                } else dismiss()
            }
        }.apply {
            // The sheet is set up once shown, as the base class does for its own dialog.
            setOnShowListener { setUpBottomSheet(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SaveCardDialogBinding.inflate(inflater, container, false)
        with(binding) {
            lifecycleOwner = this@SaveCardDialogContentFragment
        }
        setContentHeight()
        showPhoneStep()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        paymentSuccessRateAppObserver.handleSuccess(true)
    }

    override fun configureBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        // The collapsed state combined with the tall peek height shows most of the screen while
        // staying draggable to expanded.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.peekHeight = computeContentHeight()
    }

    companion object {
        fun newInstance(): SaveCardDialogContentFragment = SaveCardDialogContentFragment()
    }
}
