package callback;

/**
 * What the main activity does for the screens that hold it as a TabRefreshListener.
 */
public interface TabRefreshListener {
    void refreshCurrentTab();
}
