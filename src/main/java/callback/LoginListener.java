package callback;

import app.ui.dialog.DialogDismissListener;
import com.elrino.view.login.LoginCallback;
import com.obvevex.rentalin.shopping.basket.BasketAction;

/**
 * What the main activity does for the screens that hold it as a LoginListener.
 */
public interface LoginListener {
    void showLogin(DialogDismissListener onSuccessListener, BasketAction basketDialogRequest, LoginCallback onLoginCallback, boolean trackHomepage);
}
