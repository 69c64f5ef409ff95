/*
 * Checks a credit card form built through the Builder and returns the first problem found as a
 * ValidationResult with a localized message and a numeric code. validate parses the expiry fields
 * and first rejects a form in which every field is blank or still shows its placeholder. It then
 * requires a name and checks card number, expiry, CVV, combined length, agreement and the Luhn
 * check, in that fixed order. Codes group by field: 1000 name, 1001 card number, 1002 to 1004
 * expiry, 1005 CVV, 1006 agreement and 1007 empty form.
 */
package app.payment4;

import com.elrino.R;
import com.elrino.base.GGMainApplication;

import app.callback.AppUtils;
import com.obvevex.rentalin.shopping.payment.CreditCardUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Builder-driven validator for the credit card form fields, the expiry date and the agreement checkbox.
 */
public class CreditCardValidator implements Validator2 {
    /**
     * The constructor overwrites these empty-string defaults with whatever the builder holds,
     * which is null for any setter that was never called.
     */
    private String firstName = "";
    private String lastName = "";
    private String cardNumber = "";
    private String expiryMonth = "";
    private String expiryYear = "";
    private String cvv = "";
    private boolean agreed;

    public CreditCardValidator(Builder builder) {
        this.firstName = builder.firstName;
        this.lastName = builder.lastName;
        this.cardNumber = builder.cardNumber;
        this.expiryMonth = builder.expiryMonth;
        this.expiryYear = builder.expiryYear;
        this.cvv = builder.cvv;
        this.agreed = builder.agreed;
    }

    /**
     * Compares against the device clock using two-digit year and two-digit month strings, so year
     * is expected in two-digit form. Example with today's yy=30 and MM=06: (5, 30) is expired
     * because 5 < 6, (7, 30) is not, and (12, 29) is expired because 29 < 30.
     */
    private boolean isExpired(int month, int year) {
        SimpleDateFormat year_formatter = new SimpleDateFormat("yy");
        int currentYear = Integer.valueOf(year_formatter.format(new Date()));

        SimpleDateFormat month_formatter = new SimpleDateFormat("MM");
        int currentMonth = Integer.valueOf(month_formatter.format(new Date()));

        return (year < currentYear) || ((year == currentYear) && (month < currentMonth));
    }

    @Override
    public ValidationResult validate() {
        int month = -1;
        int year = -1;
        try {
            // Placeholder text such as the month label fails to parse and lands in the catch.
            int parsedMonth = Integer.parseInt(expiryMonth);
            year = Integer.parseInt(expiryYear);
            month = parsedMonth;
        } catch (Exception e) {
            // month and year stay -1 unless both parse
        }
        // This empty-form check fires only when all six fields are blank or placeholders, with a
        // CVV shorter than 3 counted as blank. A partly filled form falls through to the per-field
        // checks.
        if (
                !AppUtils.isNotEmpty(firstName) &&
                        !AppUtils.isNotEmpty(lastName) &&
                        !AppUtils.isNotEmpty(cardNumber) &&
                        (!AppUtils.isNotEmpty(expiryMonth) || expiryMonth.equalsIgnoreCase(GGMainApplication.getAppContext().getString(R.string.month))) &&
                        (!AppUtils.isNotEmpty(expiryYear) || expiryYear.equalsIgnoreCase(GGMainApplication.getAppContext().getString(R.string.year))) &&
                        (!AppUtils.isNotEmpty(cvv) || (AppUtils.isNonEmpty(cvv) && cvv.length() < 3))
        ) {
            return new ValidationResult(false, GGMainApplication.getAppContext().getString(R.string.please_enter_credtcard), 1007);
        } else if (AppUtils.isNotEmpty(firstName) && AppUtils.isNotEmpty(lastName)) {
            if (!AppUtils.isNotEmpty(cardNumber)) {
                return new ValidationResult(false, GGMainApplication.getAppContext().getString(R.string.please_enter_credtcard), 1001);
            } else if (!AppUtils.isNotEmpty(expiryMonth) || expiryMonth.equalsIgnoreCase(GGMainApplication.getAppContext().getString(R.string.month)) || isExpired(month, year)) {
                return new ValidationResult(false, GGMainApplication.getAppContext().getString(R.string.enter_valid_expiration_date), 1002);
            } else if (!AppUtils.isNotEmpty(expiryYear) || expiryYear.equalsIgnoreCase(GGMainApplication.getAppContext().getString(R.string.year))) {
                return new ValidationResult(false, GGMainApplication.getAppContext().getString(R.string.enter_valid_expiration_date), 1003);
            } else if (month > 0 && year > 0 && (year == Calendar.getInstance().get(Calendar.YEAR) && month < Calendar.getInstance().get(Calendar.MONTH) + 1)) {
                return new ValidationResult(false, GGMainApplication.getAppContext().getString(R.string.enter_valid_expiration_date), 1004);
            } else if (!AppUtils.isNotEmpty(cvv) || (AppUtils.isNonEmpty(cvv) && cvv.length() < 3)) {
                return new ValidationResult(false, GGMainApplication.getAppContext().getString(R.string.invalidCVCMessage), 1005);
            } else if ((AppUtils.isNotEmpty(cvv) && AppUtils.isNotEmpty(cardNumber)) && (cardNumber.replace(" ", "").trim().length() + cvv.trim().replace(" ", "").length()) < 18) {
                if (cardNumber.length() < 15) {
                    return new ValidationResult(false, GGMainApplication.getAppContext().getString(R.string.invalidCCNoPlusCVC), 1001);
                }

                return new ValidationResult(false, GGMainApplication.getAppContext().getString(R.string.invalidCCNoPlusCVC), 1005);
            } else if (!agreed) {
                return new ValidationResult(false, GGMainApplication.getAppContext().getString(R.string.pleaseAgreePreInfoSaleAgreementForm), 1006);
            } else if (!CreditCardUtils.isValidLuhn(cardNumber)) {
                return new ValidationResult(false, GGMainApplication.getAppContext().getString(R.string.please_enter_valid_credtcard), 1001);
            }

            return new ValidationResult(true, "");
        }

        return new ValidationResult(false, GGMainApplication.getAppContext().getString(R.string.pleaseEnterNameAndSurname), 1000);
    }

    /**
     * Each setter returns the builder for chaining. build copies the current values into a new
     * validator, so later setter calls do not change validators already built.
     */
    public static class Builder {
        private String firstName;
        private String lastName;
        private String cardNumber;
        private String expiryMonth;
        private String expiryYear;
        private String cvv;
        private boolean agreed;

        public Builder setAgreed(boolean agreed) {
            this.agreed = agreed;
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        public Builder setExpiryMonth(String expiryMonth) {
            this.expiryMonth = expiryMonth;
            return this;
        }

        public Builder setExpiryYear(String expiryYear) {
            this.expiryYear = expiryYear;
            return this;
        }

        public Builder setCvv(String cvv) {
            this.cvv = cvv;
            return this;
        }

        public CreditCardValidator build() {
            return new CreditCardValidator(this);
        }

    }
}
