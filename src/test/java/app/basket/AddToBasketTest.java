/*
 * Builds only the basket API on the app's Retrofit, over a backend started for each test, and runs
 * the add use case, the basket load and the remove use case through one helper that executes them
 * like the screens and waits on the main looper. Basket contents are read back by walking the
 * response's cells: products sit inside stack cells, and an emptied basket holds a single
 * empty-state cell with no sticky price. Each test begins by adding two units of product 5005 to a
 * fresh backend.
 */
package app.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.basket.price.StickyPrice;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import basket3.BasketApi;
import basket3.BasketRemoteSource;
import basket3.BasketRepository;
import basket3.BasketRequest;
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto;
import com.obvevex.connection.responseclasses.home.dto.stack.StackCellDto;
import com.v2.model.basket.AddItemsToBasketResponse;
import com.v2.model.basket.AddToBasketItem;
import com.v2.model.basket.ShoppingBasketAddRequest;
import com.v2.payment.basket.data.BasketResponse;
import com.v2.payment.basket.model.BasketEmptyStateCellDto;
import com.v2.payment.basket.model.BasketProductCellDto;
import com.v2.payment.basket.model.BasketProductDataDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import taldelor.BasketProductRemoveRepository;
import taldelor.BasketProductRemoveRequest;
import taldelor.BasketProductRemoveUseCase;

/**
 * A shopper (logged out, as the basket allows) puts a product in the basket and opens the basket: the add goes
 * through AddItemsToBasketUseCase and the basket load through BasketRemoteSource, both on the BasketApi of the
 * app's Retrofit, against the stand-in backend. Removing the product (BasketProductRemoveUseCase, which loads the
 * basket again) leaves the empty basket.
 */
@RunWith(RobolectricTestRunner.class)
public class AddToBasketTest {
    private BackendServer backend;
    private BasketApi api;

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        System.setProperty("gg.api.base", backend.baseUrl());
        ApiModule apiModule = new ApiModule();
        // One basket API instance serves the add repository, the remote source and both
        // collaborators of the remove use case.
        api = apiModule.provideBasketApi(RetrofitFactory.provideRetrofit(apiModule, HttpClientProvider.INSTANCE.provideOkHttpClient()));
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("gg.api.base");
    }

    @Test
    public void addedProductIsInTheBasketWithItsTotal() throws Exception {
        // Seed: product 5005 costs 249.90 and does not ship free; its seller sesdunyasi charges 29.90 shipping.
        AddItemsToBasketResponse added = add(5005, 2);
        assertEquals(Collections.singletonList(5005), added.getProductIds());
        // The item count counts units, so two units of one product give 2.
        assertEquals(2L, added.getBasketItemCount());

        BasketResponse basket = loadBasket();
        List<BasketProductDataDto> products = products(basket);
        assertEquals(1, products.size());
        assertEquals(5005, products.get(0).getProductId());
        assertEquals(2, products.get(0).getAmount());
        StickyPrice total = basket.getStickyPrice();
        assertNotNull(total);
        // Two units at 249.90 are 499.80, plus one 29.90 shipping charge, giving 529.70; compareTo
        // is used because BigDecimal equals would also compare the scale.
        assertEquals(0, new BigDecimal("529.70").compareTo(total.getPrice()));
    }

    @Test
    public void removingTheOnlyProductEmptiesTheBasket() throws Exception {
        add(5005, 2);
        // The remove request needs the line's basket id and amount, so the basket is loaded first
        // to obtain them.
        BasketProductDataDto line = products(loadBasket()).get(0);

        BasketProductRemoveUseCase remove = new BasketProductRemoveUseCase(new BasketProductRemoveRepository(api), new BasketRepository(api));
        // The id and the full amount of 2 are passed as strings; removing the whole amount empties
        // the line, and the returned response is the basket loaded again afterwards.
        BasketResponse basket = run(remove, new BasketProductRemoveRequest(String.valueOf(line.getBasketId()),
                String.valueOf(line.getAmount()), false)).getResponse();

        assertNotNull(basket);
        assertEquals(0, products(basket).size());
        // With no products the cells hold only the empty-state cell, and there is no total to
        // show.
        assertEquals(1, basket.getCells().size());
        assertTrue(basket.getCells().get(0) instanceof BasketEmptyStateCellDto);
        assertNull(basket.getStickyPrice());
    }

    private AddItemsToBasketResponse add(int productId, int amount) throws InterruptedException {
        AddItemsToBasketUseCase useCase = new AddItemsToBasketUseCase(new AddItemsToBasketRepository(api));
        ShoppingBasketAddRequest request = new ShoppingBasketAddRequest(
                Collections.singletonList(new AddToBasketItem(productId, null, amount)));
        // The single item goes in a list, since the add request takes several items at once.
        return run(useCase, new AddItemsToBasketUseCase.AddItemsRequestParams(request, null));
    }

    private BasketResponse loadBasket() throws InterruptedException {
        return run(new BasketRemoteSource(api), new BasketRequest(null, null));
    }

    /** Executes a request the way the screens do and waits for its answer on the main looper. */
    private static <Q, R extends com.obvevex.connection.responseclasses.BaseResponse> R run(
            app.network.injection.BaseApiRequest<Q, R> request, Q parameter) throws InterruptedException {
        AtomicReference<R> answer = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // Success and failure land in separate references so the loop below can stop on either
        // one.
        request.execute(null, r -> { answer.set(r); return kotlin.Unit.INSTANCE; },
                e -> { failure.set(e); return kotlin.Unit.INSTANCE; }, parameter);
        // Up to 200 passes of 25 ms, about five seconds, idling the main looper each pass so
        // callbacks posted there run.
        for (int i = 0; i < 200 && answer.get() == null && failure.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A failure is rethrown with its cause, so the test reports the request's error rather
        // than a missing answer.
        if (failure.get() != null) throw new AssertionError(failure.get());
        assertNotNull("no answer", answer.get());
        return answer.get();
    }

    private static List<BasketProductDataDto> products(BasketResponse basket) {
        assertNotNull("the basket has no cells", basket.getCells());
        List<BasketProductDataDto> products = new ArrayList<>();
        for (BaseCellDto stack : basket.getCells()) {
            // Cells that are not stacks, such as the empty-state cell, hold no products and are
            // skipped.
            if (!(stack instanceof StackCellDto)) continue;
            for (BaseCellDto cell : ((StackCellDto) stack).getCellData().getCells()) {
                // Only product cells inside a stack are collected; other cells in a stack are
                // ignored, and products keep their order across stacks.
                if (cell instanceof BasketProductCellDto) products.add(((BasketProductCellDto) cell).getCellData());
            }
        }
        return products;
    }
}
