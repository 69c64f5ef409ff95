/*
 * Full-screen dialog that hosts a MasterPass web view, runs a 3D verification of a transaction in
 * it and returns the outcome through the fragment result API under the key given at creation. Once
 * the view exists, it wires the back key, the page-load spinner and the verification coroutine.
 * The result becomes a bundle holding either a token or an error code and description; failures
 * are also logged to Crashlytics, and the dialog then dismisses itself. Pressing back instead
 * pushes a cancellation message into the pay-action error stream.
 */
package com.v2.payment.v2.paymentcontroller.masterpass

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.fragmentArgumentDelegate
import cardtek.masterpass.attributes.PageLoadListener
import com.elrino.R
import com.elrino.databinding.MasterpassWebViewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import datasource.ContentStream
import app.injection.InjectableFullScreenDialogFragment
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.masterpass3.MasterPassManager

class MasterpassWebViewFragment : InjectableFullScreenDialogFragment() {

    lateinit var masterpassManager: MasterPassManager

    lateinit var payActionError: ContentStream<String?>

    /**
     * Non-null only between onCreateView and onDestroyView; callbacks use safe calls because they
     * may run after the view is gone.
     */
    private var binding: MasterpassWebViewBinding? = null

    /**
     * Key under which handle3dResult publishes its bundle; newInstance sets it before the fragment
     * is shown.
     */
    var listenerKey by fragmentArgumentDelegate<String>()

    // The back key cancels the 3D verification and reports the cancellation.
    private fun attachKeyListener() {
        requireDialog().setOnKeyListener { dialog: DialogInterface?, keyCode: Int, keyEvent: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                payActionError.setValue(requireContext().getString(R.string.error3dTryCancelMessage))
                // Consumes the back event; other keys return false and get default handling.
                true
            } else false
        }
    }

    private fun attachPageLoadListener() {
        binding?.masterpassWebView?.setPageLoadCallback(object : PageLoadListener {
            override fun onPageStartLoad() {
                binding?.progress?.visibility = View.VISIBLE
            }

            override fun onPageFinishLoad() {
                binding?.progress?.visibility = View.GONE
            }
        })
    }

    private fun start3dVerification() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs the block each time the view lifecycle reaches STARTED and cancels it when the
            // lifecycle drops below that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow {
                    // Needs the view binding to exist; the flow emits a single verification
                    // result.
                    emit(masterpassManager.validateTransaction3D(binding?.masterpassWebView!!))
                }.collect {
                    when (it) {
                        is MasterPassManager.ApiResult.Success -> {
                            handle3dResult(token = it.value.token)
                        }
                        is MasterPassManager.ApiResult.ServiceFailure -> {
                            handle3dResult(
                                token = null,
                                errorCode = it.error.responseCode,
                                errorDesc = it.error.responseDesc
                            )
                        }
                        is MasterPassManager.ApiResult.InternalFailure -> {
                            handle3dResult(token = null, errorCode = it.code, errorDesc = it.message)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun handle3dResult(token: String?, errorCode: String? = null, errorDesc: String? = null) {
        // Null values are still put in the bundle, so receivers find each key with a possibly null
        // entry; a null token marks failure.
        setFragmentResult(
            listenerKey, bundleOf(
                "masterpass_3d_result_token" to token,
                "masterpass_3d_result_error_code" to errorCode,
                "masterpass_3d_result_error_desc" to errorDesc
            )
        )
        if (token == null) {
            // Logs the error code and description as a breadcrumb, then records a generic
            // exception so the failure appears as a non-fatal report.
            FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} = $errorCode - $errorDesc")
            FirebaseCrashlytics.getInstance().recordException(IllegalStateException("MP-verifyTransaction3D"))
        }
        // Dismisses even if the host has already saved its state, which a plain dismiss would
        // reject with an exception.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.GG_Dialog_Theme_FullScreen)
        // Shows the soft keyboard when the dialog window gains focus.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return MasterpassWebViewBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachKeyListener()
        attachPageLoadListener()
        // Verification starts last, after the key and page listeners are in place.
        start3dVerification()
    }

    companion object {

        fun newInstance(listenerKey: String) = MasterpassWebViewFragment().apply {
            this.listenerKey = listenerKey
        }
    }
}
