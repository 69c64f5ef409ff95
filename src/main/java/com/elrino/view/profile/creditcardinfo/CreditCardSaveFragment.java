/*
 * Lets the user enter a card holder name, card number, expiry month and year and CVC, and sends
 * them to a shared CardSavePresenter to save the card. As digits are typed, the number is grouped
 * in fours, and a full number starts a chain of checks. The first six digits go to checkCardType,
 * then onDebitChecked either flags a debit card or calls queryCard, and onCardQueried records
 * whether the card is already saved. A save click reads both flags before submitCard builds a
 * CardWithCvv and calls saveCard. The result comes back through onValidationError, onServiceError
 * or onCardSaved, each of which hides the loading indicator and re-enables the save button.
 */
package com.elrino.view.profile.creditcardinfo;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.obvevex.app.fragmentdata.BasketCardFragmentData;
import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.connection.requestclasses.galsavo.CardWithCvv;
import com.obvevex.connection.responseclasses.galsavo.SaveCardWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.SendOtpForCardSaveWithGalsaVoResponse;
import com.obvevex.customcomponents.CreditCardEditText;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGEditText;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.rentalin.shopping.MonthPickerDialog;
import com.obvevex.rentalin.shopping.YearPickerDialog;
import com.obvevex.rentalin.shopping.presenter.CardSavePresenter;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.paymentsuccess.QueryCard;
import com.obvevex.rentalin.shopping.payment.CardBrandUtils;
import com.obvevex.rentalin.shopping.payment.PaymentErrorMapper;
import com.obvevex.rentalin.shopping.payment.galsavo.GalsaVoCardSaveView;
import com.obvevex.rentalin.shopping.payment.view.CvcInfoDialog;
import com.v2.base.GGBaseActivity;

import core.app.common.AppDataHolder;
import core.app.common.TextUtils2;
import core.app.remote.CardSaveErrorData;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Serves as its own click listener, as the presenter's view and as the card number callback, so
 * every async result lands in the methods below.
 */
public class CreditCardSaveFragment extends BaseFragment implements View.OnClickListener, Serializable, GalsaVoCardSaveView, CreditCardEditText.CardNumberListener, CreditCardSaveCallbacks {
    /**
     * Copy of GGMainApplication.appData taken in onPause and put back in onResume when
     * isScreenLock is set.
     */
    public AppDataHolder apData;
    private TextView txtExpireMonth;
    private TextView txtExpireYear;
    private RelativeLayout monthSpinnerContainer;
    private RelativeLayout yearSpinnerContainer;
    private GGButton saveButton;

    private GGEditText ccCardNumberET;
    private EditText ccCVCNumberET;
    private GGTextView txtWhatIsCVC;
    private EditText etNameSurname;

    private GGTextView ccNameSurnameErrorTV;
    private GGTextView ccCCNumErrorTV;
    private GGTextView ccExpDateCvcErrorTV;

    public boolean isScreenLock = false;
    /**
     * Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; for example, March is 2 + 1 = 3.
     */
    private int expireMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private int expireYear = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Guards against double submission: a save click clears it, and it is set back to true on
     * every outcome path and in onResume.
     */
    private boolean saveButtonIsActive = true;

    private BasketCardFragmentData basketCreditCardFragmentData;

    /**
     * Set by onDebitChecked from the async type check and read by the save click, which refuses to
     * submit a debit card.
     */
    private boolean isCardDebit;
    /**
     * Set from queryCard's result in onCardQueried and read by the save click, which refuses to
     * save the same card twice.
     */
    private boolean isGalsaVoCardSavedBefore;

