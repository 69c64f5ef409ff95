package app.payment;

import com.elrino.R;

/**
 * Where the payment submit screens show a card validation error (the codes of CreditCardValidator
 * and the agreement validators): the text view that gets the message, the field that gets the red
 * border and the view scrolled to. Other codes have no view (0).
 */
public final class ErrorViewIds {
    private ErrorViewIds() {
    }

    public static int getErrorTextId(int errorCode) {
        switch (errorCode) {
            case 1000: return R.id.ccNameSurnameErrorTV;
            case 1001: return R.id.ccCCNumErrorTV;
            case 1002:
            case 1003:
            case 1004:
            case 1005: return R.id.ccExpDateCvcErrorTV;
            case 1006: return R.id.preInfoSaleFormErrorTV;
            default: return 0;
        }
    }

    public static int getErrorBorderId(int errorCode) {
        switch (errorCode) {
            case 1000: return R.id.etNameSurname;
            case 1001: return R.id.etCCNum;
            case 1002:
            case 1004: return R.id.monthSpinnerContainer;
            case 1003: return R.id.yearSpinnerContainer;
            case 1005: return R.id.etCvc;
            case 1006: return R.id.preInfoSaleFormContainer;
            default: return 0;
        }
    }

    public static int getErrorScrollId(int errorCode) {
        switch (errorCode) {
            case 1000:
            case 1001:
            case 1002:
            case 1003:
            case 1004:
            case 1005: return R.id.newCreditCardView;
            case 1006: return R.id.preInfoSaleFormContainer;
            default: return 0;
        }
    }
}
