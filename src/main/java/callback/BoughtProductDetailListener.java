package callback;

import com.elrino.view.profile.boughtandwon.BoughtProductDetailFragment;
import app.elmemex.BoughtItemSelection;

/**
 * What the main activity does for the screens that hold it as a BoughtProductDetailListener.
 */
public interface BoughtProductDetailListener {
    void openBoughtProductDetail(BoughtItemSelection detailData, BoughtProductDetailFragment.ActionListener actionListener);
}
