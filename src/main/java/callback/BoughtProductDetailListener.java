package callback;

import com.elrino.view.profile.boughtandwon.BoughtProductDetailFragment;
import data.BoughtProductDetailData;

/**
 * What the main activity does for the screens that hold it as a BoughtProductDetailListener.
 */
public interface BoughtProductDetailListener {
    void openBoughtProductDetail(BoughtProductDetailData detailData, BoughtProductDetailFragment.ActionListener actionListener);
}
