/*
 * Shows the user's bank accounts as a single-choice list while handling one sold item, and hands
 * the tapped account on to the host activity. newInstance stores the sold item and success
 * listener, then shows the fragment at once. onCreateView wires the views, binds the host's
 * listener interfaces and requests the accounts with request code 50. The progress indicator stays
 * up until onServiceSuccess handles the reply: it stores the response, and showBankAccounts fills
 * the list. A row tap builds a SoldItemPage and sends it, along with the stored success listener,
 * to the host's CargoInfoListener.
 */
package com.elrino.view.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.responseclasses.ClsBankAccount;
import com.obvevex.connection.responseclasses.ClsGetBankAccountsResponse;
import com.obvevex.connection.responseclasses.ClsSoldItem;
import com.obvevex.rentalin.listadapters.BankAccountAdapter;
import com.v2.base.GGBaseActivity;

import app.elmemex.SoldItemPage;
import callback.NewBankAccountListener;
import app.callback.CargoInfoListener;
import service.ServiceCaller;
import service.ServiceSuccess;

import java.util.ArrayList;
import java.util.Collections;

/**
 * <p>
 * Cargo Info Account Page.
 * This page shows the user's accounts.
 * </p>
 */
public class CargoInfoAccountFragment extends BaseFragment implements View.OnClickListener
{

    private ListView accountLV;
    /**
     * Backs the adapter and the click handler. It is created in onCreateView before the request
     * goes out, so both see a non-null list once the view exists.
     */
    private ArrayList<ClsBankAccount> accounts;
    /**
     * The latest accounts reply, kept so showBankAccounts can read it after onServiceSuccess
     * stores it.
     */
    private ClsGetBankAccountsResponse bankAccountsResponse;
    private Button defineNewAccount;

    /**
     * Passed on unchanged with every selection to the host's onCargoInfoSelected.
     */
    private CargoInfoDetailsFragment.CargoInfoSuccessListener cargoInfoSuccessListener;

    /**
     * Taken from the page given to newInstance and copied into each SoldItemPage built on a row
     * tap.
     */
    private ClsSoldItem soldItem;

    /**
     * Both listeners are the host activity itself, cast in onCreateView; they stay null until the
     * view is created.
     */
    private NewBankAccountListener mAccountListener;
    private CargoInfoListener mCargoInfoDetailsListener;

    /**
     * <p>
     * The Item click listener
     * </p>
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {

            // A fresh page per tap carries page index 2, the chosen row's bankAccountId through
            // setPageSize, and the same sold item.
            SoldItemPage soldItemPage = new SoldItemPage();
            soldItemPage.setPageIndex(2);
            // position indexes accounts directly, so the list must stay in the same order as the
            // adapter showing it.
            soldItemPage.setPageSize(accounts.get(position).bankAccountId);
            soldItemPage.setSoldItem(soldItem);

            mCargoInfoDetailsListener.onCargoInfoSelected(soldItemPage, cargoInfoSuccessListener);
        }
    };

    /**
     * <p>
     * A static method that returns the instance of the class.
     * </p>
     *
     * @param page                   The selected page
     * @param successListener        The success listener
     * @param applicationFrameLayout The active activity
     */
    public static CargoInfoAccountFragment newInstance(SoldItemPage page, CargoInfoDetailsFragment.CargoInfoSuccessListener successListener, GGBaseActivity applicationFrameLayout)
    {
        // The fields are assigned before setActivity shows the fragment.
        CargoInfoAccountFragment fragment = new CargoInfoAccountFragment();

        fragment.cargoInfoSuccessListener = successListener;
        fragment.setFragmentStartTransaction(page.getPageIndex());

        fragment.soldItem = page.getSoldItem();
        fragment.setActivity(applicationFrameLayout);

        return fragment;
    }

    /**
     * <p>
     * Requests the bank accounts to show the user to select accounts.
     * </p>
     */
    private void requestBankAccounts()
    {
        // The progress indicator shown here is dismissed in onServiceSuccess.
        createFullConnectionProgressOnUiThread(getBaseActivity());
        // 50 is the bank accounts request type
        ServiceCaller.requestBare(50, this);
    }

