/*
 * Holds one agreement flag, copied from its Builder, and checks it. An unticked flag fails with
 * the localized agreement prompt and code 1006. A ticked flag gives a valid result whose message
 * is empty and whose error code stays 0.
 */
package app.payment4;

import com.elrino.R;
import com.elrino.base.GGMainApplication;

public class AgreementFlagValidator implements Validator2 {
    private boolean agreed;

    public AgreementFlagValidator(AgreementFlagValidator.Builder builder) {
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
         * Starts as false, so calling build without setAgreed(true) yields a validator that always
         * reports code 1006.
         */
        private boolean agreed;

        public AgreementFlagValidator.Builder setAgreed(boolean agreed) {
            this.agreed = agreed;
            return this;
        }

        public AgreementFlagValidator build() {
            return new AgreementFlagValidator(this);
        }

    }
}
