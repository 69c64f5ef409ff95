package app.callback;

/**
 * What the main activity does for the bank account choice to define a new account.
 */
public interface AccountActionListener {
    void openAccountPage(int bankAccountId, int addressId);
}
