/*
 * Full-screen dialog for editing a saved card's holder name, number and expiry date, with the
 * stored number shown masked. newInstance stores the values both in fields and in the arguments
 * bundle, then shows the dialog. onCreateDialog reads the values back, builds the views, fills the
 * masked number and attaches a text watcher. If the user types over the mask, the watcher keeps
 * only the newly typed text. The expiry picker and onDateSet share expireMonth and expireYear. The
 * save listener validates the name, the number and the expiry, then notifies CardEditListener and
 * dismisses.
 */
package com.elrino.view.profile;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.elrino.R;
import com.elrino.base.BaseConnectionFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.view.GGMainActivity;
import com.obvevex.customcomponents.ExpiryDatePickerDialog;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.rentalin.shopping.payment.CreditCardUtils;
import com.v2.base.GGBaseActivity;

import app.callback.AppUtils;

import java.util.Calendar;

public class EditCreditCardFragment extends BaseConnectionFragment implements ExpiryDatePickerDialog.DateSetListener
{

    private String extraNameSurname;
    private String extraCardNumber;
    /**
     * Stored from newInstance and the arguments bundle.
     */
    private int extraCCPosition;

    private GGTextView pageTitle;
    private ImageView btnClose;

    private EditText nameSurnameET;
    private EditText cardNumberET;
    private GGTextView ccExpireDateTV;

    /**
     * Defaults to the current month, 1-based, and year. The picker opens on these values, and the
     * save check compares against them.
     */
    private int expireMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private int expireYear = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * Optional; save only calls it when it is non-null.
     */
    private CardEditListener ccEditListener;

    /**
     * <p>
     * Credit Card edited listener
     * this listener is used to inform that
     * credit card details have changed
     * </p>
     */
    public interface CardEditListener
    {
        void onCardEdited();
    }

    /**
     * Change listener for monitoring the credit card textfield;
     * clears the masked number once the user starts editing it.
     */
    private TextWatcher ccNumChangedListener = new TextWatcher()
    {
        // Only while a mask edit is pending, records just the inserted characters (start to
        // start+count). Typing "9" records "9"; a pure deletion records "".
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            if (clearMasked)
                typedOverMask = s.subSequence(start, start + count).toString();
        }

        // Runs before every change. Seeing an asterisk in the current text marks the pending edit
        // as one made over the masked number.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
            if (null == s)
                return;

            String text = s.toString();
            if (text == null)
                return;