    /**
     * Groups the typed digits into blocks of four, shows the card brand icon, and starts the card
     * checks once the number is complete.
     */
    private TextWatcher ccNumListener = new TextWatcher() {
        private String previousNum = "";

        public void beforeTextChanged(CharSequence ch, int start, int before, int count) {
            // Captures the text before the edit so onTextChanged can tell whether the user added
            // or removed characters.
            previousNum = ccCardNumberET.getText().toString();
        }

        public void onTextChanged(CharSequence ch, int start, int before, int count) {
            // Detached while it rewrites the text, because setText would otherwise fire this
            // watcher again and recurse.
            ccCardNumberET.removeTextChangedListener(this);
            String formatted = "";
            // Number of complete four-digit groups in the digits with spaces removed; for example,
            // 10 digits give 2.
            int splitPrice = ccCardNumberET.getText().toString().replace(" ", "").length() / 4;
            int count2 = ccCardNumberET.getText().toString().replace(" ", "").length();
            String trimedTxt = ccCardNumberET.getText().toString().replace(" ", "");
            // Reformats only when the text grew, so deleting, including deleting a space, is left
            // as typed.
            if (count2 >= 4 && (ch.length() > previousNum.length())) {
                for (int i = 0; i < splitPrice; i++) {
                    int startPos = i * 4;
                    int endPos = (i * 4) + 4;
                    formatted += trimedTxt.substring(startPos, endPos) + " ";
                }
                formatted += trimedTxt.substring(splitPrice * 4, count2);
                ccCardNumberET.setText(formatted);
            }

            // Moves the cursor to the end, since setText would otherwise leave it at the start.
            ccCardNumberET.setSelection(ccCardNumberET.getText().length());
            ccCardNumberET.addTextChangedListener(this);

            // Stores the new text as the baseline for the next grow-or-shrink comparison.
            previousNum = ch.toString();

            CardBrandUtils.CardBrand cardBrand = CardBrandUtils.getCardBrand(trimedTxt);
            // A 15-digit number counts as complete only for the AMEX brand, while any number of 16
            // digits counts as complete; the count is taken from the text before reformatting.
            if ((cardBrand == CardBrandUtils.CardBrand.AMEX && count2 == 15) || (count2 == 16)) {
                onCardNumberEntered(trimedTxt);
            }

            // Any edit clears the red borders and error messages left by earlier checks.
            clearErrorStates();
        }

        public void afterTextChanged(Editable editable) {
            try {
                // Sets the brand icon as the left drawable, using the digits with spaces removed;
                // any exception from the lookup is swallowed so typing continues.
                ccCardNumberET.setCompoundDrawablesWithIntrinsicBounds(CardBrandUtils.getCardIcon(editable.toString().trim().replace(" ", "")), null, null, null);
            } catch (Exception ex) {
            }
        }
    };

    /**
     * Builds the fragment with its generic fragment data, the basket card data and the hosting
     * activity already set.
     */
    public static CreditCardSaveFragment newInstance(BasketCardFragmentData basketCardFragmentData, GGBaseActivity activity) {
        CreditCardSaveFragment frg = new CreditCardSaveFragment();
        frg.setFragmentData(basketCardFragmentData.getFragmentData());
        frg.setBasketCreditCardFragmentData(basketCardFragmentData);
        frg.setHostActivity(true, activity);

        return frg;
    }

    @Override
    public int getLayoutId() {
        return R.layout.credit_card_save;
    }

    public void refreshState() {

    }

    @Override
    public int getTitleId() {
        return R.string.card_infoC;
    }

