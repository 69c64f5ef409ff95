/*
 * Shows a full-screen dialog listing status choices and reports the chosen one to a listener when
 * the submit button is pressed. The static show method fills the instance fields and preselects
 * the status whose key matches the current key before the dialog is displayed. Those fields are
 * therefore already set when onCreateDialog builds the views and attaches the adapter. Row taps
 * update both the held selection and the adapter's selected key, and the back button closes the
 * dialog without calling the listener.
 */
package com.elrino.view.profile;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.elrino.R;
import com.elrino.base.BaseConnectionFragment;
import com.obvevex.connection.responseclasses.ClsStatus;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.rentalin.listadapters.StatusRadioAdapterC;
import com.v2.base.GGBaseActivity;

/**
 * A dialog fragment which shows filter type selection dialog.
 */
public class FilterTypeSelectionDialog extends BaseConnectionFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    public static String TAG_FILTER_TYPE_SELECTION_DIALOG = "FILTER_TYPE_SELECTION_DIALOG";

    private ListView filterTypesList;
    private LinearLayout backButton;
    private GGTextView submitButton;
    private ClsStatus[] orderTypeCodes;
    private ClsStatus selectedFilterType;
    private String currentSelectedStatusKey;
    private OnFilterTypeSelectedListener dismissListener;
    private StatusRadioAdapterC filterTypeSelectionAdapter;

    /**
     * Callers pass the listener that receives the pick. The key match ignores case, and if several
     * statuses match, the last one in the array becomes the preselection. With no match or a null
     * array the preselection stays null, so submitting without a tap reports null.
     */
    public static void show(ClsStatus[] orderTypeCodes, String currentSelectedStatusKey, OnFilterTypeSelectedListener dismissListener, GGBaseActivity activity) {
        FilterTypeSelectionDialog filterTypeSelectionDialog = new FilterTypeSelectionDialog();
        filterTypeSelectionDialog.orderTypeCodes = orderTypeCodes;
        filterTypeSelectionDialog.currentSelectedStatusKey = currentSelectedStatusKey;
        filterTypeSelectionDialog.dismissListener = dismissListener;

        if (orderTypeCodes != null) {
            for (int i = 0; i < orderTypeCodes.length; i++) {
                ClsStatus status = orderTypeCodes[i];
                if (status.key != null && status.key.equalsIgnoreCase(currentSelectedStatusKey)) {
                    filterTypeSelectionDialog.selectedFilterType = status;
                }
            }
        }

        filterTypeSelectionDialog.showFragmentSafely(TAG_FILTER_TYPE_SELECTION_DIALOG, activity);
    }

    private void setupAdapter() {
        // A null array leaves the list without an adapter, so no rows appear and onItemClick
        // cannot fire.
        if (orderTypeCodes != null) {
            filterTypeSelectionAdapter = new StatusRadioAdapterC(orderTypeCodes, currentSelectedStatusKey, getContext());
            filterTypesList.setAdapter(filterTypeSelectionAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            dismiss();
        } else if (v == submitButton) {
            if (dismissListener != null) {
                dismissListener.onFilterTypeSelected(selectedFilterType);
            }

            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getGGActivity(), R.style.GG_Dialog_Theme_FullScreen_White);
        dialog.setContentView(R.layout.dialog_filter_type_selection);

        filterTypesList = (ListView) dialog.findViewById(R.id.filterTypesList);
        backButton = (LinearLayout) dialog.findViewById(R.id.backButton);
        submitButton = (GGTextView) dialog.findViewById(R.id.submitButton);

        filterTypesList.setOnItemClickListener(this);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        configureDialogWindow(dialog, R.style.dialogAnimation2);
        // Runs after the findViewById calls because setupAdapter needs filterTypesList already
        // assigned.
        setupAdapter();

        return dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedFilterType = (ClsStatus) parent.getItemAtPosition(position);
        // Setting the adapter key and then notifying it redraws the rows so that only the tapped
        // row shows as chosen.
        filterTypeSelectionAdapter.setSelectedKey(selectedFilterType.key);
        filterTypeSelectionAdapter.notifyDataSetChanged();
    }

    public interface OnFilterTypeSelectedListener {
        void onFilterTypeSelected(ClsStatus selectedFilterType);
    }

}
