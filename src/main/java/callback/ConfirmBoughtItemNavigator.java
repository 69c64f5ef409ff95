package callback;

import com.elrino.view.profile.boughtandwon.ConfirmBoughtItemFragment;
import app.elmemex.BoughtItemData;

/**
 * What the main activity does for the screens that hold it as a ConfirmBoughtItemNavigator.
 */
public interface ConfirmBoughtItemNavigator {
    void openConfirmBoughtItem(BoughtItemData confirmBoughtItemFragmentData, ConfirmBoughtItemFragment.ConfirmBoughtItemListener confirmBoughtItemListener);
}
