/*
 * Full-screen dialog for editing the basket. Quantity changes and deletions from BasketItemAdapter
 * go through itemListener to the shared PaymentManager, which reports back through the
 * BasketViewListener methods. Each change shows a non-cancelable progress that onBasketChanged,
 * onBasketError or onBasketConfirmed later hides. Pressing OK or the top-right button with items
 * left asks the manager to select items for payment, and onBasketConfirmed then notifies
 * BasketChangeListener and dismisses. With an empty basket the dialog closes at once and reports
 * onBasketDismissed.
 */
package com.obvevex.rentalin.shopping.payment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.elrino.R;
import com.elrino.base.BaseConnectionFragment;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.base.GGBaseActivity;
import app.checkout.BasketViewListener;
import payment.PaymentManager;
import service.ServiceFailure;
import service.ServiceSuccess;

public class EditBasketDialogFragment extends BaseConnectionFragment implements View.OnClickListener, BasketViewListener {

    public interface BasketItemActionListener {
        void onQuantityChanged(long l, int i, int i2);

        void onDeleteRequested(long l, int i);
    }

    public interface BasketChangeListener {
        void onBasketUpdated();

        void onBasketDismissed();
    }

    private BasketItemAdapter adapter;
    private GGTextView titleView;
    private GGButton okButton;
    private GGTextView doneButton;
    private ListView productsList;

    /**
     * Singleton instance; onCreateDialog registers this fragment as its callback, so manager
     * results come back here.
     */
    private PaymentManager basketManager = PaymentManager.getInstance();

    private BasketChangeListener basketListener;
    /**
     * Cleared after the first back press.
     */
    private boolean backArmed = true;
    /**
     * Set by show for change types 3 and 4 and passed to setMobileExpress.
     */
    private boolean fromPayment = false;

    private BasketItemActionListener itemListener = new BasketItemActionListener() {
        public void onQuantityChanged(long itemId, int newQty, int maxQty) {
            showNonCancelableProgress();
            basketManager.changeAmount(itemId, newQty, maxQty);
        }

        // Asks for confirmation first; the removal runs only from the alert's callback.
        public void onDeleteRequested(final long totalBasketCount, final int selectedItemCount) {
            getGGActivity().getAlertDialogHelper().showButtonAlert(getString(R.string.warning), getString(R.string.sureToDelete), new int[]{R.string.no, R.string.yes}, () -> this.confirmRemoval(totalBasketCount, selectedItemCount));
        }

        private void confirmRemoval(long totalForRemove, int remainingCount) {
            showNonCancelableProgress();
            basketManager.removeItem(totalForRemove, remainingCount);
        }
    };

    /**
     * The listener and the fromPayment flag are set before the fragment is shown under the tag
     * edit_basket.
     */
    public static void show(int changeType, BasketChangeListener listener, GGBaseActivity activity) {
        EditBasketDialogFragment dialog = new EditBasketDialogFragment();
        dialog.basketListener = listener;
        if (changeType == 4 || changeType == 3) {
            dialog.fromPayment = true;
        }
        dialog.showFragmentSafely("edit_basket", activity);
    }

    @Override
    public void onBasketError(ServiceFailure fail) {
        // Basket errors go through the same failure handling as service calls.
        onServiceFail(fail);
    }

    @Override
    public void onBasketChanged() {
        hideNonCancelableProgressOnUi();
        adapter.notifyDataSetChanged();
        // An emptied basket closes the dialog
        if (basketManager.getProducts() == null || basketManager.getProducts().size() == 0) {
            // performClick goes through onClick, whose empty-basket branch dismisses and calls
            // onBasketDismissed.
            okButton.performClick();
        }
    }

    public void onClick(View view) {
        // Both buttons take the same action.
        if (view == okButton || view == doneButton) {
            if (basketManager.getProducts() == null || basketManager.getProducts().size() <= 0) {
                dismiss();
                basketListener.onBasketDismissed();
                return;
            }
            showNonCancelableProgress();
            basketManager.selectItemsForPayment();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(getGGActivity(), R.style.GG_Dialog_Theme_FullScreen_White) {
            public void onBackPressed() {
                // Only the first back press confirms the basket
                if (backArmed) {
                    doneButton.performClick();
                }
                // super.onBackPressed is never called, so back never closes the dialog by itself,
                // and presses after the first do nothing.
                backArmed = false;
            }
        };
        dialog.setContentView(R.layout.dialog_edit_basket);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        configureDialogWindow(dialog, R.style.dialogAnimation);
        titleView = (GGTextView) dialog.findViewById(R.id.pageTitle);
        GGTextView noProductsView = (GGTextView) dialog.findViewById(R.id.noProductsTV);
        doneButton = (GGTextView) dialog.findViewById(R.id.rightButton);
        productsList = (ListView) dialog.findViewById(R.id.productsLV);
        okButton = (GGButton) dialog.findViewById(R.id.btnOk);
        okButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        titleView.setText(getResources().getString(R.string.edit_basket));
        basketManager.setCallback(this);
        basketManager.setMobileExpress(fromPayment);
        adapter = new BasketItemAdapter(basketManager.getProducts(), itemListener);
        productsList.setAdapter(adapter);
        return dialog;
    }

    /**
     * The progress is hidden both before and inside the UI-thread task. Failures of request 217 or
     * 271 close the dialog; others show a short toast (length 0 is Toast.LENGTH_SHORT). Any
     * exception inside the task is swallowed.
     */
    public boolean onServiceFail(ServiceFailure fail) {
        hideNonCancelableProgressOnUi();
        if (!super.onServiceFail(fail)) {
            getGGActivity().runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        hideNonCancelableProgressOnUi();
                        if (fail.getRequest().requestCode == 217) {
                            dismiss();
                        } else if (fail.getRequest().requestCode == 271) {
                            dismiss();
                        } else {
                            Toast.makeText(getContext(), fail.getMessage(), 0).show();
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
        return true;
    }

    public boolean onServiceSuccess(ServiceSuccess success) {
        hideNonCancelableProgressOnUi();
        return super.onServiceSuccess(success);
    }

    @Override
    public void onBasketConfirmed() {
        // The listener is told before the dialog is dismissed.
        hideNonCancelableProgressOnUi();
        hideConnectionProgress();
        basketListener.onBasketUpdated();
        dismiss();
    }
}
