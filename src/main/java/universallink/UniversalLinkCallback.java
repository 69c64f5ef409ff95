package universallink;

import applinks.DeeplinkCallback;
import applinks.DeeplinkModel;

/**
 * What the main activity does for the screens that hold it as a UniversalLinkCallback. As the
 * applinks presenter's callback, a resolved link and a failure reach these two methods.
 */
public interface UniversalLinkCallback extends DeeplinkCallback {
    void onUniversalLinkResolved(ResolvedLink link);

    void onUniversalLinkFailed();

    @Override
    default void onSuccess(DeeplinkModel deeplinkModel) {
        onUniversalLinkResolved(deeplinkModel);
    }

    @Override
    default void onFailure() {
        onUniversalLinkFailed();
    }
}
