package callback;

/**
 * What the main activity does for the screens that hold it as a NewBankAccountListener.
 */
public interface NewBankAccountListener {
    void openNewBankAccount(int bankAccountId, int addressId);
}
