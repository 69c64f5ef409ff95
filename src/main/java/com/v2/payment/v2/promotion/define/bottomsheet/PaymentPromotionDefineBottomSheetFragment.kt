/*
 * Shows the promotion-definition layout as a bottom sheet dialog and closes itself once the
 * injected CouponViewModel publishes a result. The style is set in onCreate so that it is in place
 * before the dialog is built. onCreateView binds the view model and the view lifecycle owner to
 * the layout, so data binding can follow LiveData. It then registers the dismiss observer, which
 * lives only as long as the view.
 */
package com.v2.payment.v2.promotion.define.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elrino.R
import com.elrino.databinding.PaymentPromotionDefineBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.coupon2.CouponViewModel
import app.injection.InjectableBottomSheetDialogFragment
import javax.inject.Inject

class PaymentPromotionDefineBottomSheetFragment : InjectableBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: CouponViewModel

    private lateinit var binding: PaymentPromotionDefineBinding

    /**
     * Hook that lets this fragment set the sheet's starting state on the behavior the base class
     * provides.
     */
    override fun configureBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        bottomSheetBehavior.setState(3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AdjustableBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentPromotionDefineBinding.inflate(inflater, container, false)
                .apply {
                    lifecycleOwner = viewLifecycleOwner
                    viewModel = this@PaymentPromotionDefineBottomSheetFragment.viewModel
                }
        // Registered after the binding exists and tied to viewLifecycleOwner, so the observer is
        // removed when the view is destroyed.
        observeDismissEvent()
        return binding.root
    }

    private fun observeDismissEvent() {
        // The emitted value is ignored: any emission closes the sheet, including a value the
        // LiveData already holds when the view starts.
        viewModel.result.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    companion object {

        fun newInstance(): PaymentPromotionDefineBottomSheetFragment {
            return PaymentPromotionDefineBottomSheetFragment()
        }
    }
}
