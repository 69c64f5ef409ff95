package callback;

import com.elrino.view.profile.EditCreditCardFragment;
import com.obvevex.connection.requestclasses.ClsCreditCardWithDeleteMode;

/**
 * What the main activity does for the screens that hold it as a EditCreditCardListener.
 */
public interface EditCreditCardListener {
    void openEditCreditCard(ClsCreditCardWithDeleteMode clsCreditCardWithDeleteMode, int cardDisplayModeInfo, EditCreditCardFragment.CardEditListener cardEditListener);
}
