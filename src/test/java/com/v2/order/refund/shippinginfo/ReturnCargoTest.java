package com.v2.order.refund.shippinginfo;

import static com.elrino.SignedInMain.find;
import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.elrino.SignedInMain;
import com.elrino.databinding.RefundShippingInfoBinding;
import com.elrino.databinding.WelmeVanBottomSheetBinding;
import com.elrino.view.profile.boughtandwon.BoughtAndWonFragment;
import com.v2.order.cancel.CancelReason;
import com.v2.order.refund.cargo.success.OrderRefundCargoSuccessFragment;
import com.v2.order.refund.detail.OrderRefundDetailFragment;
import com.v2.order.refund.shippinginfo.cargo.WelmeVanBottomSheetFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.order.reason.OrderReason;
import app.order.refund.OrderRefundRequest;

/**
 * A member sends back an order whose refund was asked for: its return cargo action on the orders list (1016) opens
 * the refund detail, which offers "Kargo Bilgisi Gir", which
 * opens OrderRefundShippingInfoFragment with the seller's return address; the cargo company is picked in the
 * WelmeVan sheet, its tracking number typed into the form the company asks for, and saving it leads to the cargo
 * success page while the order turns to "return shipped".
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnCargoTest {
    private SignedInMain app;

    @Before
    public void signInWithARefundAskedFor() throws Exception {
        app = new SignedInMain().start();
        SignedInMain.requestLogin("demo", "demo1234");
        ApiModule module = new ApiModule();
        module.provideOrderApi(module.provideRetrofit(HttpClientProvider.INSTANCE.provideOkHttpClient())).saveRefund("900001",
                new OrderRefundRequest(new OrderReason(11, "Ürün hasarlı geldi", null), null, CancelReason.REMAND_AND_REPORT_PROBLEM)).blockingFirst();
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void returnCargoIsSavedWithTheChosenCompany() throws Exception {
        app.tapOrderAction("İade kargo bilgisi");
        OrderRefundDetailFragment detail = (OrderRefundDetailFragment) app.shown();
        find(detail.requireView(), "Kargo Bilgisi Gir").performClick();
        settle();

        OrderRefundShippingInfoFragment form = (OrderRefundShippingInfoFragment) app.shown();
        String address = text(form.requireView());
        assertTrue(address, address.contains("sesdunyasi") && address.contains("Alsancak Mah. No:5 Konak/İzmir"));
        RefundShippingInfoBinding binding = DataBindingUtil.getBinding(form.requireView());
        assertEquals("Kargo firması seçin", binding.selectCargoTxt.getText().toString());
        SignedInMain.scrollTo(binding.selectCargoRoot);
        SignedInMain.touch(binding.selectCargoRoot);
        WelmeVanBottomSheetFragment sheet = (WelmeVanBottomSheetFragment) app.shown();
        View sheetView = sheet.requireView();
        assertTrue(text(sheetView), text(sheetView).contains("Aras Kargo\nYurtiçi Kargo\nMNG Kargo"));
        find(sheetView, "Yurtiçi Kargo").performClick();
        settle();
        SignedInMain.touch(DataBindingUtil.<WelmeVanBottomSheetBinding>getBinding(sheetView).cargoDone);

        EditText tracking = firstEditText(binding.selectedCargoFieldForm);
        assertNotNull(text(form.requireView()), tracking);
        tracking.setText("YK12345678");
        settle();
        assertEquals("KAYDET", binding.cancelSuccessBtn.getText().toString());
        SignedInMain.touch(binding.cancelSuccessBtn);

        // the success page reads its bar, the news, then its buttons, and Devam leads back to the orders
        View success = ((OrderRefundCargoSuccessFragment) app.shown()).requireView();
        String page = text(success);
        assertTrue(page, page.contains("İade kargo bilgisi\nKargo bilgisi kaydedildi\nİade süreciniz başladı.\nDevam\nİptal\n"));
        assertEquals("İade kargoya verildi", app.boughtItems()[1].statusDescription);
        SignedInMain.touch(find(success, "Devam"));
        assertTrue(app.shown() instanceof BoughtAndWonFragment);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText && view.isShown()) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
