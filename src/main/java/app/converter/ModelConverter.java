/*
 * Creates empty request and model objects by reflection and copies only the error code and message
 * across, leaving subclasses to set the remaining fields.
 */
package app.converter;

import com.obvevex.connection.responseclasses.BaseResponse;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.request.BaseRequest;

public class ModelConverter {

    protected <T extends BaseRequest> T createRequest(BaseModel model, Class<T> requestClass) {
        T baseRequest = null;
        try {
            // Uses the no-argument constructor; if that throws, the exception is printed and null
            // is returned. A null model fails only after creation, so the bare instance comes
            // back.
            baseRequest = requestClass.newInstance();

            // An error code of 0 leaves the defaults untouched; for example, err 5 with an empty
            // message copies the 5 but not the message.
            if (model.getErr() != 0) {
                baseRequest.setErr(model.getErr());
                if (model.getMsg() != null && !model.getMsg().isEmpty()) {
                    baseRequest.setMsg(model.getMsg());
                }
            }
        } catch (Exception e) {
            System.out.println("Failed to instantiate base model:\n"+e);
        }
        return baseRequest;
    }

    protected <T extends BaseModel> T createModel(BaseResponse response, Class<T> modelClass) {
        T baseModel = null;
        try {
            baseModel = modelClass.newInstance();

            if (response.getErr() != 0) {
                baseModel.setErr(response.getErr());
                if (response.getMsg() != null && !response.getMsg().isEmpty()) {
                    baseModel.setMsg(response.getMsg());
                }
            }
        } catch (Exception e) {
            System.out.println("Failed to instantiate base response:\n" + e);
        }
        return baseModel;
    }
}
