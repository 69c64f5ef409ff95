/*
 * Validates a single agreement flag captured from the Builder at construction. validate returns a
 * failure with the localized agreement prompt and code 1006 when the flag is false. When it is
 * true, the result is valid with an empty message and an error code left at 0.
 */
package app.payment4;

import com.elrino.R;
import com.elrino.base.GGMainApplication;

public class AgreementGateValidator implements Validator2 {
    private boolean agreed;

    public AgreementGateValidator(AgreementGateValidator.Builder builder) {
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
         * Defaults to false, so a builder that never calls setAgreed builds a validator that fails
         * every time.
         */
        private boolean agreed;

        public AgreementGateValidator.Builder setAgreed(boolean agreed) {
            this.agreed = agreed;
            return this;
        }

        public AgreementGateValidator build() {
            return new AgreementGateValidator(this);
        }

    }
}
