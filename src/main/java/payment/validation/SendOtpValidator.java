/*
 * Marks a SendOtp with error 12 and a fixed message when its phone number is empty; isEmpty is
 * called directly, so the number must be non-null.
 */
package payment.validation;

import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.paymentsuccess.SendOtp;

public class SendOtpValidator {

    public void validate(BaseModel baseModel) {
        SendOtp sendOtp = (SendOtp) baseModel;
        if (sendOtp.getPhoneNumber().isEmpty()) {
            baseModel.setErr(12);
            baseModel.setMsg("Lütfen geçerli bir telefon numarası giriniz.");
        }
    }
}
