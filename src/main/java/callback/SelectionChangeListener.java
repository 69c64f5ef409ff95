package callback;

/**
 * What the main activity does for the screens that hold it as a SelectionChangeListener.
 */
public interface SelectionChangeListener {
    void onSelectionChanged(int x, int y);
}
