/*
 * Shows and edits the user's personal details by binding a PersonalInfoViewModel to the
 * PersonalInfo layout and turning its LiveData events into dialogs, a birth-date picker and back
 * navigation. The birth date makes a round trip: the view model's signal opens the picker with the
 * current birthDate, and the picked date is written back to the view model as dd/MM/yyyy text.
 * Error, login-required and token events each show an error dialog. A non-null update result
 * passes the typed name and surname to UserSessionManager. The binding and view model are set in
 * onCreateView, and onViewCreated needs both before it registers its observers.
 */
package com.v2.ui.profile.info.personalinfo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.elrino.R
import com.elrino.databinding.PersonalInfoBinding
import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.v2.base.GGDaggerBaseFragment
import com.v2.util.DeviceRegistrationManager
import com.v2.util.UserLoginManager
import app.BirthDatePickerHelper
import app.DialogHelper
import app.SingleVMViewModelFactory
import app.TurkishLocale
import app.personalinfo.PersonalInfoViewModel
import extensions.addFilters
import extensions.setLifecycleOwner
import java.text.SimpleDateFormat
import javax.inject.Inject
import textfilter.NonLetterFilter
import user.UserSessionManager

class PersonalInfoFragment : GGDaggerBaseFragment() {

    companion object {
        /**
         * The token goes into the arguments under the key "verifyToken" and may be null.
         */
        fun newInstance(verifyToken: String?): PersonalInfoFragment {
            val fragment = PersonalInfoFragment()
            val args = Bundle()
            args.putString("verifyToken", verifyToken)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var vmFactory: SingleVMViewModelFactory<PersonalInfoViewModel>

    @Inject
    lateinit var datePickerHelper: BirthDatePickerHelper

    private lateinit var binding: PersonalInfoBinding
    private lateinit var personalInfoViewModel: PersonalInfoViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The injected factory must be set before this runs, because the view model is built from
        // it.
        personalInfoViewModel = ViewModelProviders.of(this, vmFactory)
            .get(PersonalInfoViewModel::class.java)
            .setLifecycleOwner(null)
        binding = PersonalInfoBinding.inflate(inflater, container, false)
        binding.setViewModel(personalInfoViewModel)
        // Binding to the view lifecycle stops LiveData updates to the layout once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Pushes the view model's current values into the views before the root is returned.
        binding.executePendingBindings()
        // This runs on each onCreateView, so each new view sends one page-view report.
        reportPageView()
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both name fields get NonLetterFilter, and the same field texts are read later in
        // onUpdateResult.
        binding.etSurname.addFilters(NonLetterFilter)
        binding.etUsername.addFilters(NonLetterFilter)
        setupToolbar()
        observeSelectedDate()
        observeValidationErrors()
        observeUpdateResult()
        observeDatePicked()
    }

    override fun isHidable(): Boolean {
        // Pops the back stack and always returns true. The toolbar and the token and login dialogs
        // all leave the screen through this call.
        ggFragmentManager.popBackStack()
        return true
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_button_toolbar_blue)
            navigationContentDescription = getString(R.string.cd_back_button)
            setNavigationOnClickListener { isHidable() }
            setTitle(R.string.personalInfo)
        }
    }

    private fun observeSelectedDate() {
        // Each emission opens the picker at the current birthDate text, using the same pattern
        // that observeDatePicked writes.
        personalInfoViewModel.signal.observe(viewLifecycleOwner) {
            datePickerHelper.showDatePicker(personalInfoViewModel.birthDate.value, "dd/MM/yyyy")
        }
    }

    private fun observeDatePicked() {
        datePickerHelper.birthDate.observe(viewLifecycleOwner) { date ->
            val format = SimpleDateFormat("dd/MM/yyyy", TurkishLocale.locale)
            // With this pattern, 5 March 1990 becomes "05/03/1990", which is what the picker gets
            // back on its next opening.
            personalInfoViewModel.birthDate.value = format.format(date)
        }
    }

    private fun observeValidationErrors() {
        personalInfoViewModel.errorMessages.observe(viewLifecycleOwner) { message ->
            if (message?.isNotEmpty() == true) {
                DialogHelper.showErrorDialog(requireContext()) {
                    setMessage(message)
                    setPositiveButton(R.string.dialogOk) { dialog: DialogInterface?, _: Int ->
                        dialog?.dismiss()
                    }
                }
            }
        }

        personalInfoViewModel.loginRequireEventObservable.observe(viewLifecycleOwner) { message ->
            DialogHelper.showErrorDialog(requireContext()) {
                setMessage(message)
                setPositiveButton(R.string.dialogOk) { dialog: DialogInterface?, _: Int ->
                    UserLoginManager.logout()
                    // Logs out and marks the device unregistered before the screen closes.
                    DeviceRegistrationManager.deviceRegistered = false
                    dialog?.dismiss()
                    isHidable()
                }
            }
        }

        personalInfoViewModel.verifyTokenEventObservable.observe(viewLifecycleOwner) { message ->
            DialogHelper.showErrorDialog(requireContext()) {
                setMessage(message)
                setPositiveButton(R.string.dialogOk) { dialog: DialogInterface?, _: Int ->
                    dialog?.dismiss()
                    isHidable()
                }
            }
        }
    }

    private fun observeUpdateResult() {
        personalInfoViewModel.updateResult.observe(viewLifecycleOwner) { result ->
            onUpdateResult(result)
        }
    }
    private fun onUpdateResult(response: ClsResponseBaseWithResult?) {
        response?.let {
            // The values stored here come from the text fields as they are now, not from the
            // response.
            UserSessionManager.setName(binding.etUsername.text.toString())
            UserSessionManager.setSurname(binding.etSurname.text.toString())
            DialogHelper.showInfoDialog(requireContext()) {
                // The dialog shows the response's result text, and a null response shows nothing.
                setMessage(it.result)
            }
        }
    }

    private fun reportPageView() {
        // The page name is built from FORMAT_x with the page and section constants, and the report
        // is sent as a state-type event.
        val pageName = String.format(ReportingConstants.FORMAT_x,
            ReportingConstants.MY_PAGE,
            ReportingConstants.BILGILERIM_KISISEL_BILGILERIM)
        Reporter.report(ReporterData<String, Any>()
            .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
            .addData(ReporterCommonTypes.REPORTING_NAME, pageName)
            .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE))
    }

}
