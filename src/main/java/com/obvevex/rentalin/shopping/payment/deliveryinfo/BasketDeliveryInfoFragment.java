/*
 * Shows the user's saved addresses for basket delivery in a paged list under a header, and for the
 * chosen address asks the service for courier delivery info, which the list adapter then shows
 * along with its shipping cost. Row clicks and the adapter's select callback both go through
 * loadDeliveryInfo; the adapter's courier callback turns the last response into selections and
 * reloads for the same address. Editing an address that has a neighbourhood saves the shipping
 * choice in changeAddress before handing the address to the presenter; the presenter calls back
 * into showAddressSelector or showAddressEditor to open an address screen. onCreateView must run
 * before any list load, because loadAddressList relies on the views that initViews2 looks up.
 */
package com.obvevex.rentalin.shopping.payment.deliveryinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.view.GGMainActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.GetSameDayDeliveryInfoRequest;
import com.obvevex.connection.responseclasses.GetSameDayDeliveryInfoResponse;
import com.obvevex.connection.responseclasses.SameDayDeliverySelection;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.customcomponents.PaymentTopNavigationView;
import com.obvevex.rentalin.listadapters.AddressListAdapter2;
import com.obvevex.rentalin.listadapters.AddressPagingAdapter;
import com.obvevex.rentalin.listadapters.CourierOptionsAdapter;
import com.obvevex.rentalin.listadapters.EndlessLoadingAdapter2;
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment;
import com.obvevex.rentalin.shopping.payment.PaymentManager;
import com.obvevex.rentalin.shopping.payment.paymentmethod.BelbeTiaMethodsFragment;
import com.v2.payment.guest.GuestAddressFragment;
import com.v2.preferences.PreferencesResponse;
import com.v2.ui.profile.address.AddressFragment;
import com.v2.ui.profile.address.AddressSelectionListener;

import app.callback.AddressListener;
import app.callback.AppData;

import app.elmemex.AddressData;
import app.elmemex.RalriToData;
import app.elmemex.RalriToInfo;

import app.shopping.RequestThrottle;
import app.shopping.ThrottleProvider;

import basket.delivery.DeliveryPresenter;
import basket.delivery.DeliveryPresenterImpl;
import basket.delivery.DeliveryView;
import basket.delivery.SameCityDeliveryHelper;

import checkout.guest.viewmodel.GuestAddressData;

import delivery.SameDayDeliveryHelper;

