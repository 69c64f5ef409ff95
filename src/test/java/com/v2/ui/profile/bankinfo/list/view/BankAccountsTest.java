/*
 * Drives the bank account screens in Robolectric against a signed-in app that is started before
 * the test and stopped after it. The test runs in a fixed order. It opens the list through the
 * password callback, reads each row's text, fills the add form through its data binding, and then
 * clicks and long-presses list cells, comparing row texts after each step. Both the rows and cell
 * helpers reach the RecyclerView through the list fragment's data binding, so they see only row
 * views that are currently attached.
 */
package com.v2.ui.profile.bankinfo.list.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.SignedInMain;
import com.elrino.databinding.BankAccountListBinding;
import com.elrino.databinding.NewBankAccountBinding;
import com.v2.ui.profile.bankaccount.NewBankAccountFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The member's bank accounts, opened as GGMainActivity opens them once the password is verified (request 2): the
 * list shows the saved account; its add button opens NewBankAccountFragment, whose saved account joins the list;
 * a tap makes it the primary one, and the old one, in delete mode after a long press, is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class BankAccountsTest {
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
    public void addedAccountIsMadePrimaryAndTheOldOneDeleted() throws Exception {
        // The activity's callback is called directly with request code 2, and settle runs before
        // top() looks for the list fragment.
        app.main.onPasswordVerified(app.verifyPassword(), 2);
        SignedInMain.settle();
        BankAccountListFragment list = app.top(BankAccountListFragment.class);
        assertEquals(List.of("Örnek Bankası - 61\nKadıköy Şubesi - 1\nVARSAYILAN HESAP\n"), rows(list));

        BankAccountListBinding listBinding = DataBindingUtil.getBinding(list.requireView());
        SignedInMain.touch(listBinding.buttonSubmit);
        NewBankAccountBinding form = DataBindingUtil.getBinding(app.top(NewBankAccountFragment.class).requireView());
        // Dropdown items are picked by index, so the expected row text "Kızılay Şubesi - 2"
        // follows from picking city 1 and branch 0 in the seeded order.
        SignedInMain.pick(form.actBanks, 0);
        SignedInMain.pick(form.actCity, 1);
        SignedInMain.pick(form.actBranch, 0);
        form.tilIban.getEditText().setText("TR560006100519786457841300");
        form.tilAccountOwner.getEditText().setText("Deniz Yılmaz");
        form.submitButton.performClick();
        SignedInMain.settle();
        // The form fragment is gone once it saves; if it is not, the failure message shows the
        // form's text.
        assertNull(SignedInMain.text(form.getRoot()), app.find(NewBankAccountFragment.class));

        list = app.top(BankAccountListFragment.class);
        List<String> rows = rows(list);
        // The new account appears second, and the seeded account keeps its default label in the
        // first row.
        assertEquals(rows.toString(), 2, rows.size());
        assertEquals("Örnek Bankası - 61\nKızılay Şubesi - 2\n", rows.get(1));
        assertTrue(rows.get(0).endsWith("VARSAYILAN HESAP\n"));

        // A plain click on the second cell moves the default label to that cell, while both rows
        // stay in their positions.
        cell(list, 1).performClick();
        SignedInMain.settle();
        rows = rows(list);
        assertTrue(rows.toString(), !rows.get(0).endsWith("VARSAYILAN HESAP\n") && rows.get(1).endsWith("VARSAYILAN HESAP\n"));

        // A long press switches row 0 into delete mode, after which its text ends with "Sil".
        cell(list, 0).performLongClick();
        SignedInMain.settle();
        assertTrue(rows(list).get(0).endsWith("Sil\n"));
        ((ViewGroup) cell(list, 0)).getChildAt(4).performClick();
        SignedInMain.settle();
        rows = rows(list);
        assertEquals(rows.toString(), 1, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("Örnek Bankası - 61\nKızılay Şubesi - 2") && rows.get(0).endsWith("VARSAYILAN HESAP\n"));
    }

    private static View cell(BankAccountListFragment list, int position) {
        RecyclerView accounts = ((BankAccountListBinding) DataBindingUtil.getBinding(list.requireView())).recyclerViewAccountList;
        // The position counts attached child views, which match adapter positions here because the
        // list is never scrolled.
        return accounts.getChildAt(position);
    }

    /** Each account row's text as the list shows it. */
    private static List<String> rows(BankAccountListFragment list) {
        RecyclerView accounts = ((BankAccountListBinding) DataBindingUtil.getBinding(list.requireView())).recyclerViewAccountList;
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < accounts.getChildCount(); i++) rows.add(SignedInMain.text(accounts.getChildAt(i)));
        return rows;
    }
}
