/*
 * Receives the outcomes of saving a card. These are the save response, the one-time-password
 * response, a queried card, a model result and service failures. It also receives loading changes
 * so the screen can show or hide progress.
 */
package callbacks;

import com.obvevex.connection.responseclasses.galsavo.SaveCardWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.SendOtpForCardSaveWithGalsaVoResponse;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.paymentsuccess.QueryCard;

import service.ServiceFailure;

/**
 * The screen CardSaveManager reports the save-card offer's steps to.
 */
public interface SaveCardCallback {
    void onSaveCardResponse(SaveCardWithGalsaVoResponse response);

    void onSendOtpResponse(SendOtpForCardSaveWithGalsaVoResponse response);

    void setLoading(boolean isLoading);

    void onModelResult(BaseModel model);

    void onFailure(ServiceFailure serviceFailure);

    void onCardQueried(QueryCard cardQueriedModel);
}
