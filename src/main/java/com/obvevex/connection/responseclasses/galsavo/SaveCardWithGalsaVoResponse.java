/*
 * Returns the saved card's numeric id, token and masked number.
 */
package com.obvevex.connection.responseclasses.galsavo;

import com.obvevex.connection.responseclasses.BaseResponse;

public class SaveCardWithGalsaVoResponse extends BaseResponse {

    public int ggCardId;
    public String cardToken;
    public String maskedCardNumber;

}
