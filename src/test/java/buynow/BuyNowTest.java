package buynow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrino.SignedInMain;
import com.elrino.databinding.ProductDetailContentBinding;
import com.obvevex.rentalin.shopping.payment.deliveryinfo.BasketDeliveryInfoFragment;
import com.v2.auth.dialogtabs.ui.AuthTabFragment;
import com.v2.ui.productdetail.ProductDetailFragment;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import payment.PaymentService;

/**
 * Buy now on the product page's sticky bar (its switches on in the shop's remote configuration, the single checkout
 * off): AddItemsUseCase sends the product to service/basket/buyNow, and the order it answers goes on to the checkout's
 * delivery step; signed out, it opens the login sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyNowTest {
    private SignedInMain screen;

    @Before
    public void start() throws Exception {
        screen = new SignedInMain();
        screen.backend.setPreference("singleCheckout", false);
        screen.start();
    }

    @After
    public void stop() {
        screen.stop();
    }

    @Test
    public void buyNowOpensTheOrdersDeliveryStep() throws Exception {
        SignedInMain.logIn(screen.main, "demo", "demo1234");
        screen.open("gg://product/5002");
        ViewGroup page = (ViewGroup) screen.top(ProductDetailFragment.class).requireView();
        ProductDetailContentBinding content = DataBindingUtil.getBinding(page.getChildAt(0));
        SignedInMain.tap(content.stickyView, "Hemen al");
        String delivery = SignedInMain.text(screen.top(BasketDeliveryInfoFragment.class).requireView());
        // Seed: demo's address is Deniz Yılmaz's at Moda; the order holds 5002, the product bought now.
        assertTrue(delivery, delivery.startsWith("Teslimat bilgileri\n") && delivery.contains("Deniz Yılmaz\n"));
        assertEquals("Akıllı Telefon Lite 64 GB", PaymentService.getInstance().getProducts().get(0).title);
    }

    @Test
    public void buyNowSignedOutOpensTheLoginSheet() throws Exception {
        screen.open("gg://product/5002");
        ViewGroup page = (ViewGroup) screen.top(ProductDetailFragment.class).requireView();
        ProductDetailContentBinding content = DataBindingUtil.getBinding(page.getChildAt(0));
        SignedInMain.tap(content.stickyView, "Hemen al");
        assertTrue("the login sheet opens", screen.find(AuthTabFragment.class) != null);
    }
}
