package universallink;

/**
 * What the main activity does for the screens that hold it as a UniversalLinkCallback.
 */
public interface UniversalLinkCallback {
    void onUniversalLinkResolved(ResolvedLink link);

    void onUniversalLinkFailed();
}
