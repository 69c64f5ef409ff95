/*
 * Checks a QueryCard's number length against its card brand. On failure it writes error code 6 and
 * a fixed message into the same model instead of throwing.
 */
package payment.validation;

import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.paymentsuccess.QueryCard;
import com.obvevex.rentalin.shopping.payment.CreditCardUtils;

public class QueryCardValidator {

    /**
     * AMEX numbers must have exactly 15 characters; every other brand, checked in
     * isStandardNumber, must have exactly 16.
     */
    private boolean isAmexNumber(String cardNumber) {
        return CreditCardUtils.getBrand(cardNumber) == CreditCardUtils.CardBrand.AMEX && cardNumber.length() == 15;
    }

    private boolean isStandardNumber(String cardNumber) {
        return CreditCardUtils.getBrand(cardNumber) != CreditCardUtils.CardBrand.AMEX && cardNumber.length() == 16;
    }

    public void validate(BaseModel baseModel) {
        QueryCard cardModel = (QueryCard) baseModel;
        // The null check runs first so the helpers never receive null; a number passes if either
        // helper accepts it, and no Luhn check is done.
        if (cardModel.getCardNumber() == null || !(isAmexNumber(cardModel.getCardNumber()) || isStandardNumber(cardModel.getCardNumber()))) {
            baseModel.setErr(6);
            baseModel.setMsg("Lütfen geçerli kredi kartı bilgisi giriniz.");
        }
    }
}
