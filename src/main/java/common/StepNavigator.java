package common;

/**
 * What the main activity does for the sale form detail when the listing is done (step 2: the
 * sale success page).
 */
public interface StepNavigator {
    void goToStep(int step);
}
