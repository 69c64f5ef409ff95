package app.callback;

import com.elrino.view.profile.CancelSaleFormFragment;
import com.obvevex.connection.responseclasses.ClsBoughtItem;
import com.obvevex.connection.responseclasses.ClsSoldItem;

/**
 * What the main activity does for the screens that hold it as a CancelSaleListener.
 */
public interface CancelSaleListener {
    void openCancelSaleForm(ClsSoldItem soldItem, ClsBoughtItem boughtItem, int type, CancelSaleFormFragment.CancelSaleSuccessListener cancelSaleSuccessListener, Integer nextSaleType);
}