    /**
     * <p>
     * This method shows the user's accounts and displays them on screen.
     * If the bank accounts response is null or if the fragment is not active it doesn't do anything.
     * </p>
     */
    private void showBankAccounts()
    {
        // Replies that arrive after the fragment is no longer active are dropped, so the list view
        // is not touched.
        if (!isFragmentActive())
            return;

        if (null == bankAccountsResponse)
        {
            return;
        }

        // With a total count of zero or less, no adapter is set and the list stays empty.
        if (bankAccountsResponse.totalCount > 0)
        {
            // The reply's accounts are appended to the existing list, and a new adapter over that
            // list is set each time.
            Collections.addAll(accounts, bankAccountsResponse.bankAccounts);
            BankAccountAdapter bankAccountAdapter = new BankAccountAdapter(getContext(), accounts, null, true);
            accountLV.setAdapter(bankAccountAdapter);
        }
    }

    /**
     * Shows the fragment in the given activity; newInstance calls it as its final setup step.
     */
    public void setActivity(GGBaseActivity applicationFrameLayout)
    {
        showFragment(true, applicationFrameLayout);
    }

    /**
     * Returns the base activity, which is the context the account adapter is built with.
     */
    @Override
    public Context getContext()
    {
        return getBaseActivity();
    }

    /**
     * Swaps the action bar title for the ab_title custom view and puts this fragment's title
     * string into its actionTitleTV.
     */
    @Override
    public void initViews()
    {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title);
        ((TextView) (((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView()).findViewById(R.id.actionTitleTV)).setText(getTitleResId());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
    }

    /**
     * Only the define-new-account button is handled; other views are ignored.
     */
    @Override
    public void onClick(View v)
    {
        if (v == defineNewAccount)
        {
            mAccountListener.openNewBankAccount(2, 2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The superclass call comes first because fragmentContent, which is searched below, is
        // only used after it.
        super.onCreateView(inflater, container, savedInstanceState);

        // The host activity must implement both NewBankAccountListener and CargoInfoListener, or
        // these casts throw ClassCastException.
        mAccountListener = (NewBankAccountListener) getActivity();
        mCargoInfoDetailsListener = (CargoInfoListener) getActivity();

        // Registers this fragment as the main activity's active fragment.
        GGMainActivity.activeFragment = CargoInfoAccountFragment.this;

        accountLV = (ListView) fragmentContent.findViewById(R.id.cargoInfoFragmentAccountsLV);
        accountLV.setOnItemClickListener(itemClickListener);
        accountLV.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        defineNewAccount = (Button) fragmentContent.findViewById(R.id.defineNewAccountCargoInfoBtn);
        defineNewAccount.setOnClickListener(this);

        accounts = new ArrayList<>();

        // The request is sent after the list, its click listener and the accounts list are ready,
        // so the reply can fill them.
        requestBankAccounts();

        setupActionBar();
        initViews();

        return fragmentContent;
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * The superclass gets first refusal; if it handles the reply, this method returns true without
     * dismissing its own progress indicator.
     */
    @Override
    public boolean onServiceSuccess(ServiceSuccess serviceSuccess)
    {
        if (super.onServiceSuccess(serviceSuccess))
            return true;

        dismissConnectionProgressOnUiThread(getBaseActivity());

        // Only request code 50, the accounts request, is acted on; other codes just dismiss the
        // progress and return true.
        if (serviceSuccess.getRequest().requestCode == 50)
        {
            bankAccountsResponse = (ClsGetBankAccountsResponse) serviceSuccess.getData();
            showBankAccounts();
        }

        return true;
    }

    /**
     * Pops one back-stack entry when there is one, and always reports that the fragment can be
     * hidden.
     */
    @Override
    public boolean isHidable()
    {
        if (getFragmentManager().getBackStackEntryCount() > 0)
            getFragmentManager().popBackStack();

        return true;
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.cargo_info_fragment;
    }

    @Override
    public int getTitleResId()
    {
        return R.string.cargoInfoTitle;
    }

    @Override
    public boolean shouldShowToolbar()
    {
        return false;
    }
}
