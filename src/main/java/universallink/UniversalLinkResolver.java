package universallink;

import applinks.DeeplinkPresenter;

/**
 * Asks the backend for the deep link of a web link (the applinks presenter) and answers the
 * callback.
 */
public class UniversalLinkResolver extends DeeplinkPresenter {

    public UniversalLinkResolver(UniversalLinkCallback callback) {
        super(callback);
    }

    public void resolve(String url) {
        load(url);
    }
}
