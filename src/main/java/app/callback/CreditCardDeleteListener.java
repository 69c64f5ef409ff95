/*
 * Callback for deleting a saved credit card, giving the card in its delete-mode form, its position
 * and the edit listener.
 */
package app.callback;

import com.elrino.view.profile.EditCreditCardFragment;
import com.obvevex.connection.requestclasses.ClsCreditCardWithDeleteMode;

public interface CreditCardDeleteListener {
    void onCreditCardDelete(ClsCreditCardWithDeleteMode card, int position, EditCreditCardFragment.CardEditListener listener);
}
