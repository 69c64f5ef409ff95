package callback;

/**
 * What the main activity does for the sale form when the form moves on to another step (1: the
 * billing info page).
 */
public interface SaleFormCallback {
    void onStepChanged(int step);
}
