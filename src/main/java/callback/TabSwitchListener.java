package callback;

/**
 * What the main activity does for the sales list when it needs another page first (1: the
 * billing info page).
 */
public interface TabSwitchListener {
    void switchTab(int page);
}
