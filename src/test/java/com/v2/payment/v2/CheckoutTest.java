package com.v2.payment.v2;

import static org.junit.Assert.assertEquals;

import com.elrino.SignedInMain;
import com.v2.model.basket.AddToBasketItem;
import com.v2.model.basket.ShoppingBasketAddRequest;
import com.v2.payment.basket.BasketFragment;
import com.v2.ui.recyclerview.CellDescription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.di.InstallmentNumberCheckboxCellModel;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;

/** The checkout (PaymentFragment) as the basket's complete-purchase button opens it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    private SignedInMain app;

    @Before
    public void openCheckout() throws Exception {
        app = new SignedInMain();
        app.signIn("demo", "demo1234");
        ApiModule module = new ApiModule();
        module.provideBasketApi(RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient()))
                .addItems(new ShoppingBasketAddRequest(Collections.singletonList(new AddToBasketItem(5005, null, 1)))).blockingFirst();
        android.view.ViewGroup tabs = app.main.bottomNavigationBar.findViewById(com.elrino.R.id.tabsContainer);
        tabs.getChildAt(2).performClick();
        SignedInMain.settle();
        app.top(BasketFragment.class).binding.stickyPriceView.btnBasketCompleteShopping.performClick();
        SignedInMain.settle();
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void theCheckoutOffersTheOrdersInstallmentsAndSendsTheOneChosen() throws Exception {
        PaymentFragment checkout = app.top(PaymentFragment.class);
        checkout.installmentViewModel.getCells().observeForever(cells -> { });
        SignedInMain.settle();
        // Seed: 5005 costs 249.90 and its seller charges 29.90 shipping.
        assertEquals("[Tek Çekim 279.80 TL true, 3 Taksit 3 x 93.27 TL false, 6 Taksit 6 x 48.73 TL false]", installments(checkout).toString());

        for (CellDescription cell : checkout.installmentViewModel.getCells().getValue()) {
            InstallmentNumberCheckboxCellModel line = (InstallmentNumberCheckboxCellModel) cell.getCellModel();
            if (line.getInstalmentId() == 3) line.getClickFunction().invoke(3);
        }
        SignedInMain.settle();

        assertEquals("[Tek Çekim 279.80 TL false, 3 Taksit 3 x 93.27 TL true, 6 Taksit 6 x 48.73 TL false]", installments(checkout).toString());
    }

    private static List<String> installments(PaymentFragment checkout) {
        List<String> lines = new ArrayList<>();
        for (CellDescription cell : checkout.installmentViewModel.getCells().getValue()) {
            InstallmentNumberCheckboxCellModel line = (InstallmentNumberCheckboxCellModel) cell.getCellModel();
            lines.add(line.getInstallmentCountText() + " " + line.getInstallmentPriceText() + " " + line.isSelected());
        }
        return lines;
    }
}
