/*
 * Carries the deep link that an app link maps to, alongside whatever BaseResponse itself holds.
 */
package com.obvevex.connection.responseclasses.applinks;

import com.obvevex.connection.responseclasses.BaseResponse;

public class AppLinksToDeeplinksResponse extends BaseResponse {

    public String deepLink;

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }
}
