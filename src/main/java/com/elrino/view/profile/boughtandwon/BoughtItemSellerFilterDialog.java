/*
 * Lets the user pick one user from a full-screen list to serve as the seller filter for bought
 * items. The static show method fills a new instance with the user array, the current nick and a
 * callback, and picks the starting choice before displaying it. The starting choice is the first
 * user when no nick is given, otherwise the user whose nick matches ignoring case. Tapping a row
 * only changes the pending choice and the adapter's highlight. The submit button hands the choice
 * to the callback, while the back button closes without reporting.
 */
package com.elrino.view.profile.boughtandwon;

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
import com.obvevex.rentalin.listadapters.UserSelectAdapter;
import com.v2.base.GGBaseActivity;

public class BoughtItemSellerFilterDialog extends BaseConnectionFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Tag passed to showFragmentSafely when the dialog is displayed.
     */
    public static String TAG_BOUGHT_ITEM_SELLER_FILTER_DIALOG = "BOUGHT_ITEM_SELLER_FILTER_DIALOG";

    private LinearLayout backButton;
    private GGTextView submitButton;
    private ListView userList;

    private ClsUser[] users;
    /**
     * Choice reported on submit; it stays null when a nick was given and no user's nick matches
     * it.
     */
    private ClsUser selectedUserFilter;
    private String currentSelectedUser;
    private UserSelectionListener dismissListener;
    private UserSelectAdapter boughtItemSellerAdapter;

    public static void show(ClsUser[] users, String currentSelectedUser, UserSelectionListener dismissListener, GGBaseActivity activity) {
        BoughtItemSellerFilterDialog boughtItemSellerFilterDialog = new BoughtItemSellerFilterDialog();
        boughtItemSellerFilterDialog.users = users;
        boughtItemSellerFilterDialog.currentSelectedUser = currentSelectedUser;
        boughtItemSellerFilterDialog.dismissListener = dismissListener;
        if (users != null) {
            // With no current nick the first array entry is preselected.
            if (currentSelectedUser == null) {
                boughtItemSellerFilterDialog.selectedUserFilter = users[0];
            } else {
                // The loop does not stop at a match, so when several nicks match ignoring case the
                // last one wins.
                for (ClsUser clsUser : users) {
                    if (clsUser.nick != null && clsUser.nick.equalsIgnoreCase(currentSelectedUser)) {
                        boughtItemSellerFilterDialog.selectedUserFilter = clsUser;
                    }
                }
            }

        }
        boughtItemSellerFilterDialog.showFragmentSafely(TAG_BOUGHT_ITEM_SELLER_FILTER_DIALOG, activity);
    }

    /**
     * Relies on userList already being looked up, which is why it runs at the end of
     * onCreateDialog; with null users the list gets no adapter.
     */
    private void populateUserList() {
        if (users != null) {
            boughtItemSellerAdapter = new UserSelectAdapter(users, currentSelectedUser, getContext());
            userList.setAdapter(boughtItemSellerAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity against the ones found in onCreateDialog.
        if (v == backButton) {
            dismiss();
        } else if (v == submitButton) {
            if (dismissListener != null) {
                dismissListener.onUserSelected(selectedUserFilter);
            }
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getGGActivity(), R.style.GG_Dialog_Theme_FullScreen_White);

        dialog.setContentView(R.layout.dialog_bought_item_seller_filter);

        userList = (ListView) dialog.findViewById(R.id.userList);
        backButton = (LinearLayout) dialog.findViewById(R.id.backButton);
        submitButton = (GGTextView) dialog.findViewById(R.id.submitButton);

        userList.setOnItemClickListener(this);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        configureDialogWindow(dialog, R.style.dialogAnimation2);

        populateUserList();

        return dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's highlight is keyed by nick, so it is given the new nick and redrawn;
        // nothing reaches the listener until submit is pressed.
        selectedUserFilter = (ClsUser) parent.getItemAtPosition(position);
        boughtItemSellerAdapter.setSelectedNick(selectedUserFilter.nick);
        boughtItemSellerAdapter.notifyDataSetChanged();
    }

    /**
     * Called once per submit with selectedUserFilter, which can be null.
     */
    public interface UserSelectionListener {
        void onUserSelected(ClsUser selectedUser);
    }
}
