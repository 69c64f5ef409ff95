/*
 * Callback for confirming a bought item, passing the item along with the fragment's confirmation
 * listener.
 */
package app.callback;

import app.elmemex.BoughtItemData;
import com.elrino.view.profile.boughtandwon.ConfirmBoughtItemFragment;

public interface BoughtItemConfirmListener {
    void onBoughtItemConfirmed(BoughtItemData item, ConfirmBoughtItemFragment.ConfirmBoughtItemListener listener);
}
