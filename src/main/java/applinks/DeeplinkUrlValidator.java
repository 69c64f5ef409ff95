/*
 * Marks a DeeplinkModel whose URL is null or fails Patterns.WEB_URL with error code 19 and a
 * message; a matching URL leaves the model untouched.
 */
package applinks;

import android.util.Patterns;

import com.obvevex.rentalin.shopping.models.BaseModel;

public class DeeplinkUrlValidator {

    public void validateUrl(BaseModel model) {
        DeeplinkModel deeplinkModel = (DeeplinkModel) model;
        String url = deeplinkModel.getUrl();
        if (url != null && Patterns.WEB_URL.matcher(url).matches()) {
            return;
        }
        model.setErr(19);
        model.setMsg("WEB URL hatas\u0131");
    }
}
