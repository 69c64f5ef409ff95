/*
 * Shows a non-cancelable agreement popup for saving a credit card and reports the user's answer to
 * a ContractListener. show creates the dialog, keeps the listener and displays it. onCreateDialog
 * builds the views and starts the fetch, onServiceSuccess puts the URL-decoded text into the view,
 * and onServiceFail closes the dialog as a decline.
 */
package com.obvevex.rentalin.shopping.payment.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.elrino.R;
import com.elrino.base.BaseConnectionFragment;
import com.obvevex.connection.responseclasses.ClsGetResourceValueResponse;
import com.obvevex.customcomponents.GGTextView;
import com.v2.base.GGBaseActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

public class SaveCreditCardAgreementDialog extends BaseConnectionFragment implements View.OnClickListener {

    public interface ContractListener {
        public void onAccept();

        public void onDecline();
    }

    private Button acceptButton;
    private Button declineButton;
    private ContractListener listener;
    private GGTextView agreementText;

    /**
     * Android recreates fragments through a public no-argument constructor; the listener is set
     * only by show, never here.
     */
    public SaveCreditCardAgreementDialog() {
    }

    /**
     * A failed agreement fetch is reported to the listener as a decline. A dialog the system has
     * made again (after a rotation) has no listener, and only closes.
     */
    private void showTokenError() {
        hideConnectionProgress();
        if (listener != null)
            listener.onDecline();
        dismiss();
    }

    public static void show(ContractListener listener, GGBaseActivity activity) {
        SaveCreditCardAgreementDialog dialog = new SaveCreditCardAgreementDialog();
        dialog.listener = listener;
        dialog.showFragmentSafely("SaveCreditCardAgreementDialog", activity);
    }

    // Requests the agreement text (request 195) from the resource service.
    public void fetchAgreement() {
        showConnectionProgress();
        HashMap<String, String> query = new HashMap<>();
        query.put("key", "MOBILUS_CC_REGISTRATION_CONTRACT");
        // The dialog itself is the callback, so the reply arrives in onServiceSuccess or
        // onServiceFail.
        ServiceCaller.requestWithQuery(195, query, null,this);
    }

    @Override
    public void onClick(View view) {
        if (view == acceptButton) {
            if (listener != null)
                listener.onAccept();
            dismiss();
        } else if (view == declineButton) {
            if (listener != null)
                listener.onDecline();
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog popupDialog = new Dialog(getActivity());
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must be set before the findViewById calls below can find the text and the
        // buttons.
        popupDialog.setContentView(R.layout.new_savecc_agreement_popup);
        agreementText = (GGTextView) popupDialog.findViewById(R.id.txtAgreement);
        acceptButton = (Button) popupDialog.findViewById(R.id.aggrement_popup_btnAccept);
        declineButton = (Button) popupDialog.findViewById(R.id.aggrement_popup_btnDecline);

        acceptButton.setOnClickListener(this);
        declineButton.setOnClickListener(this);
        // Not cancelable, so the dialog closes only through accept, decline or a failed fetch, and
        // each of those calls the listener, when it has one.
        setCancelable(false);

        // Runs on every dialog creation, so a recreated dialog fetches the text again.
        fetchAgreement();

        return popupDialog;
    }

    @Override
    public boolean onServiceFail(final ServiceFailure request) {
        // With no activity attached there is nothing to post to, so the failure is not shown.
        if (getGGActivity() == null)
            return true;
        // Runs on the UI thread, where dismiss and the progress view are handled.
        getGGActivity().runOnUiThread(() -> showTokenError());
        return false;
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess s) {
        // The base class sees the response first; this dialog handles it only when super returns
        // false.
        if (!super.onServiceSuccess(s)) {
            hideConnectionProgress();
            // Only request 195, the agreement fetch, fills the text view.
            if (s.getRequest().requestCode == 195) {
                String value = ((ClsGetResourceValueResponse) s.getData()).value;

                try {
                    // The text arrives URL-encoded; for example, "%20" and "+" both become a
                    // space. Java always supports UTF-8, so the empty catch is not reached in
                    // practice.
                    value = URLDecoder.decode(value, "utf-8");
                } catch (UnsupportedEncodingException e) {
                }

                agreementText.setText(value);
            }
        }
        // Returns true whether the base class or this method handled the response.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sized in onStart, once the dialog has been created: full width, with the height wrapping
        // its content.
        getDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }


}
