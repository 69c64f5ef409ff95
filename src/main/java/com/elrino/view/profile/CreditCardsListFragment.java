/*
 * Shows the user's saved payment cards in a ListView, lets them delete one after a confirmation
 * dialog, and opens the card-save flow from the action bar. On view creation it registers itself
 * as CardManager's listener and asks CardSavePresenter for preferences. Only after that succeeds
 * does it show progress and ask CardManager for the cards. CardManager answers through
 * onCardsLoaded, onDeleteCardResponse and onCardsRequestFailed, and each of these moves work to
 * the UI thread before touching views. The listener is set on create and resume and cleared on
 * pause and destroy. creditCardList is the shared state read and changed by the adapter setup,
 * long-click delete mode and both delete paths.
 */
package com.elrino.view.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.obvevex.app.fragmentdata.BasketCardFragmentData;
import com.obvevex.connection.requestclasses.ClsCreditCardWithDeleteMode;
import com.obvevex.connection.responseclasses.galsavo.DeleteCardWithGalsaVoResponse;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.rentalin.listadapters.CreditCardListAdapter;
import com.obvevex.rentalin.shopping.card.CardManager;
import com.obvevex.rentalin.shopping.card.CardSavePresenter;
import com.v2.base.GGBaseActivity;
import com.v2.preferences.PreferencesResponse;

import app.core.common.AppDataHolder;
import app.core.common.CardSaveListener;
import app.core.common.TextUtils2;
import app.core.service.CardSaveErrorData;
import app.core.service.ServiceListener;
import app.core.service.ServiceResponse;

import java.util.ArrayList;

/**
 * Implements ServiceListener so that it can be passed to CardManager.setListener and receive the
 * card callbacks defined below.
 */
public class CreditCardsListFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener, AdapterView.OnItemLongClickListener, ServiceListener {

    private ListView cardsLV;
    private TextView noCardExitsTextView;
    private GGButton newCardButton;
    private TextView addCreditCard;
    /**
     * Rebuilt from scratch on every card load in setCreditCards, so it is null until the first
     * load completes.
     */
    private CreditCardListAdapter cardsAdapter;
    /**
     * The host activity, cast in onCreateView; onClick hands it the data that opens the card-save
     * screen.
     */
    private CardSaveListener mCCSaveListener;

    // region Field(s)

    private ArrayList<ClsCreditCardWithDeleteMode> creditCardList;

    // endregion

    public static CreditCardsListFragment newInstance(int i, GGBaseActivity activity) {

        // The fragment is attached through attachToActivity before it is returned, so callers get
        // an instance that is already shown.
        CreditCardsListFragment addNewAddressFragment = new CreditCardsListFragment();
        addNewAddressFragment.setFragmentId(i);
        addNewAddressFragment.showInActivity(activity);

        return addNewAddressFragment;
    }

    /**
     * Starts with an empty list so the list is never null before the first card response replaces
     * it.
     */
    public CreditCardsListFragment() {
        creditCardList = new ArrayList<ClsCreditCardWithDeleteMode>();
    }

    private void showInActivity(GGBaseActivity activity) {
        attachToActivity(true, activity);
    }

