/*
 * Shows installment choices as radio rows inside a LinearLayout. showInstallments stores the
 * inflater, list and listener, clears the container and calls renderInstallments.
 * renderInstallments inflates one row per Installment2, checks rows whose getSelected is true, and
 * copies a preselected choice into the shared PaymentService2 state. Tapping a row unchecks every
 * row, checks the tapped one and tells the listener. getSelectedRowNumber reads back which row is
 * checked.
 */
package com.obvevex.rentalin.shopping.payment.v2;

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

import app.payment.submit.PaymentService2;

import java.util.ArrayList;
import java.util.List;

import app.payment.dto.Installment2;

public class BelbeTiaSubmitInstallmentsPanelv2 extends LinearLayout {

    public interface InstallmentSelectListener {
        void onInstallmentSelected(Installment2 installment);
    }


    private LinearLayout installmentsView;
    private LayoutInflater inflater;
    private List<Installment2> installments;
    private InstallmentSelectListener listener;
    /**
     * Shared singleton, so a selection written here is seen by other code that reads the same
     * PaymentService2 instance.
     */
    private PaymentService2 paymentState = PaymentService2.getInstance();


    public BelbeTiaSubmitInstallmentsPanelv2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Formats the price and pads the decimal part after the comma.
    private String formatPrice(String price) {
        String fPrice = AppUtils.formatTurkishPrice(price);
        // Without a comma ",00" is added, so "12" becomes "12,00". An empty integer part gets a
        // leading "0", so ",50" becomes "0,50". One decimal digit is padded, so "12,5" becomes
        // "12,50".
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

    private void renderInstallments() {
        // A null list hides the whole panel instead of drawing an empty one.
        if (installments != null) {
            // Shared by every row's click listener, so one tap can clear the radio buttons of all
            // rows built in this pass.
            final ArrayList<View> rows = new ArrayList<>();
            for (final Installment2 data : installments) {
                // Inflated without a parent and attached later by addView.
                final View row = inflater.inflate(R.layout.basket_payment_submit_installment_row, null);

                // Installment number 1 is the single advance payment, so it gets a fixed label
                // here and, below, no per-installment price line.
                if (data.getInstallmentNumber() == 1) {
                    ((TextView) row.findViewById(R.id.installmentText)).setText(getContext().getString(R.string.advancePaymentSmall));
                } else {
                    ((TextView) row.findViewById(R.id.installmentText)).setText(data.getInstallmentText());
                }

                ((TextView) row.findViewById(R.id.mainPrice)).setText(formatPrice(data.getPaidAmount() + "") + " TL");
                if (data.getInstallmentNumber() == 1) {
                    row.findViewById(R.id.installmentPrice).setVisibility(View.GONE);
                } else {
                    ((TextView) row.findViewById(R.id.installmentPrice)).setText(formatPrice(data.getInstallmentAmount() + "") + " X " + data.getInstallmentNumber() + " " + getContext().getString(R.string.installment));
                }

                // The radio button is taken as the first child of rbContainer; the click handler
                // and getSelectedRowNumber use the same lookup.
                RadioButton selectedIndexRadio = (RadioButton) ((LinearLayout) row.findViewById(R.id.rbContainer)).getChildAt(0);
                selectedIndexRadio.setChecked(data.getSelected());

                // Remember the preselected installment in the shared payment state
                if (data.getSelected()) {
                    // Amounts are stored in their string form; if several rows are preselected,
                    // each one calls setSelectedInstallment in list order.
                    ProductInstallmentData i = new ProductInstallmentData();
                    i.amount = data.getInstallmentAmount() + "";
                    i.total = data.getPaidAmount() + "";
                    i.number = data.getInstallmentNumber();
                    paymentState.setSelectedInstallment(i);
                }

                // A click does not update paymentState; only the listener hears about the new
                // choice.
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Reads the row's own Installment2 from the tag set further down, which is
                        // in place before the row can be tapped.
                        Installment2 data = (Installment2) row.getTag();
                        for (View rowx : rows) {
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
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    public void showInstallments(
            boolean saveCreditCard,
            List<Installment2> installments,
            OnClickListener onAllInstallmentsListener,
            InstallmentSelectListener listener) {

        getSelectedRowNumber();

        // Shown first; renderInstallments hides it again when the list is null.
        setVisibility(View.VISIBLE);
        this.inflater = LayoutInflater.from(getContext());
        this.installments = installments;
        this.listener = listener;
        this.installmentsView = findViewById(R.id.installmentsView);
        findViewById(R.id.allInstallmentsChoicesButton).setOnClickListener(onAllInstallmentsListener);

        // Clears earlier rows so that repeated calls replace the list instead of appending to it.
        installmentsView.removeAllViews();
        renderInstallments();

    }

    /**
     * Returns the index of the first row whose radio button is checked, or 0 when nothing is
     * checked or no rows exist yet; for example, three rows with the second checked gives 1.
     * Because 0 is also the fallback, a result of 0 does not prove that row 0 is checked.
     */
    public int getSelectedRowNumber() {
        if (installmentsView != null && installmentsView.getChildCount() > 0) {
            for (int i = 0; i < installmentsView.getChildCount(); i++) {
                View ix = installmentsView.getChildAt(i);
                if (ix != null) {
                    LinearLayout lix = ix.findViewById(R.id.rbContainer);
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
