package com.obvevex.connection.requestclasses.applinks;

import com.obvevex.rentalin.shopping.models.request.BaseRequest;

/**
 * Body of request 257 (service/utility/urlInfo): the web link whose gg:// deep link is asked for.
 */
public class AppLinksToDeeplinksRequest extends BaseRequest {
    public String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
