/*
 * Static setters that write a CardReporter, a dialog helper and a credit card list view model into
 * the matching fields of a CreditCardsFragment. Each call overwrites any earlier value and accepts
 * null without a check.
 */
package app.savedcards.di;

import app.DialogHelper;
import app.paymentcards.CreditCardListViewModel;
import app.profile.cards.CardReporter;

import com.v2.ui.profile.savedcards.view.CreditCardsFragment;

public final class CreditCardsFragmentMembersInjector {
    public static void injectAnalyticsHelper(CreditCardsFragment fragment, CardReporter creditCardAnalyticsHelper) {
        fragment.analyticsHelper = creditCardAnalyticsHelper;
    }

    public static void injectDialogHelper(CreditCardsFragment fragment, DialogHelper dialogHelper) {
        fragment.dialogHelper = dialogHelper;
    }

    public static void injectViewModel(CreditCardsFragment fragment, CreditCardListViewModel creditCardListViewModel) {
        fragment.viewModel = creditCardListViewModel;
    }
}
