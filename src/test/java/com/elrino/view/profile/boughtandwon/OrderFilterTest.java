/*
 * Runs the signed-in orders screen through two passes: a sort, then a status filter. Each pass
 * opens the filter sheet from the action bar's right button, changes one row through a picker,
 * then submits the picker and the sheet. The list is read only after both submits. The app field
 * is built and signed in before each test and stopped after it, so each run starts from a new
 * session.
 */
package com.elrino.view.profile.boughtandwon;

import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.view.profile.FilterBySelectionDialog;
import com.elrino.view.profile.StatusFilterDialog;
import com.obvevex.connection.responseclasses.ClsBoughtItem;
import com.obvevex.connection.responseclasses.ClsStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.elmemex.DeepLinkHandler;

/**
 * A member filters the orders: the orders list's filter button opens BoughtSoldItemFilterFragment with the backend's
 * statuses (96); the status row opens StatusFilterDialog, the member picks "shipped" and applies it, and the list
 * (99) then holds only the shipped order; before that, the sort row's "by sale price" lists them dearest first.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFilterTest {
    /**
     * Owned by a single test: set in signIn, stopped in close, and used to reach the main activity
     * and the shown fragment.
     */
    private SignedInMain app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInMain().start();
        SignedInMain.requestLogin("demo", "demo1234");
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void ordersAreSortedAndFilteredByStatus() throws Exception {
        // The orders screen has to be shown first, because the filter button is looked up on the
        // action bar's custom view.
        DeepLinkHandler.create(app.main, "FRAGMENT_BOUGHTANDWON", null).navigate();
        settle();
        SignedInMain.touch(app.main.getSupportActionBar().getCustomView().findViewById(R.id.mainRightButton));
        BoughtSoldItemFilterFragment filter = app.top(BoughtSoldItemFilterFragment.class);
        // each row shows its label beside its value
        String sheet = text(filter.getDialog().getWindow().getDecorView());
        // Checks the sheet's starting sort and direction first, so the later order can only come
        // from the member's pick.
        assertTrue(sheet, sheet.contains("Sırala\nSon işleme göre\nSıralama yönü\nAzalan\nDurum\n"));
        SignedInMain.touch(filter.getDialog().findViewById(R.id.orderByRow));
        FilterBySelectionDialog sorts = app.top(FilterBySelectionDialog.class);
        SignedInMain.touch(SignedInMain.find(sorts.getDialog().findViewById(R.id.filterByList), "Satış fiyatına göre"));
        // The picker is submitted before the sheet, because the list is read after the sheet's own
        // submit.
        SignedInMain.touch(sorts.getDialog().findViewById(R.id.submitButton));
        SignedInMain.touch(filter.getDialog().findViewById(R.id.submitButton));

        // the dearest first (1.899,90 where the newest came first), down to the cheapest
        String sortedScreen = text(app.shown().requireView());
        // Matches only 1.899, the integer part, because the decimals follow as separate text.
        assertTrue(sortedScreen, sortedScreen.startsWith("Kablosuz Kulaklık Pro\n1.899\n"));
        ListView orders = app.shown().requireView().findViewById(R.id.boughtItemsFragmentListLV);
        List<Double> prices = new ArrayList<>();
        // Skips rows whose item is not a ClsBoughtItem and collects the paid prices of the rest in
        // list order.
        for (int i = 0; i < orders.getCount(); i++) {
            if (orders.getItemAtPosition(i) instanceof ClsBoughtItem) prices.add(((ClsBoughtItem) orders.getItemAtPosition(i)).paidPrice);
        }
        List<Double> sorted = new ArrayList<>(prices);
        sorted.sort(Collections.reverseOrder());
        // Compares the prices with a copy sorted high to low: 1899.90 followed by 1549.00 passes,
        // and any rise between neighbours fails. The size check keeps a list of one or two orders
        // from passing trivially.
        assertTrue(prices.toString(), prices.size() > 2 && prices.equals(sorted));

        SignedInMain.touch(app.main.getSupportActionBar().getCustomView().findViewById(R.id.mainRightButton));
        // The sheet is looked up again because a new one was opened by the second tap.
        filter = app.top(BoughtSoldItemFilterFragment.class);
        SignedInMain.touch(filter.getDialog().findViewById(R.id.statusFilterRow));

        StatusFilterDialog statuses = app.top(StatusFilterDialog.class);
        ListView list = statuses.getDialog().findViewById(R.id.statusList);
        int shipped = 0;
        while (!"SHIPPED".equals(((ClsStatus) list.getItemAtPosition(shipped)).key)) shipped++;
        SignedInMain.touch(SignedInMain.find(list, ((ClsStatus) list.getItemAtPosition(shipped)).value));
        SignedInMain.touch(statuses.getDialog().findViewById(R.id.submitButton));
        SignedInMain.touch(filter.getDialog().findViewById(R.id.submitButton));

        String screen = text(app.shown().requireView());
        // Both halves are needed: the shipped order stays and the order awaiting shipment is gone,
        // so an unfiltered list fails.
        assertTrue(screen, screen.contains("Kablosuz Kulaklık Pro") && !screen.contains("Çelik Tencere Seti 7 Parça"));
    }
}
