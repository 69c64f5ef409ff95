package callback;

/**
 * What the main activity does for the screens that hold it as a BoughtAndWonListener.
 */
public interface BoughtAndWonListener {
    void openBoughtAndWon(int position);
}
