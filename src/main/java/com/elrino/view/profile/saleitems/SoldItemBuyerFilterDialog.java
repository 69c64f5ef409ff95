/*
 * A full-screen dialog fragment that lists buyers with a radio-style selection for filtering sold
 * items. show() fills the fields, picks the initial selection and then displays the fragment.
 * onCreateDialog binds the views and fills the list from those fields. Tapping a row changes the
 * pending selection and the adapter's highlight. Only the submit button reports that selection to
 * the listener. The back button dismisses without reporting anything.
 */
package com.elrino.view.profile.saleitems;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.elrino.R;
import com.elrino.base.BaseConnectionFragment;
import com.obvevex.connection.responseclasses.ClsUser;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.rentalin.listadapters.UserRadioAdapter;
import com.v2.base.GGBaseActivity;

public class SoldItemBuyerFilterDialog extends BaseConnectionFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    public static String TAG_SOLD_ITEM_BUYER_FILTER_DIALOG = "SOLD_ITEM_BUYER_FILTER_DIALOG";
    private ListView userList;
    private LinearLayout backButton;
    private GGTextView submitButton;
    private UserRadioAdapter soldItemBuyerAdapter;
    private ClsUser[] users;
    private String currentSelectedUser;
    private BuyerSelectionListener dismissListener;
    private ClsUser selectedUserFilter;

    /**
     * With no current nick, the first user is preselected, so a non-null empty array would throw
     * here.
     */
    public static void show(ClsUser[] users, String currentSelectedUser, BuyerSelectionListener dismissListener, GGBaseActivity ggActivity) {
        SoldItemBuyerFilterDialog dialog = new SoldItemBuyerFilterDialog();
        dialog.users = users;
        dialog.currentSelectedUser = currentSelectedUser;
        dialog.dismissListener = dismissListener;
        if (users != null) {
            if (currentSelectedUser == null) {
                dialog.selectedUserFilter = users[0];
            } else {
                // Nicks are matched ignoring case. If several users match, the last one wins. If
                // none match, the selection stays null, and submit would then pass null to the
                // listener.
                for (ClsUser user : users) {
                    if (user.nick != null && user.nick.equalsIgnoreCase(currentSelectedUser)) {
                        dialog.selectedUserFilter = user;
                    }
                }
            }
        }
        // The fields are set before showing because onCreateDialog and populateUserList read them.
        dialog.showFragmentSafely(TAG_SOLD_ITEM_BUYER_FILTER_DIALOG, ggActivity);
    }

    private void populateUserList() {
        if (users != null) {
            // The adapter gets the current nick so it can mark the initial radio row. When users
            // is null, no adapter is created.
            soldItemBuyerAdapter = new UserRadioAdapter(users, currentSelectedUser, getContext());
            userList.setAdapter(soldItemBuyerAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        // Back closes the dialog without notifying the listener, so the caller's filter is
        // unchanged.
        if (v == backButton) {
            dismiss();
        } else if (v == submitButton) {
            // The listener may be null. When present, it receives the selection, which can be
            // null.
            if (dismissListener != null) {
                dismissListener.onBuyerSelected(selectedUserFilter);
            }
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getGGActivity(), R.style.GG_Dialog_Theme_FullScreen_White);
        dialog.setContentView(R.layout.dialog_sold_item_buyer_filter);
        // The views come from the dialog's own layout. populateUserList runs last because it needs
        // userList already bound.
        userList = dialog.findViewById(R.id.userList);
        backButton = dialog.findViewById(R.id.backButton);
        submitButton = dialog.findViewById(R.id.submitButton);
        userList.setOnItemClickListener(this);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        configureDialogWindow(dialog, R.style.dialogAnimation2);
        populateUserList();
        return dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's ClsUser becomes the pending selection. The adapter's highlight is moved by
        // nick and redrawn, but the listener only sees the choice on submit.
        selectedUserFilter = (ClsUser) parent.getItemAtPosition(position);
        soldItemBuyerAdapter.setSelectedNick(selectedUserFilter.nick);
        soldItemBuyerAdapter.notifyDataSetChanged();
    }

    public interface BuyerSelectionListener {
        void onBuyerSelected(ClsUser clsUser);
    }
}
