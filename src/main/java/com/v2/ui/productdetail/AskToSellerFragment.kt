/*
 * A bottom-sheet dialog for writing and sending a message to a recipient, sent through the
 * injected ApiClient. The recipient and subject come from fragment arguments. After the activity
 * is created it reports a page-view hit and wires the views. The send button builds a
 * ClsSendMessageRequest from the current field texts and the copy checkbox, runs it on the IO
 * scheduler and handles the outcome on the main thread. On success it clears the subject and
 * content fields, shows the server's result text and dismisses the sheet once that snackbar goes
 * away; on error it shows a fixed error message.
 */
package com.v2.ui.productdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.ApiClient
import com.elrino.R
import com.elrino.base.GGMainApplication
import com.elrino.databinding.FragmentSendMessageBinding
import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants
import com.google.android.material.snackbar.Snackbar
import com.obvevex.connection.requestclasses.ClsSendMessageRequest
import app.ui.extensions.showSnackbarRes
import app.injection.InjectableBottomSheetDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.fragmentArgumentDelegate

class AskToSellerFragment : InjectableBottomSheetDialogFragment() {
    private lateinit var binding: FragmentSendMessageBinding
    /**
     * Mirrors the copy checkbox; only its listener writes it, and sendMessage reads it into
     * hasSendCopy.
     */
    private var sendCopy: Boolean = false

    /**
     * Holds the latest send subscription so onDestroyView can dispose it; each tap on send
     * overwrites it.
     */
    private var sendDisposable: Disposable? = null

    @Inject
    lateinit var repo: ApiClient

    /**
     * Shown in the recipient field by initViews; the request takes that field's text, not this
     * value.
     */
    private var to:String by fragmentArgumentDelegate()
    var subject:String by fragmentArgumentDelegate()

    companion object

    private fun sendMessage() {
        GGMainApplication.hideKeyboardFromEditText(context, binding.sendMessageContentTV)
        val requestClass = ClsSendMessageRequest()
        requestClass.hasSendCopy = sendCopy
        requestClass.message = binding.sendMessageContentTV.text.toString()
        requestClass.title = binding.sendMessageSubjectET.text.toString()
        requestClass.to = binding.sendMessageToTV.text.toString()


        // The first lambda handles errors and the trailing one handles the response, both on the
        // main thread because of observeOn.
        sendDisposable = this.repo.sendMessage(requestClass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy({
                    requireView().showSnackbarRes(R.string.sendMessageToSellerError, Snackbar.LENGTH_SHORT)
                }) {
                    binding.sendMessageSubjectET.setText("")
                    binding.sendMessageContentTV.setText("")
                    // The sheet is dismissed from the snackbar's onDismissed callback, so the
                    // result text stays visible until the snackbar closes.
                    Snackbar.make(requireView(), it.result, Snackbar.LENGTH_SHORT)
                        .addCallback(object : Snackbar.Callback() {
                            override fun onDismissed(snackbar: Snackbar?, event: Int) {
                                dismiss()
                            }
                        })
                        .show()
                }

    }

    private fun initViews() {
        binding.toolbar.visibility = View.VISIBLE
        binding.sendMessage.visibility = View.VISIBLE
        binding.sendMessageSubjectET.setText(subject)
        binding.sendMessageToTV.setText(to)
        binding.sendMessageCopyCheckBoxCB.setOnCheckedChangeListener { compoundButton, b ->
            sendCopy = b
        }
        binding.backButton.setOnClickListener {
            dismiss()
        }
        binding.sendMessage.setOnClickListener {
            sendMessage()
        }
    }

    /**
     * This runs after onCreateView, so binding is already inflated when initViews touches it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        reportPageView()
        initViews()
    }

    private fun reportPageView() {
        val hitReportData = ReporterData<String, Any>().addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
        val pageName = String.format(
                ReportingConstants.FORMAT_x,
                ReportingConstants.PROFILE_PAGE,
                ReportingConstants.SELLER_PROFILE_ASK_SELLER)
        Reporter.report(hitReportData
                .addData(ReporterCommonTypes.REPORTING_NAME, pageName)
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.PROFILE_PAGE))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSendMessageBinding.inflate(inflater, container, false).apply {
            // Tying data binding to the view lifecycle stops its observers when the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Disposing here stops a late response from calling requireView(), which throws once the
        // view is gone.
        sendDisposable?.dispose()
        super.onDestroyView()
    }

}
