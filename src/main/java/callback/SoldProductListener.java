package callback;

import com.elrino.view.profile.saleitems.SoldProductDetailFragment;
import data.SoldProductDetailData;

/**
 * What the main activity does for the screens that hold it as a SoldProductListener.
 */
public interface SoldProductListener {
    void openSoldProductDetail(SoldProductDetailData soldProductDetailData, SoldProductDetailFragment.SaleActionListener saleActionListener);
}
