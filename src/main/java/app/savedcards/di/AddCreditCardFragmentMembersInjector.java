/*
 * Static setters that place a dialog helper, a credit card navigator and a card save view model
 * straight into the matching fields of an AddCreditCardFragment. Nothing checks for null or
 * earlier values, so each call overwrites the field.
 */
package app.savedcards.di;

import app.DialogHelper;
import app.paymentcards.CardSaveViewModel;
import app.profile.cards.CreditCardNavigator;

import com.v2.ui.profile.savedcards.view.AddCreditCardFragment;

public final class AddCreditCardFragmentMembersInjector {
    public static void injectDialogHelper(AddCreditCardFragment fragment, DialogHelper dialogHelper) {
        fragment.dialogHelper = dialogHelper;
    }

    public static void injectNavigator(AddCreditCardFragment fragment, CreditCardNavigator creditCardNavigator) {
        fragment.navigator = creditCardNavigator;
    }

    public static void injectViewModel(AddCreditCardFragment fragment, CardSaveViewModel cardSaveViewModel) {
        fragment.viewModel = cardSaveViewModel;
    }
}
