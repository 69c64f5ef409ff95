package callback;

/**
 * What the main activity does for the screens that hold it as a CustomWebViewListener.
 */
public interface CustomWebViewListener {
    void openCustomWebView(String url, String actionText);
}
