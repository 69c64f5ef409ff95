/*
 * Dagger factory whose get() resolves the basket LiveData, the cell mapper and the payment object
 * and passes them to BasketViewModelFactory.INSTANCE.createBasketCellsLiveData. The static
 * create() and provideCellList() let a caller build the factory, or the value itself, without
 * going through an instance.
 */
package app.basket.factory;

import androidx.lifecycle.LiveData;
import basket3.BasketCellMapper;
import com.obvevex.rentalin.shopping.models.PaymentObject;
import com.v2.payment.basket.data.BasketResponse;
import com.v2.ui.recyclerview.CellDescription;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

/**
 * Produces the MutableLiveData holder of basket cells from the basket LiveData, the cell mapper and the
 * payment object.
 */
public final class BasketCellListFactory implements Factory<androidx.lifecycle.MutableLiveData<List<CellDescription>>> {
    private final Provider<LiveData<BasketResponse>> basketSource;

    private final Provider<BasketCellMapper> extraSource;

    private final Provider<PaymentObject> paymentSource;

    public BasketCellListFactory(Provider<LiveData<BasketResponse>> basketSource,
            Provider<BasketCellMapper> extraSource, Provider<PaymentObject> paymentSource) {
        this.basketSource = basketSource;
        this.extraSource = extraSource;
        this.paymentSource = paymentSource;
    }

    public static BasketCellListFactory create(Provider<LiveData<BasketResponse>> basketSource,
            Provider<BasketCellMapper> extraSource, Provider<PaymentObject> paymentSource) {
        return new BasketCellListFactory(basketSource, extraSource, paymentSource);
    }

    public static androidx.lifecycle.MutableLiveData<List<CellDescription>> provideCellList(LiveData<BasketResponse> basketSource,
            BasketCellMapper extraSource, PaymentObject paymentSource) {
        // checkNotNullFromProvides throws if createBasketCellsLiveData returns null, so a null
        // holder never reaches the injection site; the three arguments pass through in the order
        // they arrive.
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createBasketCellsLiveData(
                basketSource, extraSource, paymentSource));
    }

    @Override
    public androidx.lifecycle.MutableLiveData<List<CellDescription>> get() {
        // All three providers are resolved again on every call, so whether the cells holder is
        // shared is decided by their scoping, not here.
        return provideCellList(basketSource.get(), extraSource.get(), paymentSource.get());
    }
}
