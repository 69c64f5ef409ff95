/*
 * Settings screen that loads a list of named on/off settings from the service, shows one
 * ToggleLabel per setting, and sends the full list back whenever a toggle changes. onCreateView
 * builds the view once and then either requests the settings or, if setSettingsResponse already
 * supplied them, renders them at once. The fragment is the callback for both service calls and is
 * handed to every toggle, so the children of settingItemsLayout and the settings array must stay
 * in the same order. Failures are shown as warning dialogs on the UI thread.
 */
package com.elrino.view.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.requestclasses.ClsUpdateSettingsRequest;
import com.obvevex.connection.responseclasses.ClsGetSettingsResponse;
import com.obvevex.connection.responseclasses.ClsSettings;
import com.obvevex.customcomponents.ToggleLabel;
import com.v2.base.GGBaseActivity;
import com.v2.util.DeviceRegistrationManager;
import com.v2.util.UserLoginManager;

import app.callback.AppData;

import navigation2.TabHelper;

import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

public class SettingsFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    private LinearLayout settingItemsLayout;
    private ClsSettings[] settings;

    private ClsGetSettingsResponse settingsResponse;

    /**
     * Stores the start animation and displays the fragment through showFragment before returning,
     * so callers receive an instance that is already shown.
     */
    public static SettingsFragment newInstance(int fragmentStartAnimation, GGBaseActivity activity) {
        SettingsFragment navFragment = new SettingsFragment();
        navFragment.setFragmentStartTransaction(fragmentStartAnimation);
        navFragment.showFragment(true, activity);
        return navFragment;
    }

    public void reportScreenView() {
        Reporter.report(new ReporterData()
                .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.SETTINGS)
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.SETTINGS));
    }

    @Override
    public int getTitleResId() {
        return R.string.settingsTitle;
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.settings_fragment;
    }

    /**
     * Replaces the default action bar title with the ab_title_and_back custom view. Its back
     * button runs isHidable, which pops the back stack, and its logo sends a profile-tab event,
     * tagged with the settings reporting constant, to the bottom bar listener.
     */
    @Override
    public void initViews() {
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(false);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title_and_back);
        ((TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView()
                .findViewById(R.id.actionTitleTV))
                .setText(getTitleResId());

        ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.backButton)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isHidable();
                    }
                });

        ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.ggbanner_logo)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((GGMainActivity) getActivity()).bottomNavigationBar.listener.onTabEvent(TabHelper.Tab.TAB_PROFILE, ReportingConstants.SETTINGS);
                    }
                });

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built only on the first call; later calls return the same fragmentContent
        // and skip the settings load and the action bar setup.
        if (fragmentContent == null) {
            super.onCreateView(inflater, container, savedInstanceState);

            settingItemsLayout = (LinearLayout) fragmentContent.findViewById(R.id.settingsItemsLL);

            loadSettingsIfNeeded();

            setupActionBar();
            initViews();
        }
        return fragmentContent;
    }

    @Override
    public Context getContext() {
        return getBaseActivity();
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
        // Runs only when the base class does not claim the result. The progress indicator is
        // dismissed for every such success, but only code 169, the request sent by
        // loadSettingsIfNeeded, redraws the list; the update response (170) just ends the
        // progress.
        if (!super.onServiceSuccess(serviceSuccess)) {
            dismissConnectionProgressOnUiThread(getBaseActivity());
            int requestName = serviceSuccess.getRequest().requestCode;
            if (requestName == 169) {
                setSettingsResponse((ClsGetSettingsResponse) serviceSuccess.getData());
                populateSettings();
            }
        }
        return true;
    }

    @Override
    public boolean onServiceFail(ServiceFailure serviceFailure) {
        // The error dialog touches views, so it is posted to the UI thread; returning true marks
        // the failure as handled in both cases.
        if (!super.onServiceFail(serviceFailure)) {
            getActivity().runOnUiThread(() -> showServiceError(serviceFailure));
        }
        return true;
    }

    private void showServiceError(ServiceFailure serviceFailure) {
        // While loading, dismissing the error also logs the user out
        if(AppData.loading) {
            ((GGMainActivity) getActivity()).getAlertDialogHelper()
                    .showWarningWithCallback(serviceFailure.getMessage(), () -> showTokenError());
        } else {
            ((GGMainActivity) getActivity()).getAlertDialogHelper()
                    .showWarning(serviceFailure.getMessage());
        }
    }

    private static void showTokenError() {
        UserLoginManager.logout();
        DeviceRegistrationManager.setDeviceRegistered(false);
    }

    public void setSettingsResponse(ClsGetSettingsResponse settingsResponse) {
        this.settingsResponse = settingsResponse;
    }

    @Override
    public boolean isHidable() {
        // Pops one entry when the back stack has any; with an empty back stack nothing happens,
        // and true is returned either way.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
        return true;
    }

    private void loadSettingsIfNeeded() {
        // Without a stored response, a full progress overlay is shown and the load request is
        // sent; its result arrives in onServiceSuccess, which calls populateSettings.
        if (settingsResponse == null) {
            createFullConnectionProgressOnUiThread(getBaseActivity());
            ServiceCaller.requestBare(169, this);
        } else {
            populateSettings();
        }
    }

    private void populateSettings() {
        // Skips rendering when the fragment is no longer active, for example when the response
        // arrives after the screen was left.
        if (!isFragmentActive()) return;

        if (settingsResponse != null
                && settingsResponse.getSettings() != null
                && settingsResponse.getSettings().length > 0) {

            settings = settingsResponse.getSettings();
            // Clearing first keeps repeated calls from stacking duplicate toggles; a missing or
            // empty settings list leaves both the current toggles and the settings array
            // untouched.
            settingItemsLayout.removeAllViews();
            for (ClsSettings setting : settings) {
                // Child i is built from settings[i], which is the index pairing that
                // onCheckedChanged relies on; the fragment itself is passed in as the
                // OnCheckedChangeListener.
                ToggleLabel toggle = new ToggleLabel(setting.getName(), this, setting.isEnabled(), getBaseActivity(), null);
                settingItemsLayout.addView(toggle);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The changed button itself is not used: every toggle's state is copied into the settings
        // entry at the same index, and then the whole list is sent. For example, with three
        // settings and the second switched off, all three entries are written and the request
        // carries three settings.
        if (settingItemsLayout.getChildCount() > 0) {
            for (int i = 0; i < settingItemsLayout.getChildCount(); i++) {
                settings[i].setEnabled(((ToggleLabel) settingItemsLayout.getChildAt(i)).isChecked());
            }

            createCancelableConnectionProgressOnUiThread(getBaseActivity());

            ClsUpdateSettingsRequest settingsRequest = new ClsUpdateSettingsRequest();

            // System.arraycopy copies references, so the request shares the same ClsSettings
            // objects with this fragment's array.
            settingsRequest.settings = new ClsSettings[settings.length];
            System.arraycopy(settings, 0, settingsRequest.settings, 0, settings.length);
            ServiceCaller.requestWithBody(170, settingsRequest, this);
        }
    }

    private void restoreCheckStates() {
        if (settingItemsLayout != null && settingItemsLayout.getChildCount() > 0) {
            for (int i = 0; i < settingItemsLayout.getChildCount(); i++) {
                ((ToggleLabel) settingItemsLayout.getChildAt(i))
                        .setChecked(((ToggleLabel) settingItemsLayout.getChildAt(i)).isChecked());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reportScreenView();
        restoreCheckStates();
    }

}
