/*
 * Full-screen dialog that lets the user pick one status from a list and hands the pick to a
 * StatusSelectListener. The static show method fills the fields, preselects the status whose key
 * matches the current filter, and displays the fragment. onCreateDialog then inflates the layout,
 * wires the clicks and attaches a StatusRadioAdapterB. Tapping a row only changes the pending
 * selection and the highlighted key; the listener hears of it only when submit is pressed, while
 * the back button closes the dialog without reporting.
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
import com.obvevex.rentalin.listadapters.StatusRadioAdapterB;
import com.v2.base.GGBaseActivity;

public class StatusFilterDialog extends BaseConnectionFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ListView statusFilterList;
    private StatusRadioAdapterB filterByStatusAdapter;
    private StatusSelectListener dismissListener;

    private LinearLayout backButton;
    private GGTextView submitButton;

    private ClsStatus[] statusFilterCodes;
    private ClsStatus selectedStatusFilter;


    private String currentSelectedstatusFilter;

    public static String TAG_STATUS_FILTER_DIALOG = "STATUS_FILTER_DIALOG";

    public static void show(ClsStatus[] statusFilterCodes,
                            String currentSelectedstatusFilter,
                            StatusSelectListener dismissListener,
                            GGBaseActivity baseActivity){
        StatusFilterDialog statusFilterDialog = new StatusFilterDialog();
        statusFilterDialog.statusFilterCodes = statusFilterCodes;
        statusFilterDialog.currentSelectedstatusFilter = currentSelectedstatusFilter;
        statusFilterDialog.dismissListener = dismissListener;
        // Keys are compared ignoring case, and null keys are skipped. If several match, the last
        // one wins; if none match, selectedStatusFilter stays null, and submit then reports null.
        if(statusFilterDialog.statusFilterCodes != null){
            for(ClsStatus clsStatus :statusFilterCodes){
                if(clsStatus.key != null && clsStatus.key.equalsIgnoreCase(currentSelectedstatusFilter)){
                    statusFilterDialog.selectedStatusFilter = clsStatus;
                }
            }
        }
        statusFilterDialog.showFragmentSafely(TAG_STATUS_FILTER_DIALOG, baseActivity);
    }

    private void setupAdapter() {
        // With a null status array no adapter is created, and the list stays empty.
        if(statusFilterCodes != null) {
            filterByStatusAdapter = new StatusRadioAdapterB(statusFilterCodes, currentSelectedstatusFilter, getContext());
            statusFilterList.setAdapter(filterByStatusAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            dismiss();
        } else if (v == submitButton) {
            // The listener is optional; submit still closes the dialog when none was given.
            if (dismissListener != null) {
                dismissListener.onStatusSelected(selectedStatusFilter);
            }
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getGGActivity(), R.style.GG_Dialog_Theme_FullScreen_White);
        dialog.setContentView(R.layout.dialog_status_filter);
        statusFilterList = (ListView) dialog.findViewById(R.id.statusList);
        backButton = (LinearLayout) dialog.findViewById(R.id.backButton);
        submitButton = (GGTextView) dialog.findViewById(R.id.submitButton);

        statusFilterList.setOnItemClickListener(this);

        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        configureDialogWindow(dialog, R.style.dialogAnimation2);
        // Runs after the list view is looked up, because the adapter is attached to it; the
        // adapter's highlight starts from the key that was passed to show.
        setupAdapter();
        return dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The selection is read from the adapter item at the tapped position. Setting the key and
        // notifying the adapter redraws the rows so the radio mark follows the tap.
        selectedStatusFilter = (ClsStatus) parent.getItemAtPosition(position);
        filterByStatusAdapter.setSelectedKey(selectedStatusFilter.key);
        filterByStatusAdapter.notifyDataSetChanged();
    }

    public interface StatusSelectListener {
        void onStatusSelected(ClsStatus clsStatus);
    }
}
