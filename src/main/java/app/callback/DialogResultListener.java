package app.callback;

/**
 * What the main activity does when the BKM payment dialog is cancelled or times out.
 */
public interface DialogResultListener {
    void onBasketDialogClosed();
}