    /**
     * Called on the UI thread after cards arrive; it hides the progress shown in requestCards and
     * swaps in the response list for both creditCardList and a new adapter.
     */
    private void setCreditCards(ArrayList<ClsCreditCardWithDeleteMode> creditCardListResponse) {
        GGMainApplication.logEvent("GetGalsaVoCards", "response received");
        hideProgress(getBaseActivity());
        creditCardList = creditCardListResponse;
        // Each row's delete button goes through the confirmation dialog rather than deleting
        // directly.
        cardsAdapter = new CreditCardListAdapter(getActivity(), creditCardListResponse, false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDeleteCard(view);
            }
        });
        cardsLV.setAdapter(cardsAdapter);

        updateEmptyView();
    }

    /**
     * Only visible rows are searched, because ListView children exist only for them. Cards that
     * aren't GalsaVo are dropped locally at once. GalsaVo cards are removed only when
     * the delete response returns their token.
     */
    private void deleteCard(View view) {
        // Find the visible row whose delete button was clicked
        for (int i = cardsLV.getFirstVisiblePosition(); i <= cardsLV.getLastVisiblePosition(); i++) {

            // Child views are indexed from the first visible row, so the child index is the
            // adapter position minus that offset; with first visible 3 and position 5, child 2 is
            // checked, and the match is by view identity with the row's delete layout.
            if (view == cardsLV.getChildAt(i - cardsLV.getFirstVisiblePosition()).findViewById(R.id.ccRowDeleteButtonLayout)) {
                // Cards without isMobileExpress are removed locally with no service call; the rest
                // wait for handleDeleteResponse.
                if (!creditCardList.get(i).isMobileExpress) {
                    creditCardList.remove(i);
                    updateEmptyView();
                    cardsAdapter.notifyDataSetChanged();
                } else {
                    showProgress(getBaseActivity());
                    // Re-registers before the request so the delete response is routed back to
                    // this fragment.
                    CardManager.getInstance().setListener(this);
                    CardManager.getInstance().deleteCard(getContext(), creditCardList.get(i).cardToken);
                }
            }
        }
    }

    /**
     * The clicked view is captured in the Runnable so that deleteCard can later find which row it
     * belongs to.
     */
    private void confirmDeleteCard(final View view) {

        ((GGMainActivity) getBaseActivity()).getDialogManager().showConfirmDialog(getString(R.string.warning), getString(R.string.sureToDeleteCreditCard), new int[]{R.string.no, R.string.yes}, new Runnable() {

            @Override
            public void run() {
                deleteCard(view);
            }
        });
    }

    /**
     * Hides the progress indicator before showing the error message, so a failed card load does
     * not leave the spinner running.
     */
    private void showServiceError(CardSaveErrorData response) {
        hideProgress(getBaseActivity());

        ((GGMainActivity) this.getBaseActivity()).getDialogManager().showMessage(response.getMessage());
    }

    /**
     * A non-empty token in the response marks success and names the card to drop; otherwise the
     * list is left as is and the response message is shown.
     */
    private void handleDeleteResponse(DeleteCardWithGalsaVoResponse response) {
        hideProgress(getBaseActivity());

        String cardTokenParameter = response.cardToken;

        if (TextUtils2.isNotEmpty(cardTokenParameter)) {

            for (ClsCreditCardWithDeleteMode cc : creditCardList) {
                // `cardToken` may be null
                if (cc.cardToken != null && cc.cardToken.equalsIgnoreCase(cardTokenParameter)) {
                    // Only the first card whose token matches, ignoring case, is removed. The
                    // break is required, because continuing the for-each after a remove would
                    // throw ConcurrentModificationException.
                    creditCardList.remove(cc);
                    break;
                }
            }

            updateEmptyView();
            cardsAdapter.notifyDataSetChanged();

            // The delete is reported only on the success path, after the list and view are
            // refreshed.
            reportDeleteCard();
        } else {
            ((GGMainActivity) getBaseActivity()).getDialogManager().showMessage(response.getMsg());
        }
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    private void scrollToTop(View view) {
        this.cardsLV.smoothScrollToPosition(0);
    }

    /**
     * Loads in two steps: preferences first, stored in AppDataHolder, then the card list from
     * CardManager.
     */
    private void requestCards() {
        CardSavePresenter.getInstance().sendRequest(new ServiceListener() {
            @Override
            public Context getContext() {
                return CreditCardsListFragment.this.getContext();
            }

            @Override
            public boolean onServiceFail(CardSaveErrorData errorData) {
                // No progress has been shown yet at this point, so a failure needs no cleanup
                // here.
                return CreditCardsListFragment.this.getBaseActivity() == null;
            }

            @Override
            public boolean onServiceSuccess(ServiceResponse responseData) {
                // The cast assumes this presenter's response payload is always a
                // PreferencesResponse.
                PreferencesResponse preferencesResponse = (PreferencesResponse) responseData.getResponse();
                AppDataHolder.setPreferences(preferencesResponse);

                // The add button is only ever made visible here, never hidden, once the stored
                // preferences allow adding cards.
                if (CardManager.getInstance().isAddCardAllowed()) {
                    addCreditCard.setVisibility(View.VISIBLE);
                }

                // This progress indicator is hidden by setCreditCards on success or by
                // showServiceError on failure.
                showProgress(getBaseActivity());
                CardManager.getInstance().requestCards(getContext(), false);

                GGMainApplication.logEvent("GetGalsaVoCards", "request sent");

                return true;
            }
        });
    }

    private void reportDeleteCard() {
        Reporter.report(new ReporterData<>()
                .addData(
                        ReporterCommonTypes.REPORTING_TYPE,
                        ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION
                )
                .addData(
                        ReporterCommonTypes.REPORTING_NAME,
                        ReportingConstants.BANAOZEL_DELETECARD
                )
                .addData(
                        ReporterCommonTypes.REPORTING_EVENT,
                        ReportingConstants.BANAOZEL_SC_DELETE_CARD)
        );
    }

    /**
     * Each of these callbacks posts to the UI thread and does nothing once the fragment has no
     * activity, so results that arrive after detach are dropped.
     */
    public void onCardsRequestFailed(final CardSaveErrorData errorData) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showServiceError(errorData);
                }
            });
        }
    }

    public void onDeleteCardResponse(final DeleteCardWithGalsaVoResponse response) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handleDeleteResponse(response);
                }
            });
        }
    }

    /**
     * An empty list shows the "no cards" text and makes the list INVISIBLE, which keeps its layout
     * space. A null or non-empty list shows the list and removes the text.
     */
    public void updateEmptyView() {

        if (creditCardList != null && creditCardList.size() < 1) {
            noCardExitsTextView.setVisibility(View.VISIBLE);
            cardsLV.setVisibility(View.INVISIBLE);
        } else {
            noCardExitsTextView.setVisibility(View.GONE);
            cardsLV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sent on every onResume as a state event, with a name built by formatting two page constants.
     */
    public void reportPageView() {
        Reporter.report(new ReporterData<>()
                .addData(ReporterCommonTypes.REPORTING_TYPE,
                        ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                .addData(ReporterCommonTypes.REPORTING_NAME,
                        String.format(ReportingConstants.FORMAT_x,
                                ReportingConstants.MY_PAGE,
                                ReportingConstants.BILGILERIM_KREDI_KARTLARIM))
                .addData(ReporterCommonTypes.REPORTING_CHANNEL,
                        ReportingConstants.MY_PAGE));
    }

    /**
     * The parameter shadows the field; setCreditCards is what replaces the field with it.
     */
    public void onCardsLoaded(final ArrayList<ClsCreditCardWithDeleteMode> creditCardList) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setCreditCards(creditCardList);
                }
            });
        }

    }

    // region View.OnClickListener

    @Override
    public void onClick(View v) {
        // Only the action-bar add button is handled here; other views that share this listener
        // fall through without action.
        if (v == addCreditCard) {
            BasketCardFragmentData fragmentData = new BasketCardFragmentData(1, -1, 2);
            mCCSaveListener.openCardSave(fragmentData);
        }
    }

    // endregion

    // region OnItemClickListener

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Keeps at most one card in delete mode. With cards 0–2 and card 1 in delete mode,
     * long-pressing 2 sets 2 on and 1 off, and long-pressing 1 again turns it off, leaving none in
     * delete mode.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (!creditCardList.get(position).deleteMode) {
            creditCardList.get(position).deleteMode = true;
            for (int i = 0; i < creditCardList.size(); i++) {
                creditCardList.get(i).deleteMode = i == position;
            }
            cardsAdapter.notifyDataSetChanged();
        } else {
            creditCardList.get(position).deleteMode = false;
            cardsAdapter.notifyDataSetChanged();

        }

        // Returning true consumes the long press, so the list does not also deliver a normal item
        // click.
        return true;
    }

    // endregion

    @Override
    public int getLayoutResId() {
        return R.layout.credit_card_list_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The host activity must implement CardSaveListener, or this cast throws
        // ClassCastException.
        mCCSaveListener = (CardSaveListener) getActivity();
        GGMainActivity.activeFragment = this;

        newCardButton = (GGButton) fragmentContent.findViewById(R.id.creditCardsNewCardButton);
        newCardButton.setOnClickListener(this);

        noCardExitsTextView = (TextView) fragmentContent.findViewById(R.id.creditCardsNoCardsTextView);
        cardsLV = (ListView) fragmentContent.findViewById(R.id.creditCardsLV);
        cardsLV.setOnItemClickListener(this);
        cardsLV.setOnItemLongClickListener(this);

        // Registered before requestCards so the card response triggered from it reaches this
        // fragment.
        CardManager.getInstance().setListener(this);

        requestCards();

        return fragmentContent;
    }

    @Override
    public void onResume() {
        super.onResume();

        GGMainApplication.logDebug("MarketlyAPP", "CreditCardsListFragment onResume() is called.");

        CardManager.getInstance().setListener(this);
        reportPageView();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cleared on pause and destroy so CardManager keeps no reference to this fragment while it
        // is not resumed.
        CardManager.getInstance().setListener(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        CardManager.getInstance().setListener(null);
    }

    @Override
    public int getTitleResId() {
        return R.string.creditCards;
    }

    @Override
    public boolean hasActionBar() {
        return true;
    }

    /**
     * Replaces the standard title, home and up elements with a custom view that holds the title,
     * back, add and logo controls.
     */
    @Override
    public void configureActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title_textbutton_with_back);

        TextView title = (TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV);
        title.setText(getTitleResId());

        addCreditCard = (TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.mainRightButton);
        addCreditCard.setText(getActivity().getString(R.string.text_button_add_coupon));

        // Sets the initial add-button visibility from the current preferences; requestCards can
        // later turn it on after fresh preferences arrive.
        if (CardManager.getInstance().isAddCardAllowed()) {
            addCreditCard.setVisibility(View.VISIBLE);
        } else {
            addCreditCard.setVisibility(View.GONE);
        }

        ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.mainRightButton).setOnClickListener(this);
        ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackButtonClick(view);
            }
        });
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.ggbanner_logo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollToTop(view);
            }
        });

    }

    /**
     * Pops one back-stack entry when one exists and returns true. With an empty stack it returns
     * false and leaves the back press for the caller to handle.
     */
    @Override
    public boolean onBackPressed() {
        if (this.getFragmentManager().getBackStackEntryCount() > 0) {
            this.getFragmentManager().popBackStack();
            return true;
        }

        return false;
    }
}
