/*
 * Receives the outcome of basket service calls, either a parsed model or a failure.
 */
package payment;

import com.obvevex.rentalin.shopping.models.BaseModel;

import service.ServiceFailure;

public interface BasketCallback {
    void onFailure(ServiceFailure failure);

    void onModelResult(BaseModel model);
}
