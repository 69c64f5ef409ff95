/*
 * Shows the change-email screen, bound to an injected ChangeEmailViewModel, with a verify token
 * set through newInstance. onCreateView inflates the binding, ties it to the view lifecycle,
 * registers the analytics reporter as a lifecycle observer and sends toolbar navigation to
 * isHidable. onViewCreated then passes result events to the injected observer and turns
 * verify-token messages into an error dialog. Both ways out, the toolbar and the dialog's OK
 * button, go through isHidable, which pops the back stack.
 */
package com.v2.ui.profile.email.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.DialogHelper
import app.bundleArgumentDelegate
import changeemail.ChangeEmailObserver
import com.elrino.R
import com.elrino.databinding.ChangeEmailBinding
import com.v2.base.GGDaggerBaseFragment
import com.v2.ui.profile.email.analytics.ChangeEmailAnalyticsReporter
import javax.inject.Inject
import app.changeemail.ChangeEmailViewModel

class ChangeEmailFragment : GGDaggerBaseFragment() {

    @Inject lateinit var viewModel: ChangeEmailViewModel

    @Inject lateinit var changeEmailAnalyticsReporter: ChangeEmailAnalyticsReporter

    @Inject lateinit var changeEmailResultObserver: ChangeEmailObserver

    /**
     * verifyToken is read and written through this delegate rather than a plain backing field.
     */
    private val verifyTokenDelegate = bundleArgumentDelegate<String?>()

    var verifyToken: String? by verifyTokenDelegate

    private lateinit var binding: ChangeEmailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            ChangeEmailBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle lets LiveData-backed expressions stop updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The reporter is added to each new view lifecycle, so it gets that view's lifecycle
        // events.
        viewLifecycleOwner.lifecycle.addObserver(changeEmailAnalyticsReporter)

        binding.setViewModel(viewModel)
        binding.changeEmailToolbar.setNavigationOnClickListener(::onNavigationClick)

        // Applies the view-model values at once, before the root view is returned.
        binding.executePendingBindings()

        return binding.root
    }

    private fun onNavigationClick(view: View) {
        isHidable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use viewLifecycleOwner, so they go away with the view and are not added
        // twice when the view is re-created.
        viewModel.changeEmailResultEvent.observe(viewLifecycleOwner, changeEmailResultObserver::onChanged)
        viewModel.verifyTokenEventObservable.observe(viewLifecycleOwner){ message ->
            DialogHelper.showErrorDialog(requireContext()) {
                setMessage(message)
                // OK dismisses the dialog and then leaves the screen the same way the toolbar
                // does.
                setPositiveButton(R.string.dialogOk) { dialog, _ ->
                    dialog?.dismiss()
                    isHidable()
                }
            }
        }
    }

    override fun isHidable(): Boolean {
        // requireFragmentManager throws if the fragment is not attached; true reports the hide as
        // handled.
        requireFragmentManager().popBackStack()
        return true
    }

    companion object {

        fun newInstance(verifyToken: String?) = ChangeEmailFragment().also {
            it.verifyToken = verifyToken
        }
    }
}
