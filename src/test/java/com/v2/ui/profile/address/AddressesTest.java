package com.v2.ui.profile.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.view.profile.AddressListFragment;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import address.UpdateAddressUseCase;
import app.address.CreateOrUpdateAddressRequest;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;

/**
 * The member's addresses, opened as GGMainActivity opens them once the password is verified (request 3):
 * AddressListFragment lists them; a row's edit button opens AddressFragment, which saves a changed alias; for an
 * address that is not the default one its menu deletes it, after a warning. The default one is never deleted. The
 * list's new address button opens the empty form, which adds one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, on which the list shows both addresses
public class AddressesTest {
    private SignedInMain app;

    @Before
    public void startApp() throws Exception {
        app = new SignedInMain().start().loginOnService("demo", "demo1234");
    }

    @After
    public void stopApp() {
        app.stop();
    }

    @Test
    public void addressIsRenamedAndThenDeleted() throws Exception {
        // A second address beside the seeded default "Ev", as the address form adds it.
        ApiModule module = new ApiModule();
        new UpdateAddressUseCase(module.provideAddressApi(RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient())))
                .createRequest(new CreateOrUpdateAddressRequest(null, "İş", "Deniz", "Yılmaz", 35, 3501, 350101, "Cumhuriyet Blv. No:5", "35210", "232-1234567", ""))
                .blockingFirst();
        assertEquals(List.of("Ev", "İş"), aliases(openList()));

        AddressFragment form = edit(openList(), 1);
        EditText alias = field(form.requireView(), "İş");
        alias.setText("Ofis");
        form.requireView().findViewById(R.id.submitButton).performClick();
        SignedInMain.settle();
        assertTrue(SignedInMain.confirmDialog().contains("Adresiniz kaydedildi."));
        // the form closes on the list, which loads again
        assertEquals(List.of("Ev", "Ofis"), aliases(app.top(AddressListFragment.class)));

        form = edit(openList(), 1);
        deleteFromMenu(form);
        assertTrue(SignedInMain.confirmDialog().contains(form.getString(R.string.sureToDeleteAddress)));
        assertTrue(SignedInMain.confirmDialog().contains("Adresiniz silindi."));
        assertEquals(List.of("Ev"), aliases(openList()));
    }

    @Test
    public void defaultAddressIsNotDeleted() throws Exception {
        AddressFragment form = edit(openList(), 0);
        deleteFromMenu(form);
        assertTrue(SignedInMain.confirmDialog().contains(form.getString(R.string.cannotDeleteDefaultAddress)));
        assertEquals(List.of("Ev"), aliases(openList()));
    }

    @Test
    public void newAddressIsAddedFromTheList() throws Exception {
        SignedInMain.touch(openList().requireView().findViewById(R.id.addressListNewAddressButton));
        AddressFragment form = app.top(AddressFragment.class);
        // name, surname, phone; city, county and neighbourhood from their lists; address, alias
        List<EditText> fields = fields(form.requireView());
        fields.get(0).setText("Deniz");
        fields.get(1).setText("Yılmaz");
        fields.get(2).setText("5321234567");
        for (int i = 3; i <= 4; i++) {
            SignedInMain.pick((AutoCompleteTextView) fields(form.requireView()).get(i), 0);
        }
        fields(form.requireView()).get(6).setText("Cumhuriyet Blv. No:5");
        fields(form.requireView()).get(7).setText("İş");
        // saved with no neighbourhood, its box says what is missing
        SignedInMain.touch(form.requireView().findViewById(R.id.submitButton));
        EditText neighbourhood = fields(form.requireView()).get(5);
        assertEquals(form.getString(R.string.pleaseEnterNeighbourhoodSelection), String.valueOf(((TextInputLayout) neighbourhood.getParent().getParent()).getError()));
        SignedInMain.pick((AutoCompleteTextView) neighbourhood, 0);
        SignedInMain.touch(form.requireView().findViewById(R.id.submitButton));
        SignedInMain.confirmDialog();
        assertEquals(List.of("Ev", "İş"), aliases(app.top(AddressListFragment.class)));
    }

    private AddressListFragment openList() throws InterruptedException {
        app.main.onPasswordVerified(app.verifyPassword(), 3);
        SignedInMain.settle();
        return app.top(AddressListFragment.class);
    }

    private AddressFragment edit(AddressListFragment list, int row) throws InterruptedException {
        ListView rows = list.requireView().findViewById(R.id.addressListLV);
        // A tapped row is the selected one, which offers the edit button.
        SignedInMain.touch(rows.getChildAt(row));
        SignedInMain.touch(rows.getChildAt(row).findViewById(R.id.tv_edit_address));
        return app.top(AddressFragment.class);
    }

    private static void deleteFromMenu(AddressFragment form) throws InterruptedException {
        Toolbar toolbar = form.requireView().findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().size() > 0);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        SignedInMain.settle();
    }

    private static List<String> aliases(AddressListFragment list) {
        ListView rows = list.requireView().findViewById(R.id.addressListLV);
        List<String> aliases = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView alias = rows.getChildAt(i).findViewById(R.id.addressAlias);
            if (alias != null) aliases.add(alias.getText().toString());
        }
        return aliases;
    }

    /** The visible text fields of the form, in the order the screen shows them. */
    private static List<EditText> fields(View view) {
        List<EditText> fields = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return fields;
        if (view instanceof EditText) fields.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) fields.addAll(fields(((ViewGroup) view).getChildAt(i)));
        }
        return fields;
    }

    /** The form's text field that shows the given text. */
    private static EditText field(View root, String text) {
        EditText found = find(root, text);
        if (found == null) throw new AssertionError("no field shows " + text);
        return found;
    }

    private static EditText find(View view, String text) {
        if (view instanceof EditText && text.equals(((EditText) view).getText().toString())) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
