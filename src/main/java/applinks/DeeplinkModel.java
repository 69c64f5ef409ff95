/*
 * Holds an app-link URL, fixed at construction, and the deep link resolved for it, which stays
 * null until setDeepLink is called.
 */
package applinks;

import com.obvevex.rentalin.shopping.models.BaseModel;
import universallink.ResolvedLink;

public class DeeplinkModel extends BaseModel implements ResolvedLink {

    private String deepLink;
    private String url;

    DeeplinkModel(String url) {
        this.url = url;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getUrl() {
        return url;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }
}
