/*
 * Checks that the agreement checkbox was ticked, with the flag set through the Builder before
 * build. If it was not ticked, validate fails with the localized agreement prompt and code 1006.
 * Otherwise it returns a valid result with an empty message and error code 0.
 */
package app.payment4;

import com.elrino.R;
import com.elrino.base.GGMainApplication;

public class AgreementCheckValidator implements Validator2 {
    private boolean agreed;

    public AgreementCheckValidator(Builder builder) {
        agreed = builder.agreed;
    }

    @Override
    public ValidationResult validate() {
        if (!agreed) {
            return new ValidationResult(false, GGMainApplication.getAppContext().getString(R.string.pleaseAgreePreInfoSaleAgreementForm), 1006);
        }

        return new ValidationResult(true, "");
    }

    public static class Builder {
        /**
         * Defaults to false, so a builder whose setAgreed is never called produces a validator
         * that always fails.
         */
        private boolean agreed;

        public AgreementCheckValidator.Builder setAgreed(boolean agreed) {
            this.agreed = agreed;
            return this;
        }

        public AgreementCheckValidator build() {
            return new AgreementCheckValidator(this);
        }

    }
}
