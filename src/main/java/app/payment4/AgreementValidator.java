/*
 * Checks an agreement flag supplied through the Builder. If it is not set, validate fails with the
 * localized agreement prompt and code 1006. If it is set, validate returns a valid result with an
 * empty message and error code 0.
 */
package app.payment4;

import com.elrino.R;
import com.elrino.base.GGMainApplication;

public class AgreementValidator implements Validator2 {
    private boolean agreed;

    public AgreementValidator(AgreementValidator.Builder builder) {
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
         * Begins as false, so omitting setAgreed before build produces a validator that always
         * fails.
         */
        private boolean agreed;

        public AgreementValidator.Builder setAgreed(boolean agreed) {
            this.agreed = agreed;
            return this;
        }

        public AgreementValidator build() {
            return new AgreementValidator(this);
        }

    }
}
