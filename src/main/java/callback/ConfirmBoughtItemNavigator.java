package callback;

import com.elrino.view.profile.boughtandwon.ConfirmBoughtItemFragment;
import data.ConfirmBoughtItemData;

/**
 * What the main activity does for the screens that hold it as a ConfirmBoughtItemNavigator.
 */
public interface ConfirmBoughtItemNavigator {
    void openConfirmBoughtItem(ConfirmBoughtItemData confirmBoughtItemFragmentData, ConfirmBoughtItemFragment.ConfirmBoughtItemListener confirmBoughtItemListener);
}