import service.ServiceCaller;
import service.ServiceCallback;
import service.ServiceFailure;
import service.ServiceSuccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BasketDeliveryInfoFragment extends BaseFragment implements DeliveryView, AdapterView.OnItemClickListener,
    View.OnClickListener, ThrottleProvider {
  private GGTextView selectAddressText;
  private ListView addressListView;
  private AddressListAdapter2 addressAdapter;
  private RelativeLayout headerLayout;
  private TextView newAddressButton;
  private RalriToData deliveryParams;
  /**
   * Zero until changeAddress runs; from then on it holds the presenter's getBasketCount value at
   * that moment, and onResume reloads the list when the presenter's value has changed.
   */
  private int selectedAddressId;
  private AddressListener activityCallbacks;
  private DeliveryPresenter presenter;
  /**
   * Lets showNewAddressHeader click the new-address button just once per instance, so an empty
   * list or guest flow opens the editor the first time but not on later reloads.
   */
  private boolean autoOpenNewAddress = true;
  private static final String TAG = BasketDeliveryInfoFragment.class.getSimpleName();

  /**
   * Handed to the presenter and to the address screens; the index it gets back is used both as the
   * adapter's selected id and as the address id for delivery info.
   */
  private AddressSelectionListener addressActionListener = index -> onAddressSelected(index);

  private AddressListAdapter2.OnPositionClickListener addressSelectListener = new AddressListAdapter2.OnPositionClickListener() {
    @Override
    public void onPositionClicked(int position) {
      // A fresh selection carries no courier choices and asks the service to set up its own
      // initial selection.
      loadDeliveryInfo(addressAdapter.getItem(position).id, null, true);
    }
  };


  private AddressListAdapter2.OnPositionClickListener addressEditListener = new AddressListAdapter2.OnPositionClickListener() {
    @Override
    public void onPositionClicked(int position) {
      ClsAddress data = addressAdapter.getItem(position);
      // Addresses with a neighbourhood go through changeAddress, which saves the shipping choice
      // first; others go straight to the presenter with the shared listener.
      if (data.getNeighbourhood() != null) {
        changeAddress(data);
      } else {
        presenter.saveAddress(data, addressActionListener);
      }
    }
  };

  private AddressListAdapter2.OnPositionClickListener addressDeleteListener = new AddressListAdapter2.OnPositionClickListener() {
    @Override
    public void onPositionClicked(int position) {
      presenter.saveAddress(addressAdapter.getItem(position), addressActionListener);
    }
  };


  /**
   * Fires when a courier option changes in a row; the response it gets becomes the selections for
   * a reload of the same address.
   */
  private CourierOptionsAdapter.CourierSelectListener sameDayResponseCallback = response -> refreshFromResponse(
      response);

  /**
   * Requests courier delivery info for one address and stores it in the adapter. The path segments
   * are the presenter's getBasketCount value, "address", the address id and
   * "courier-delivery-info", so a count of 5 and address 12 give
   * 5/address/12/courier-delivery-info. The response also drives the shipping cost shown by the
   * adapter.
   */
  private void loadDeliveryInfo(final int addressId, final List<SameDayDeliverySelection> selections,
      final boolean initSelection) {
    showConnectionProgressOnUiThread(getBaseActivity());
    // Clears the old shipping cost first, so a cost for another address isn't shown while the
    // request is pending or after it fails.
    addressAdapter.updateSameDayShippingCost(null);
    GetSameDayDeliveryInfoRequest lrequest = new GetSameDayDeliveryInfoRequest(presenter.getPromotionId(),
        selections, initSelection);
    ServiceCaller.requestWithPath(275,
        new String[] { String.valueOf(presenter.getBasketCount()), "address", String.valueOf(addressId), "courier-delivery-info" },
        lrequest, new ServiceCallback() {

          @Override
          public boolean onServiceSuccess(ServiceSuccess data) {
            cancelConnectionDialogOnUiThread(getBaseActivity());
            GetSameDayDeliveryInfoResponse sameDayInfo = (GetSameDayDeliveryInfoResponse) data.getData();
            addressAdapter.setSelectedAddressId(addressId);
            addressAdapter.setSameDayInfo(sameDayInfo);
            addressAdapter.updateSameDayShippingCost(sameDayInfo);
            addressAdapter.notifyDataSetChanged();
            return true;
          }

          @Override
          public boolean onServiceFail(ServiceFailure failure) {
            cancelConnectionDialogOnUiThread(getBaseActivity());
            // On failure the address still shows as selected, but without delivery info, and the
            // shipping cost stays cleared from before the request.
            addressAdapter.setSelectedAddressId(addressId);
            addressAdapter.setSameDayInfo(null);
            addressAdapter.notifyDataSetChanged();
            return false;
          }

          @Override
          public Context getContext() {
            return null;
          }
        });
  }

  /**
   * Reuses the header built by initViews2 when there is one, so the list gets the same header
   * instance and its wired buttons.
   */
  private RelativeLayout createHeaderView() {
    if (headerLayout == null) {
      headerLayout = (RelativeLayout) LayoutInflater.from(getContext())
          .inflate(R.layout.basket_delivery_address_list_header, null, false);
    }
    return headerLayout;
  }

  /**
   * Rebuilds the selections from the last response and reloads for the currently selected address
   * with initSelection false, so the service keeps the user's courier choices.
   */
  private void refreshFromResponse(GetSameDayDeliveryInfoResponse sameDayInfo) {
    showConnectionProgressOnUiThread(getBaseActivity());
    List<SameDayDeliverySelection> selections = SameDayDeliveryHelper
        .buildSameDayDeliverySelections(sameDayInfo);
    loadDeliveryInfo(addressAdapter.getSelectedAddressId(), selections, false);
  }

  private void postServiceError(final ServiceFailure e) {
    // Posts to the UI thread so the warning dialog is shown there, whatever thread the failure
    // arrives on.
    getActivity().runOnUiThread(() -> showError(e));
  }

  /**
   * The presenter and delivery data are held in fields rather than in fragment arguments;
   * onCreateView, onDestroy and getThrottle check presenter for null before using it.
   */
  public static BasketDeliveryInfoFragment newInstance(RalriToData promoData) {
    BasketDeliveryInfoFragment fragment = new BasketDeliveryInfoFragment();
    fragment.setFragmentStartTransaction(2);
    fragment.presenter = new DeliveryPresenterImpl(fragment, promoData);
    fragment.deliveryParams = promoData;
    return fragment;
  }


  private void showError(final ServiceFailure e) {
    ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(e.getMessage());
  }

  /**
   * The same index is used as the selected id for the rebuilt list and as the address id for the
   * delivery info request.
   */
  private void onAddressSelected(final int index) {
    loadAddressList(index);
    loadDeliveryInfo(index, null, true);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.basket_delivery_info_fragment;
  }

  @Override
  public int getTitleResId() {
    return R.string.deliveryInfoPageTitle;
  }

  @Override
  public boolean shouldShowToolbar() {
    return false;
  }

  @Override
  public void initViews() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // initViews2 reads fragmentContent, so it can only run after the base class has set that up.
    super.onCreateView(inflater, container, savedInstanceState);
    initViews2();
    PaymentManager.getInstance().requestPaymentRestrictions(BasketDeliveryInfoFragment.this);
    if (presenter != null) {
      presenter.onBackPressed();
    }
    // The list is loaded only while no adapter exists, with -1 as the selected id so that no row
    // starts selected.
    if (addressAdapter == null) {
      loadAddressList(-1);
    }
    return fragmentContent;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.onDestroy();
    }
  }


  /**
   * Inflates the header and wires its buttons and the item click listener only the first time;
   * later calls just look up the list view again.
   */
  private void initViews2() {
    addressListView = (ListView) fragmentContent.findViewById(R.id.addressListLV);
    if (headerLayout == null) {
      headerLayout = (RelativeLayout) LayoutInflater.from(getContext())
          .inflate(R.layout.basket_delivery_address_list_header, null, false);
      selectAddressText = (GGTextView) headerLayout
          .findViewById(R.id.basket_delivery_info_fragment_selectaddress);
      newAddressButton = (GGTextView) headerLayout.findViewById(R.id.addressListNewAddressButton);
      PaymentTopNavigationView paymentTopNavigationView = (PaymentTopNavigationView) headerLayout
          .findViewById(R.id.paymentTopNavigationView);
      paymentTopNavigationView.setViewState(1);
      newAddressButton.setOnClickListener(this);
      addressListView.setOnItemClickListener(this);
    }
  }

  /**
   * Moves the selection to one row above the last visible one; with the last visible position at
   * 7, setSelection gets 6.
   */
  private void scrollToLastItem(AdapterView adapterView) {
    addressListView.setSelection(adapterView.getLastVisiblePosition() - 1);
  }

  /**
   * Only reloads after changeAddress has recorded a value and the presenter now reports a
   * different one.
   */
  private void reloadIfAddressChanged() {
    if (selectedAddressId != 0) {
      if (selectedAddressId != presenter.getBasketCount()) {
        loadAddressList(-1);
      }
    }
  }

  /**
   * Saves the shipping choice for an address from the last loaded delivery info. It updates the
   * selected courier options, records the presenter's count, applies the info to the basket items,
   * then sends request 276. On success the address is refreshed only when there are no same-day
   * items, and the presenter is then told which address was chosen; on failure only the progress
   * dialog is closed.
   */
  private void changeAddress(ClsAddress address) {
    final GetSameDayDeliveryInfoResponse lastLoadedDeliveryInfo = addressAdapter.getSameDayInfo();
    SameDayDeliveryHelper.updateSelectedCourierOptions(lastLoadedDeliveryInfo);
    selectedAddressId = presenter.getBasketCount();
    SameDayDeliveryHelper
        .applySameDayDeliveryInfo(presenter.getBasketItems(), lastLoadedDeliveryInfo);
    showConnectionProgressOnUiThread(getBaseActivity());
    ServiceCaller.requestWithBody(276,
        SameDayDeliveryHelper.buildSaveShippingRequest(lastLoadedDeliveryInfo,
            presenter.getBasketCount(), address.id),
        new ServiceCallback() {
          @Override
          public boolean onServiceSuccess(ServiceSuccess data) {
            cancelConnectionDialogOnUiThread(getBaseActivity());
            if (lastLoadedDeliveryInfo == null || lastLoadedDeliveryInfo.getSameDayDeliveryItems() == null
                || lastLoadedDeliveryInfo.getSameDayDeliveryItems().isEmpty()) {
              presenter.refreshAddress();
            }
            presenter.onAddressSelected(address);
            return false;
          }

          @Override
          public boolean onServiceFail(ServiceFailure failure) {
            cancelConnectionDialogOnUiThread(getBaseActivity());
            return false;
          }

          @Override
          public Context getContext() {
            return null;
          }
        });
  }

  /**
   * Builds a new empty adapter on each call and either shows the new-address prompt (guest flow)
   * or attaches a paging adapter that fills it ten addresses at a time.
   */
  private void loadAddressList(int blackIndex) {
    RalriToData promoData = deliveryParams;

    // The header is added only once, because addHeaderView would otherwise stack a copy on each
    // reload.
    if (addressListView.getHeaderViewsCount() <= 0) {
      addressListView.addHeaderView(createHeaderView(), null, false);
    }

    ArrayList<ClsAddress> list = new ArrayList<>();
    addressAdapter = new AddressListAdapter2(getContext(), list, AddressListAdapter2.AddressMode.BasketDelivery, null,
        addressEditListener, addressDeleteListener, addressSelectListener, sameDayResponseCallback);
    addressAdapter.setSelectedAddressId(blackIndex);

    HashMap<String, String> parameters = new HashMap<>();
    // The list was just created, so start is always 0 here.
    parameters.put("start", String.valueOf(list.size()));
    parameters.put("count", "10");

    // Guest checkout has no saved address list to load
    if (promoData != null && (promoData.getIndex() == 3 || promoData.getIndex() == 4)) {
      showNewAddressHeader();
    } else {
      AddressPagingAdapter addressPagingAdapter = new AddressPagingAdapter(getActivity(),
          addressAdapter, R.layout.endless_loading, 34, parameters, null, null,
          new EndlessLoadingAdapter2.ServiceCallback() {
            @Override
            public void onServiceFail(ServiceFailure exception) {
              // The fragment may already be detached when a page fails; without an activity
              // nothing can be shown.
              if (getBaseActivity() == null) {
                return;
              }

              FirebaseCrashlytics.getInstance().log(TAG + exception.getMessage());
              dismissConnectionProgressOnUiThread(getBaseActivity());
              hideConnectionProgressOnUiThread(getBaseActivity());
              // When a dialog state exists and does not handle the failure, the error is shown at
              // once. In every other case, including when the dialog state handled it, the base
              // class decides, and the error is shown if it returns false.
              if (presenter != null && presenter.getDialogState() != null
                  && !presenter.getDialogState().onServiceFail(exception)) {
                postServiceError(exception);
              } else if (!BasketDeliveryInfoFragment.super.onServiceFail(exception)) {
                postServiceError(exception);
              }
            }

            @Override
            public void onServiceSuccess(ServiceSuccess data) {
              // Runs only when the base class leaves the response unhandled; it then closes the
              // dialog flow and the loading indicator.
              if (!BasketDeliveryInfoFragment.super.onServiceSuccess(data)) {
                if (presenter != null && presenter.getDialogState() != null) {
                  presenter.getDialogState().onFlowFinished();
                }
                dismissLoading();
              }
            }
          }, new AddressPagingAdapter.AddressListCallback() {

            @Override
            public void showContent() {
              // Hides the "select address" prompt once at least one page has content.
              if (selectAddressText.getVisibility() == View.VISIBLE) {
                selectAddressText.setVisibility(View.GONE);
              }
            }

            @Override
            public void showEmpty() {
              showNewAddressHeader();
            }
          });

      addressListView.setAdapter(addressPagingAdapter);
    }
  }

  /**
   * Shows the prompt and, on the first call only, opens the new-address flow by simulating a click
   * on its button.
   */
  private void showNewAddressHeader() {
    selectAddressText.setVisibility(View.VISIBLE);
    if (autoOpenNewAddress) {
      newAddressButton.performClick();
      autoOpenNewAddress = false;
    }
  }



  @Override
  public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
    // adapter.getAdapter() is the list's header-aware adapter, so the position, which counts the
    // header row, maps to the right address.
    loadDeliveryInfo(((ClsAddress) adapter.getAdapter().getItem(position)).id, null, true);
    if (position == adapter.getLastVisiblePosition()) {
      // Posted so the scroll runs after the list has laid out the selection change.
      addressListView.post(() -> scrollToLastItem(adapter));
    }
  }


  @Override
  public void onResume() {
    super.onResume();
    // Resets the presenter's step to 0 before checking whether the address list needs reloading.
    resetPresenterSelection();
    reloadIfAddressChanged();
  }

  public void resetPresenterSelection() {
    if (presenter != null) {
      presenter.reportStep(0);
    }
  }

  @Override
  public RequestThrottle getThrottle() {
    if (presenter != null) {
      return presenter.getCheckoutInfo();
    }
    return null;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The activity must implement AddressListener, or this cast throws; showAddressSelector and
    // showAddressEditor use it outside the basket dialog.
    activityCallbacks = (AddressListener) getActivity();
  }

  /**
   * Logs the failure and closes both kinds of progress UI; returning true marks it as handled, so
   * the paging callback does not show an error for it.
   */
  @Override
  public boolean onServiceFail(ServiceFailure exception) {
    FirebaseCrashlytics.getInstance().log(TAG + exception.getMessage());
    dismissConnectionProgressOnUiThread(getBaseActivity());
    hideConnectionProgressOnUiThread(getBaseActivity());
    return true;
  }

  @Override
  public boolean onServiceSuccess(ServiceSuccess data) {
    if (!super.onServiceSuccess(data)) {
      // Only responses to request codes 227 and 228 carry preferences, which are stored before the
      // dialog flow is finished.
      if (data.getRequest().requestCode == 227 || data.getRequest().requestCode == 228) {
        PreferencesResponse preferencesResponse = (PreferencesResponse) data.getData();
        AppData.savePreferences(preferencesResponse);
      }
      if (presenter.getDialogState() != null) {
        presenter.getDialogState().onFlowFinished();
      }
      dismissLoading();
    }
    // Returns true whether or not the base class handled the response.
    return true;
  }

  public void dismissLoading() {
    dismissConnectionProgressOnUiThread(getBaseActivity());
  }

  @Override
  public boolean isHidable() {
    GGMainApplication.hideKeyboard(getActivity());
    // Pops at most one back-stack entry and still reports the fragment as hidable when the stack
    // is empty.
    if (getFragmentManager().getBackStackEntryCount() > 0) {
      getFragmentManager().popBackStack();
    }
    return true;
  }

  @Override
  public void showAddressSelector(ClsAddress address, AddressSelectionListener callback) {
    AddressData data = null;
    // Inside the basket dialog container the address screen opens as a fragment carrying the
    // dialog state; elsewhere the activity callback opens it with a different reset value.
    if (getParentFragment() != null && getParentFragment() instanceof BasketDialogContainerFragment) {
      data = new AddressData();
      data.setIndex(1);
      data.setAddress(address);
      data.reset(3);
      data.setAddressSelection(callback);
      data.setBasketInfo(presenter.getDialogState());

      AddressFragment addressFragment = AddressFragment.Companion.create(data);
      ((GGMainActivity) getActivity())
          .openFragment(addressFragment, 2, true);
    } else {
      data = new AddressData();
      data.setIndex(1);
      data.setAddress(address);
      data.reset(7);
      data.setAddressSelection(callback);
      activityCallbacks.openAddress(data);
    }
  }

  @Override
  public void showAddressEditor(final ClsAddress address, final AddressSelectionListener callback) {
    AddressData data = null;
    // deliveryParams must be non-null here. Indexes 3 and 4 are the guest flows, which open the
    // guest address form instead of the saved-address editor.
    if (deliveryParams.getIndex() == 3 || deliveryParams.getIndex() == 4) {
      GuestAddressData guestAddressData = new GuestAddressData();
      guestAddressData.setCalledFrom(deliveryParams.getIndex());
      guestAddressData.setBackDialogListener(presenter.getDialogState());
      guestAddressData.setPromotionViewData(deliveryParams.getPromotion());
      if (getActivity() != null) {
        ((GGMainActivity) getActivity())
            .openFragment(GuestAddressFragment.Companion.newInstance(guestAddressData), 2, false);
      }
    } else if (getParentFragment() != null && getParentFragment() instanceof BasketDialogContainerFragment) {
      // A new address starts with no address data; the listener passed in receives the result.
      data = new AddressData();
      data.setIndex(1);
      data.setAddress(null);
      data.reset(3);
      data.setAddressSelection(callback);
      data.setBasketInfo(presenter.getDialogState());

      AddressFragment addressFragment = AddressFragment.Companion.create(data);
      if (getActivity() != null) {
        ((GGMainActivity) getActivity())
            .openFragment(addressFragment, 2, true);
      }
    } else {
      data = new AddressData();
      data.setIndex(1);
      data.setAddress(null);
      data.reset(3);
      data.setAddressSelection(callback);
      activityCallbacks.openAddress(data);
    }
  }

  @Override
  public void showBasketItem(ClsBasketItem item) {
    new SameCityDeliveryHelper().showSameCityDeliveryError(getContext(), item);
  }

  @Override
  public void refreshBasketView() {
    // Packs the presenter's step, the dialog state and the promotion for the next payment screen,
    // which opens only inside the basket dialog container.
    RalriToInfo autoShippingInfo = new RalriToInfo();
    autoShippingInfo.setIndex(presenter.getStep());
    autoShippingInfo.setQuantity(2);
    autoShippingInfo.setBasketItem(presenter.getDialogState());
    autoShippingInfo.setPromotion(deliveryParams.getPromotion());
    if (getParentFragment() != null && getParentFragment() instanceof BasketDialogContainerFragment) {
      ((GGMainActivity) getActivity()).openFragment(BelbeTiaMethodsFragment.newInstance(autoShippingInfo),
          2, true);
    }
  }


  @Override
  public Context getContext() {
    // Returns the host activity, so this is null once the fragment is detached; the request
    // callbacks above use it through getBaseActivity.
    return getActivity();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    shouldResetABS = false;
  }

  @Override
  public void onClick(View v) {
    // The header's new-address button is the only view that registers this listener, and
    // showNewAddressHeader also reaches this branch through performClick.
    if (v == newAddressButton) {
      presenter.updateAddress(null, addressActionListener);
    }
  }
}
