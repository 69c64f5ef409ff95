/*
 * Validates a SaveCard and records only the first failure. A missing or empty OTP code gives error
 * 13; otherwise a missing card, an empty number or a failed Luhn check gives error 6.
 */
package payment.validation;

import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.paymentsuccess.SaveCard;
import com.obvevex.rentalin.shopping.payment.CreditCardUtils;

public class SaveCardValidator  {
    public void validate(BaseModel baseModel) {
            SaveCard cardModel = (SaveCard) baseModel;
            if (cardModel.getOtpCode() == null || cardModel.getOtpCode().isEmpty()) {
                baseModel.setErr(13);
                baseModel.setMsg("Lütfen telefonunuza gelen kodu giriniz.");
            } else if (cardModel.getCard() == null || cardModel.getCard().cardNumber == null || cardModel.getCard().cardNumber.isEmpty() || !CreditCardUtils.isValidLuhn(cardModel.getCard().cardNumber)) {
                baseModel.setErr(6);
                baseModel.setMsg("Lütfen geçerli kredi kartı bilgisi giriniz.");
            }

        }
    }
