/*
 * Shows installment options for a total amount as radio rows, with a single-payment row added in
 * front. showInstallments records the amount, remembers which row was checked, clears the
 * container and calls renderInstallments. renderInstallments inflates a row per entry and then
 * clicks one row in code, so the listener always hears an initial choice. Each tap unchecks all
 * rows, checks the tapped one and passes its ProductInstallmentData to the listener.
 */
package com.obvevex.rentalin.shopping.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elrino.R;
import com.obvevex.connection.responseclasses.ProductInstallmentData;

import app.callback.AppUtils;

import java.util.ArrayList;

public class BelbeTiaSubmitInstallmentsPanel extends LinearLayout {

    public interface InstallmentSelectListener {
        void onInstallmentSelected(ProductInstallmentData installment);
    }

    /**
     * Set by showInstallments and read by prependAdvancePayment for both the amount and the total
     * of the single-payment entry.
     */
    private String totalAmount;
    private LinearLayout installmentsView;
    private LayoutInflater inflater;
    private ProductInstallmentData[] installments;
    private InstallmentSelectListener listener;


    public BelbeTiaSubmitInstallmentsPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Puts a single-payment entry for the total amount in front of the installment options.
    private ProductInstallmentData[] prependAdvancePayment(ProductInstallmentData[] installmentData) {
        // One slot longer than the input, so an empty input gives a one-element array holding only
        // the single-payment entry. With three options the result has four rows, and option k
        // moves to index k+1.
        ProductInstallmentData[] ret = new ProductInstallmentData[installmentData.length + 1];
        ProductInstallmentData first = new ProductInstallmentData();
        first.number = 1;
        first.amount = totalAmount;
        first.total = totalAmount;
        ret[0] = first;

        System.arraycopy(installmentData, 0, ret, 1, installmentData.length);
        return ret;
    }

    // Formats the price and pads the decimal part after the comma.
    private String formatPrice(String price) {
        String fPrice = AppUtils.formatTurkishPrice(price);
        if (fPrice.contains(",")) {
            String[] splitted = fPrice.split(",");
            if (splitted[0].length() == 0) {
                fPrice = "0" + fPrice;
            }

            if (splitted[1].length() < 2) {
                fPrice += "0";
            }
            try {
                if (fPrice != null && fPrice.substring(fPrice.length() - 1).equalsIgnoreCase(",")) {
                    fPrice = fPrice.substring(0, fPrice.length() - 1);
                }
            } catch (Exception ex) {
            }
        } else {
            fPrice += ",00";
        }
        return fPrice;
    }

    private void renderInstallments(int selectedIndex) {
        if (installments != null) {
            final ArrayList<View> rows = new ArrayList<>();
            // The prepended copy is built on each render; the installments field keeps pointing at
            // the array it was given.
            for (final ProductInstallmentData data : prependAdvancePayment(installments)) {
                final View row = inflater.inflate(R.layout.basket_payment_submit_installment_row, null);
                // Number 1 marks the single-payment entry, which gets the advance payment label
                // and no per-installment price line.
                if (data.number == 1) {
                    ((TextView) row.findViewById(R.id.installmentText)).setText(getContext().getString(R.string.advancePaymentSmall));
                } else {
                    ((TextView) row.findViewById(R.id.installmentText)).setText(data.number + " " + getContext().getString(R.string.installment));
                }

                ((TextView) row.findViewById(R.id.mainPrice)).setText(formatPrice(data.total) + " TL");
                if (data.number == 1) {
                    row.findViewById(R.id.installmentPrice).setVisibility(View.GONE);
                }else{
                    ((TextView) row.findViewById(R.id.installmentPrice)).setText(formatPrice(data.amount) + " X " + data.number + " " + getContext().getString(R.string.installment));
                }

                // A tap only changes radio state and notifies the listener; the checked radio
                // button is the only selection kept in this panel.
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        ProductInstallmentData data = (ProductInstallmentData) row.getTag();
                        for(View rowx: rows) {
                            RadioButton selectedIndexRadio = (RadioButton) ((LinearLayout) rowx.findViewById(R.id.rbContainer)).getChildAt(0);
                            selectedIndexRadio.setChecked(false);
                        }

                        RadioButton selectedIndexRadio = (RadioButton) ((LinearLayout) row.findViewById(R.id.rbContainer)).getChildAt(0);
                        selectedIndexRadio.setChecked(true);

                        listener.onInstallmentSelected(data);
                    }
                });

                row.setTag(data);
                rows.add(row);
                installmentsView.addView(row);

            }

            // Restores the requested row by clicking it, which runs the click handler and so calls
            // the listener. An index past the end falls back to row 0, which always exists because
            // of the prepended entry; for example, selectedIndex 3 with two options (three rows)
            // selects row 0.
            if(installmentsView.getChildCount() > selectedIndex){
                installmentsView.getChildAt(selectedIndex).performClick();
            }else{
                installmentsView.getChildAt(0).performClick();
            }
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    public void showInstallments(
            String amount,
            boolean saveCreditCard,
            ProductInstallmentData[] installments,
            OnClickListener onAllInstallmentsListener,
            InstallmentSelectListener listener) {

        // Must be set before renderInstallments, because prependAdvancePayment reads it.
        this.totalAmount = amount;

        // Read before removeAllViews below; after that the container is empty and this would give
        // 0.
        int selectedIndex = getSelectedRowNumber();

        // Shown first; renderInstallments hides it again when the array is null.
        setVisibility(View.VISIBLE);
        this.inflater = LayoutInflater.from(getContext());
        this.installments = installments;
        this.listener = listener;
        this.installmentsView = findViewById(R.id.installmentsView);
        findViewById(R.id.allInstallmentsChoicesButton).setOnClickListener(onAllInstallmentsListener);

        installmentsView.removeAllViews();
        // With saveCreditCard the single-payment row is selected. Otherwise the index checked
        // before this call is kept, so a refresh whose list is long enough keeps the same row
        // checked.
        if (saveCreditCard) {
            renderInstallments(0);
        } else {
            renderInstallments(selectedIndex);
        }

    }

    /**
     * Returns the index of the first checked row, or 0 when no row is checked or none have been
     * drawn; since 0 is also the fallback, 0 does not prove row 0 was checked.
     */
    public int getSelectedRowNumber(){
        if(installmentsView != null && installmentsView.getChildCount() > 0) {
            for (int i = 0; i < installmentsView.getChildCount(); i++) {
                View ix = installmentsView.getChildAt(i);
                if(ix != null) {
                    LinearLayout lix = (LinearLayout) ix.findViewById(R.id.rbContainer);
                    RadioButton r = (RadioButton) lix.getChildAt(0);
                    if (r != null && r.isChecked()) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }


}