    @Override
    public void setupActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title_and_back);
        ((TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV)).setText(getTitleId());
        ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                  onBackPressed();
                                  GGMainApplication.closeKeyboard(getContext(), getView());
                              }
                          }
        );
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
    }

    /**
     * Fetches the shared presenter and attaches this fragment on every call, so that its callbacks
     * reach this instance.
     */
    private CardSavePresenter presenter() {
        CardSavePresenter presenter = CardSavePresenter.getInstance();
        presenter.attachView(this);
        return presenter;
    }

    /**
     * Resets the five input backgrounds to the normal border and hides the three error labels.
     */
    private void clearErrorStates() {
        etNameSurname.setBackgroundResource(R.drawable.new_creditcard_edittext_border);
        ccCardNumberET.setBackgroundResource(R.drawable.new_creditcard_edittext_border);
        monthSpinnerContainer.setBackgroundResource(R.drawable.new_creditcard_edittext_border);
        yearSpinnerContainer.setBackgroundResource(R.drawable.new_creditcard_edittext_border);
        ccCVCNumberET.setBackgroundResource(R.drawable.new_creditcard_edittext_border);

        ccNameSurnameErrorTV.setVisibility(View.GONE);
        ccCCNumErrorTV.setVisibility(View.GONE);
        ccExpDateCvcErrorTV.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Registers this fragment as the active one on the main activity.
        GGMainActivity.activeFragment = this;
        // The super call has inflated fragmentContent, which every view lookup below depends on.
        etNameSurname = fragmentContent.findViewById(R.id.etNameSurname);
        ccCardNumberET = fragmentContent.findViewById(R.id.etCCNum);
        ccCVCNumberET = fragmentContent.findViewById(R.id.etCvc);
        txtExpireMonth = fragmentContent.findViewById(R.id.txtExpireMonth);
        txtExpireYear = fragmentContent.findViewById(R.id.txtExpireYear);
        monthSpinnerContainer = fragmentContent.findViewById(R.id.monthSpinnerContainer);
        yearSpinnerContainer = fragmentContent.findViewById(R.id.yearSpinnerContainer);
        saveButton = fragmentContent.findViewById(R.id.btnCardSave);
        txtWhatIsCVC = fragmentContent.findViewById(R.id.txtWhatIsCVC);
        ccNameSurnameErrorTV = fragmentContent.findViewById(R.id.ccNameSurnameErrorTV);
        ccCCNumErrorTV = fragmentContent.findViewById(R.id.ccCCNumErrorTV);
        ccExpDateCvcErrorTV = fragmentContent.findViewById(R.id.ccExpDateCvcErrorTV);

        yearSpinnerContainer.setOnClickListener(this);
        monthSpinnerContainer.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        txtWhatIsCVC.setOnClickListener(this);
        // Removing before adding keeps a repeated onCreateView from attaching a second watcher
        // that would format the number twice.
        ccCardNumberET.removeTextChangedListener(ccNumListener);
        ccCardNumberET.addTextChangedListener(ccNumListener);

        // Styles the "what is CVC" label with two text styles and makes it tappable.
        txtWhatIsCVC.setText(TextUtils2.createStyledText(getResources().getString(R.string.cvcWithQuestionMark), R.style.sp12BlackRegular, R.style.sp12BlueRegular), TextView.BufferType.SPANNABLE);

        prepareView();
        setupActionBar();
        return fragmentContent;
    }

    /**
     * Sends an analytics action marking the start of card registration; it is sent only after the
     * debit and already-saved checks pass.
     */
    private void reportRegisterCardStart() {
        Reporter.report(new ReporterData<>()
                .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.BANAOZEL_REGISTERCARD_START)
                .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.BANAOZEL_REGISTERCARD_SC_START)
                .addData(ReporterCommonTypes.REPORTING_EVARS_79, ReportingConstants.GALSAVO_BANAOZEL)
        );
    }

    @Override
    public void onClick(View v) {
        if (v == monthSpinnerContainer) {
            // Opens the month picker preset to the month shown now, and writes the chosen value
            // back into the label.
            new MonthPickerDialog(getContext(), txtExpireMonth.getText().toString(), new MonthPickerDialog.MonthPickedListener() {
                @Override
                public void onMonthPicked(String month) {
                    txtExpireMonth.setText(month);
                }
            }).show();
        } else if (v == yearSpinnerContainer) {
            // Opens the year picker the same way, preset from the year label.
            new YearPickerDialog(getContext(), txtExpireYear.getText().toString(), new YearPickerDialog.YearPickedListener() {
                @Override
                public void onYearPicked(String year) {
                    txtExpireYear.setText(year);
                }
            }).show();
        } else if (v == txtWhatIsCVC) {
            new CvcInfoDialog(getContext(), getResources().getString(R.string.whatIsCVC), getResources().getString(R.string.cvcExplanation)).show();
        } else if (v == saveButton && saveButtonIsActive) {
            // Cleared before any work, so repeated taps are ignored until an outcome sets it back.
            saveButtonIsActive = false;
            GGMainApplication.hideKeyboard(getActivity(), etNameSurname);

            // If the async check found a debit card, the user sees the message and no request is
            // sent.
            if (isCardDebit) {
                getBaseActivity().getMessageHelper().showMessage(getString(R.string.mobil_express_is_debit_message));
                saveButtonIsActive = true;
                return;
            }

            if (isGalsaVoCardSavedBefore) {
                getBaseActivity().getMessageHelper().showMessage(getString(R.string.mobil_express_card_already_saved));
                saveButtonIsActive = true;
                return;
            }

            reportRegisterCardStart();

            submitCard();
        }
    }

    /**
     * Turns an error code into a view id through PaymentErrorMapper and gives that view a red
     * border.
     */
    private void highlightErrorField(int err) {
        int viewId = PaymentErrorMapper.getErrorViewId(err);

        // Month and year form one expiry field, so a month error also marks the year box.
        if (viewId == R.id.monthSpinnerContainer) {
            fragmentContent.findViewById(R.id.yearSpinnerContainer).setBackgroundResource(R.drawable.red_border);
        }

        fragmentContent.findViewById(viewId).setBackgroundResource(R.drawable.red_border);
    }

    private void submitCard() {
        clearErrorStates();

        // Splits the single name field into name and surname, read from index 0 and index 1 below.
        String[] fullName = TextUtils2.splitNameSurname(etNameSurname.getText().toString());
        CardWithCvv cardWithCvv = new CardWithCvv();
        cardWithCvv.setCardNumber(ccCardNumberET.getText().toString().replace(" ", ""));
        cardWithCvv.setCvv(ccCVCNumberET.getText().toString());

        String expireMonth = txtExpireMonth.getText().toString();

        // Pads a one-digit month, so "3" becomes "03".
        if (expireMonth.length() == 1) {
            expireMonth = "0" + expireMonth;
        }

        try {
            // A month label that is not a number, such as non-numeric text, is sent as null.
            Integer.parseInt(expireMonth);
            cardWithCvv.setExpireMonth(expireMonth);
        } catch (NumberFormatException ex) {
            cardWithCvv.setExpireMonth(null);
        }

        String expireYear = txtExpireYear.getText().toString();
        int length = expireYear.length();
        // Keeps the last two characters of the year, so "2027" becomes "27".
        expireYear = expireYear.subSequence(length - 2, length).toString();

        try {
            Integer.parseInt(expireYear);
            cardWithCvv.setExpireYear(expireYear);
        } catch (NumberFormatException ex) {
            cardWithCvv.setExpireYear(null);
        }

        cardWithCvv.setCardOwnerName(fullName[0]);
        cardWithCvv.setCardOwnerSurname(fullName[1]);

        // The loading indicator shown here is hidden by whichever result callback arrives.
        showLoading(getBaseActivity());

        presenter().saveCard(cardWithCvv);
    }

    public void setBasketCreditCardFragmentData(BasketCardFragmentData basketCreditCardFragmentData) {
        this.basketCreditCardFragmentData = basketCreditCardFragmentData;
    }

    @Override
    public void onCardNumberEntered(String cardNumber) {
        // Clears results left over from an earlier number, so a stale debit or already-saved flag
        // cannot block this one.
        isCardDebit = false;
        isGalsaVoCardSavedBefore = false;
        showLoading(getBaseActivity());
        // Only the first six digits go to the type check; callers pass 15 or 16 digits.
        presenter().checkCardType(cardNumber.substring(0, 6));
    }

    @Override
    public void onGalsaVoCardSaved(SaveCardWithGalsaVoResponse response) {

    }

    @Override
    public void onOtpSent(SendOtpForCardSaveWithGalsaVoResponse response) {

    }

    /**
     * Client-side validation failure: shows the message and highlights the field unless the error
     * code is -1.
     */
    @Override
    public void onValidationError(BaseModel response) {
        hideLoading(getBaseActivity());

        saveButtonIsActive = true;
        getBaseActivity().getMessageHelper().showMessage(response.getMsg());

        if (response.getErr() != -1) {
            highlightErrorField(response.getErr());
        }
    }

    @Override
    public void onServiceError(CardSaveErrorData response) {
        hideLoading(getBaseActivity());

        saveButtonIsActive = true;

        // For codes 215 and 246, error styling is cleared and no message is shown; any other code
        // shows a generic try-again message.
        if (response.getError().code == 215 || response.getError().code == 246) {
            clearErrorStates();
        } else {
            getBaseActivity().getMessageHelper().showMessage(getString(R.string.pleaseTryAgain));
        }
    }

    /**
     * Result of checkCardType: a debit card ends the chain here, while a non-debit card goes on to
     * the already-saved query.
     */
    @Override
    public void onDebitChecked(boolean isDebit) {
        this.isCardDebit = isDebit;

        if (isDebit) {
            hideLoading(getBaseActivity());
            getBaseActivity().getMessageHelper().showMessage(getString(R.string.mobil_express_is_debit_message));
            // Marks the field that PaymentErrorMapper maps from code 15.
            highlightErrorField(15);
        } else {
            // The loading indicator stays on while queryCard runs; onCardQueried hides it.
            clearErrorStates();
            String cardNumber = ccCardNumberET.getText().toString().replace(" ", "");
            // Re-reads the number from the field with spaces stripped instead of using the six
            // digits sent to the type check.
            presenter().queryCard(cardNumber);
        }
    }

    @Override
    public void onCardSaved(ClsCreditCard clsCreditCard) {
        //Kart başarı ile kaydedildi
        hideLoading(getBaseActivity());

        // Re-enables saving before leaving the screen, then navigates with the saved card as the
        // payload.
        saveButtonIsActive = true;
        ((GGMainActivity) getBaseActivity()).navigateTo(14, clsCreditCard, null, this);
    }

    /**
     * Returns the base activity as the context, which the dialogs and presenter calls here receive
     * through getContext.
     */
    @Override
    public Context getContext() {
        return getBaseActivity();
    }

    @Override
    public void onCardQueried(QueryCard queryCard) {
        // Stores the result read by the save click; loading is hidden on both branches below.
        isGalsaVoCardSavedBefore = queryCard.getCardExist();

        hideLoading(getBaseActivity());

        if (isGalsaVoCardSavedBefore) {
            getBaseActivity().getMessageHelper().showMessage(getString(R.string.mobil_express_card_already_saved));
            highlightErrorField(15);
        } else {
            clearErrorStates();
        }
    }

    /**
     * Keeps a reference to the global app data while the screen is paused.
     */
    @Override
    public void onPause() {
        apData = GGMainApplication.appData;
        this.isScreenLock = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        // Puts back the app data saved in onPause, only after a pause and only if a copy was
        // taken.
        if (this.isScreenLock) {
            if (this.apData != null)
                GGMainApplication.appData = apData;
        }
        this.isScreenLock = false;
        super.onResume();
        // Re-enables saving whenever the screen returns, even if a request was still pending when
        // it was left.
        saveButtonIsActive = true;
        GGMainApplication.logDebug("RentaLinAPP", "CreditCardInfoFragment onResume() is called.");

        // Resets the button text and action bar title each time the screen is shown.
        saveButton.setText(getString(R.string.saveCapital));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.newCardInfo);
        refreshState();
    }

    @Override
    public boolean isHomeFragment() {
        return false;
    }

    @Override
    public void closeScreen() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Pops this screen off the back stack if there is an entry, and reports the back press as
        // handled either way.
        if (getFragmentManager() != null) {
            if (getFragmentManager().getBackStackEntryCount() > 0) {
                getFragmentManager().popBackStack();
            }
        }
        return true;
    }
}
