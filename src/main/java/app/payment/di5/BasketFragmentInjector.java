/*
 * Static setters that each write one dependency into a BasketFragment field during member
 * injection. Each method only assigns, with no null check, so a second call replaces the earlier
 * value. Because BasketFragment lives in another package, the assigned fields must stay public for
 * these assignments to compile.
 */
package app.payment.di5;

import com.v2.payment.basket.BasketFragment;

import app.SingleVMViewModelFactory;

import app.basket.price.BasketStickyPriceSheet;

public final class BasketFragmentInjector
{
    /**
     * Each method sets a field named differently from the method: this one fills basketVMFactory,
     * and the others write dialogController, snackbarController, tabHelper and
     * visibilityController.
     */
    public static void injectAdapter(final BasketFragment instance, final SingleVMViewModelFactory<BasketViewModel> viewModelFactory) {
        instance.basketVMFactory = viewModelFactory;
    }
    
    public static void injectFeature(final BasketFragment instance, final BasketDialogHelper dialogHelper) {
        instance.dialogController = dialogHelper;
    }
    
    public static void injectPresenter(final BasketFragment instance, final TaldeLorSnackBar removeSnackBar) {
        instance.snackbarController = removeSnackBar;
    }
    
    public static void injectCoordinator(final BasketFragment instance, final CurrentUserUpdater currentUserUpdater) {
        instance.tabHelper = currentUserUpdater;
    }
    
    public static void injectItemOptions(final BasketFragment instance, final BasketStickyPriceSheet stickyPriceSheet) {
        instance.visibilityController = stickyPriceSheet;
    }
}
