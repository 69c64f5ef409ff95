package common;

import com.elrino.view.login.LoginCallback;
import com.obvevex.rentalin.shopping.basket.BasketAction;

import app.ui.dialog.DialogDismissListener;

/**
 * What the main activity does for the sale form detail when the session has expired: the login.
 */
public interface SessionNavigator {
    void showSessionExpired(DialogDismissListener onSuccessListener, BasketAction basketDialogRequest, LoginCallback onLoginCallback, boolean trackHomepage);
}
