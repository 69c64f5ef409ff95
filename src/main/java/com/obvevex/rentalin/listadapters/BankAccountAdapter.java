/*
 * Binds a list of ClsBankAccount objects to rows inflated from cc_bank_info_listrow. getView
 * reuses rows through a view holder stored as the row tag, then sets every changing view on each
 * call so a recycled row shows no state from its previous account. Two flags steer the layout: the
 * adapter-wide deleteMode swaps the top bar for a checked view, while each account's own
 * deleteMode shows or hides that row's delete button. Clicks on the set-default and delete buttons
 * all go to the one listener passed in.
 */
package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrino.R;
import com.obvevex.connection.responseclasses.ClsBankAccount;

import java.util.ArrayList;

/**
 * Custom adapter for bank accounts list
 */
public class BankAccountAdapter extends BaseAdapter {

    // region Members

    private ArrayList<ClsBankAccount> accounts;
    private final LayoutInflater inflater;
    private final View.OnClickListener clickListener;
    public Context context;
    /**
     * Fixed at construction, so every row uses the same mode until a new adapter is created.
     */
    private final boolean deleteMode;

    // endregion

    // region Constructor

    /**
     * Creates a default account adapter with given context and bank accounts list
     *
     * @param context           The context
     * @param accounts          The bank accounts
     * @param clickListener     The click listener to forward click events from views of the adapter
     * @param deleteMode        Whether the list is shown in delete mode
     */
    public BankAccountAdapter(Context context, ArrayList<ClsBankAccount> accounts,
                              View.OnClickListener clickListener, boolean deleteMode) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.accounts = accounts;
        this.deleteMode = deleteMode;
        this.clickListener = clickListener;
    }

    // endregion

    // region Implements BaseAdapter

    @Override
    public ClsBankAccount getItem(int i) {
        return accounts.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so an account's id changes when the list order changes.
        return i;
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BankAccountViewHolder holder;
        if (view == null) {
            // Inflated without a parent, so the row is attached by the AdapterView itself after
            // getView returns.
            view = inflater.inflate(R.layout.cc_bank_info_listrow, null);

            holder = new BankAccountViewHolder();
            holder.defaultAccountView = (TextView) view.findViewById(R.id.ccBankListRowDefaultAccountTV);
            holder.setDefaultButton = (Button) view.findViewById(R.id.ccBankListRowSetDefaultButtonB);
            holder.bankNameView = (TextView) view.findViewById(R.id.ccBankInfoListRowBankTV);
            holder.accountOwnerView = (TextView) view.findViewById(R.id.ccBankInfoListRowAccountOwnerTV);
            holder.departmentView = (TextView) view.findViewById(R.id.ccBankInfoListRowDepartmentTV);
            holder.accountNumberView = (TextView) view.findViewById(R.id.ccBankInfoListRowAccuntNoTV);
            holder.ibanView = (TextView) view.findViewById(R.id.ccBankInfoListRowIbanTV);
            holder.topBar = (RelativeLayout) view.findViewById(R.id.ccBankListRowTopBarRL);
            holder.checkedView = (CheckedTextView) view.findViewById(R.id.ccBankListRowCheckedTV);
            holder.deleteButton = (ImageView) view.findViewById(R.id.ccBankInfoListRowDeleteButton);

            // Attached only when the row is first inflated; recycled rows keep the listener set
            // here.
            holder.setDefaultButton.setOnClickListener(clickListener);
            view.setTag(holder);
        }
        else {
            holder = (BankAccountViewHolder) view.getTag();
        }
        // Both branches set both views, so a recycled row cannot keep the other mode's visibility.
        if(deleteMode){
            holder.topBar.setVisibility(View.GONE);
            holder.checkedView.setVisibility(View.VISIBLE);
        }
        else {
            holder.topBar.setVisibility(View.VISIBLE);
            holder.checkedView.setVisibility(View.GONE);
        }

        ClsBankAccount item = getItem(i);
        // The default account gets the default label and no set-default button; every other
        // account gets the other label and the button.
        if (item.isDefault) {
            holder.defaultAccountView.setText(context.getText(R.string.defaultAccountCapital));
            holder.setDefaultButton.setVisibility(View.GONE);
        }
        else {
            holder.defaultAccountView.setText(context.getText(R.string.otherAccountCapital));
            holder.setDefaultButton.setVisibility(View.VISIBLE);
        }
        // Each value gets a leading colon, for example bank name Z with number 62 shows as ":Z
        // (62)".
        holder.bankNameView.setText(":" + item.bankName + " (" + item.bankNumber + ")");
        holder.accountOwnerView.setText(":" + item.accountOwner);
        holder.departmentView.setText(":" + item.bankOfficeName + " (" + item.bankOfficeNumber + ")");
        holder.accountNumberView.setText(":" + item.accountNumber);
        // Null or blank IBANs clear the text instead of leaving a lone colon or an older row's
        // IBAN; "   " trims to length 0 and counts as blank.
        if( (item.iban != null) && (item.iban.trim().length() > 0) )
            holder.ibanView.setText(":" + item.iban);
        else
            holder.ibanView.setText("");

        // Set on every bind; the listener receives only the clicked view.
        holder.deleteButton.setOnClickListener(clickListener);
        if(item.deleteMode)
            holder.deleteButton.setVisibility(View.VISIBLE);
        else
            holder.deleteButton.setVisibility(View.GONE);
        return view;
    }

    // endregion

    // region Helper Classes

    /**
     * View holder class that holds view references of related view
     */
    static class BankAccountViewHolder {
        TextView defaultAccountView;
        Button setDefaultButton;
        TextView bankNameView;
        TextView accountOwnerView;
        TextView departmentView;
        TextView accountNumberView;
        TextView ibanView;
        RelativeLayout topBar;
        CheckedTextView checkedView;
        ImageView deleteButton;
    }

    // endregion
}