            // An asterisk means the masked prefilled number is still shown. The field is cleared
            // once the edit completes, keeping only what was typed. From then on, edits are left as
            // typed.
            if (text.contains("*"))
            {
                clearMasked = true;
            }

        }

        private boolean clearMasked;
        private String typedOverMask = "";

        @Override
        public void afterTextChanged(Editable s)
        {
            // The watcher removes itself before replace, so the replace does not re-enter this
            // watcher. No later edit is altered, which means the mask can be cleared only once.
            if (clearMasked)
            {
                clearMasked = false;
                cardNumberET.removeTextChangedListener(this);
                s.replace(0, s.length(), typedOverMask);
            }
        }
    };

    /**
     * <p>
     * Splits the name surname of the credit card on spaces.
     * Returns null unless there are at least two parts.
     * </p>
     */
    private String[] splitNameSurname(String text)
    {
        // Returns null for null, empty or all-space text, and for a single word.
        if (text == null || text.trim().equals(""))
            return null;

        // Splitting on runs of spaces after trim means "  A   B " yields ["A", "B"], so extra
        // spaces never produce empty parts.
        String[] fields = text.trim().split(" +");
        if (fields == null || fields.length < 2)
            return null;
        else
            return fields;
    }

    /**
     * <p>
     * Listener for save card information
     * </p>
     */
    private View.OnClickListener saveCCInfoListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {

            // All four checks must pass. The name must also split into at least two words, or the
            // else branch reports a missing name.
            if (GGMainApplication.validateFields(nameSurnameET, new int[]{0})
                    && GGMainApplication.validateFields(cardNumberET, new int[]{0})
                    && splitNameSurname(nameSurnameET.getText().toString()) != null
                    && GGMainApplication.validateFieldsWithMinLength(cardNumberET, new int[]{3}, 19))
            {
                // If the field still shows asterisks, the user never replaced the mask, so the
                // original full number is validated instead of the masked text. Otherwise, spaces
                // are stripped from the typed number.
                String ccNum = cardNumberET.getText().toString().contains("*") ? extraCardNumber :
                        cardNumberET.getText().toString().trim().replace(" ", "");

                // A number rejected by CreditCardUtils.isValidLuhn stops the save with a warning
                // before the expiry date is looked at.
                if (!CreditCardUtils.isValidLuhn(ccNum))
                {
                    ((GGMainActivity) getGGActivity()).getAlertDialogHelper().showWarningResource(R.string.please_enter_valid_credtcard);
                }
                else if (ccExpireDateTV == null || ccExpireDateTV.getText() == null || ccExpireDateTV.getText().toString() == null
                        || ccExpireDateTV.getText().toString().equalsIgnoreCase(getResources().getString(R.string.please_select)))
                {
                    ((GGMainActivity) getGGActivity()).getAlertDialogHelper().showWarningResource(R.string.enter_valid_expiration_date);
                }
                else
                {
                    // The picker's onDateSet already rejects expired dates. This check also
                    // catches the initial default, since a current-year month earlier than now is
                    // refused.
                    if (expireYear == Calendar.getInstance().get(Calendar.YEAR) && expireMonth < (Calendar.getInstance().get(Calendar.MONTH) + 1))
                    {
                        ((GGMainActivity) getGGActivity()).getAlertDialogHelper().showWarningResource(R.string.enter_valid_expiration_date);
                    }
                    else
                    {
                        // The listener is told before dismiss; without a listener the dialog just
                        // closes.
                        if (ccEditListener != null)
                            ccEditListener.onCardEdited();
                        dismiss();
                    }
                }
            }
            else
            {
                // The name check is made first, so a bad name gets a toast even if the card number
                // is also invalid; all other failures show the generic missing-info warning.
                if (splitNameSurname(nameSurnameET.getText().toString()) == null)
                {
                    Toast.makeText(getContext(), R.string.pleaseEnterNameAndSurname, Toast.LENGTH_SHORT).show();
                }
                else
                {
                    ((GGMainActivity) getGGActivity()).getAlertDialogHelper().showWarningResource(R.string.missingInfo);
                }

            }

        }
    };

    /**
     * <p>
     * Creates an instance of edit credit card page
     * </p>
     *
     * @param extraNS                name surname of credit card
     * @param extraCardNumber        credit card number
     * @param extraCCPosition        credit card position
     * @param ccEditListener         listener for credit card edit
     * @param ggBaseActivity the active activity
     */
    public static EditCreditCardFragment newInstance(String extraNS, String extraCardNumber, int extraCCPosition, CardEditListener ccEditListener, GGBaseActivity ggBaseActivity)
    {
        // The values go into both the fields and the arguments bundle. onCreateDialog reloads them
        // from the bundle, so they are restored when the dialog is rebuilt from its arguments.
        EditCreditCardFragment ecdf = new EditCreditCardFragment();
        ecdf.extraNameSurname = extraNS;
        ecdf.extraCardNumber = extraCardNumber;
        ecdf.extraCCPosition = extraCCPosition;
        ecdf.ccEditListener = ccEditListener;
        Bundle args = new Bundle();
        args.putString("extraNameSurname", extraNS);
        args.putString("extraCardNumber", extraCardNumber);
        args.putInt("extraCCPosition", extraCCPosition);
        ecdf.setArguments(args);
        // Shows the dialog under the tag edit_cc_dialog before returning the instance.
        ecdf.showFragmentSafely("edit_cc_dialog", ggBaseActivity);

        return ecdf;
    }

    /**
     * <p>
     * Shows the expirePicker for credit card
     * </p>
     */
    private void showExpirePicker()
    {
        // Opens on the current expireMonth and expireYear, so a reopened picker starts from the
        // last accepted date.
        ExpiryDatePickerDialog datePickerDialog = new ExpiryDatePickerDialog(getActivity(), expireMonth, expireYear);
        String titleStr = "       ";
        datePickerDialog.setTitle(titleStr);
        datePickerDialog.setOnDateSetListener(this);
        datePickerDialog.show();
    }

    /**
     * <p>
     * Sets the selected expire date for the credit card
     * sets the expire month and year then sets the ccExpireDateTV
     * accordingly.
     * </p>
     * <b>NOTE :</b>
     * Also it checks whether the date is valid ot not (whether it is
     * not expired)
     */
    @Override
    public void onDateSet(final int month, final int year)
    {
        // Only dates AppUtils.isCardNotExpired accepts are stored. Otherwise an alert appears, and
        // its callback reopens the picker without changing the stored values.
        if (AppUtils.isCardNotExpired(month, year))
        {
            expireMonth = month;
            expireYear = year;

            // Months below 10 get a leading zero, so month 3 is shown as "03 / " followed by the
            // year.
            ccExpireDateTV.setText(new StringBuilder().append(expireMonth < 10 ? "0" + expireMonth : expireMonth).append(" / ").append(expireYear).toString());
        }
        else
        {
            ((GGMainActivity) getGGActivity()).getAlertDialogHelper().showAlertWithCallback(null, getString(R.string.enter_valid_expiration_date),
                    () -> showExpirePicker());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Arguments take priority over fields set in newInstance, which keeps the dialog's values
        // the same after it is rebuilt.
        if (getArguments() != null)
        {
            extraNameSurname = getArguments().getString("extraNameSurname");
            extraCardNumber = getArguments().getString("extraCardNumber");
            extraCCPosition = getArguments().getInt("extraCCPosition");
        }
        Dialog dialog = new Dialog(getActivity(), R.style.GG_Dialog_Theme_FullScreen_White);
        dialog.setContentView(R.layout.credit_card_edit);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;

        pageTitle = (GGTextView) dialog.findViewById(R.id.pageTitle);
        btnClose = (ImageView) dialog.findViewById(R.id.btnClose);
        nameSurnameET = (EditText) dialog.findViewById(R.id.ccOwnerNameET);
        cardNumberET = (EditText) dialog.findViewById(R.id.ccNumberET);
        ccExpireDateTV = (GGTextView) dialog.findViewById(R.id.ccExpireDateTV);

        pageTitle.setText(R.string.card_infoC);

        btnClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        dialog.findViewById(R.id.ccSaveButton).setOnClickListener(saveCCInfoListener);

        dialog.findViewById(R.id.ccExpireDateButton).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showExpirePicker();
            }
        });

        // The name is prefilled unmasked and is not watched for changes.
        if (extraNameSurname != null)
            nameSurnameET.setText(extraNameSurname);

        if (extraCardNumber != null)
        {
            try
            {
                // Keeps the first four and last four characters of a 16-character number with
                // asterisks between. A number shorter than 12 characters makes substring throw,
                // and the catch leaves the field empty.
                String maskedCC = new StringBuilder().append(extraCardNumber.substring(0, 4)).append(" **** **** ").append(extraCardNumber.substring(12)).toString();
                cardNumberET.setText(maskedCC);
            }
            catch (Exception e)
            {
                cardNumberET.setText("");
            }
        }

        // The watcher is attached after the masked text is set, so prefilling does not count as a
        // user edit.
        cardNumberET.addTextChangedListener(ccNumChangedListener);
        // This placeholder text is what the save listener checks to tell that no expiry date was
        // picked.
        ccExpireDateTV.setText(getResources().getString(R.string.please_select));

        return dialog;
    }
}
