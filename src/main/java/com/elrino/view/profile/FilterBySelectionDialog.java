/*
 * Full-screen picker that lists ClsStatus entries as radio rows and reports the chosen one to a
 * DismissListener on submit. show preselects the entry whose key matches the current key. A list
 * click updates both the selection and the adapter's highlighted key, and submit passes
 * selectedFilterBy to the listener before dismissing.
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
import com.obvevex.rentalin.listadapters.StatusRadioAdapter;
import com.v2.base.GGBaseActivity;

public class FilterBySelectionDialog extends BaseConnectionFragment
		implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Tag under which showFragmentSafely registers the dialog.
	 */
	public static String TAG_FILTER_BY_SELECTION_DIALOG = "FILTER_BY_SELECTION_DIALOG";

	private ListView filterByList;
	private StatusRadioAdapter filterBySelectionAdapter;
	private GGTextView submitButton;
	private LinearLayout backButton;

	private DismissListener dismissListener;

	private ClsStatus[] orderByCodes;
	private ClsStatus selectedFilterBy;
	private String currentSelectedOrderByKey;

	public static void show(ClsStatus[] orderByCodes, String currentSelectedOrderByKey,
							DismissListener dismissListener, GGBaseActivity activity) {
		FilterBySelectionDialog dialog = new FilterBySelectionDialog();
		dialog.orderByCodes 				= orderByCodes;
		dialog.currentSelectedOrderByKey 	= currentSelectedOrderByKey;
		dialog.dismissListener				= dismissListener;

		if(orderByCodes != null){
			for(ClsStatus orderByCode : orderByCodes)	{
				// Matching ignores case and skips entries with a null key; with duplicate keys the
				// last match wins, and a null current key matches nothing, leaving
				// selectedFilterBy null.
				if(orderByCode.key != null && orderByCode.key.equalsIgnoreCase(currentSelectedOrderByKey)) {
					dialog.selectedFilterBy = orderByCode;
				}
			}
		}

		dialog.showFragmentSafely(TAG_FILTER_BY_SELECTION_DIALOG, activity);
	}

	private void setupList() {
		// With null orderByCodes no adapter is set and the list stays empty.
		if(orderByCodes != null) {
			filterBySelectionAdapter = new StatusRadioAdapter(orderByCodes, currentSelectedOrderByKey, getContext());
			filterByList.setAdapter(filterBySelectionAdapter);
		}
	}

	@Override
	public void onClick(View view) {
		// Back closes without calling the listener; submit calls it even when selectedFilterBy is
		// null because nothing matched or was tapped.
		if(view == backButton) {
			dismiss();
		} else if(view == submitButton) {
			if(dismissListener != null) dismissListener.onFilterSelected(selectedFilterBy);
			dismiss();
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		Dialog dialog = new Dialog(this.getGGActivity(), R.style.GG_Dialog_Theme_FullScreen_White);
		dialog.setContentView(R.layout.dialog_filter_by_selection);

		filterByList 	= (ListView) 			dialog.findViewById(R.id.filterByList);
		backButton 		= (LinearLayout) 		dialog.findViewById(R.id.backButton);
		submitButton 	= (GGTextView) 			dialog.findViewById(R.id.submitButton);

		filterByList.setOnItemClickListener(this);
		backButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);

		configureDialogWindow(dialog, R.style.dialogAnimation2);

		setupList();
		return dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Refreshes the adapter so the radio mark moves to the tapped row.
		selectedFilterBy = (ClsStatus) parent.getItemAtPosition(position);
		filterBySelectionAdapter.setSelectedKey(selectedFilterBy.key);
		filterBySelectionAdapter.notifyDataSetChanged();
	}

	public interface DismissListener {
		void onFilterSelected(ClsStatus selectedOrderByCode);
	}
}
