package callback;

import com.elrino.view.profile.saleitems.SoldProductDetailFragment;
import app.elmemex.SaleItemsState;

/**
 * What the main activity does for the screens that hold it as a SoldProductListener.
 */
public interface SoldProductListener {
    void openSoldProductDetail(SaleItemsState soldProductDetailData, SoldProductDetailFragment.OnSaleActionListener saleActionListener);
}
