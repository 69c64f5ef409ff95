package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.widget.ListAdapter;

import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsAllAddressesResponse;

import java.util.HashMap;
import java.util.Iterator;

import service.ServiceFailure;
import service.ServiceSuccess;

/**
 * Wraps a list adapter and appends pages of addresses. It forwards every service result to the
 * optional serviceCallback and drives stateCallback after each merged address page.
 */
public class AddressPagingAdapter extends EndlessLoadingAdapter2 {
    private EndlessLoadingAdapter2.ServiceCallback serviceCallback;
    private AddressPagingAdapter.AddressListCallback stateCallback;

    public AddressPagingAdapter(Context context, ListAdapter adapter, int loadingLayoutId, int limit, HashMap<String, String> queryParams, String[] pathParams, Object payload, EndlessLoadingAdapter2.ServiceCallback serviceCallback, AddressPagingAdapter.AddressListCallback stateCallback) {
        super(context, adapter, loadingLayoutId, limit, queryParams, pathParams, payload);
        this.serviceCallback = serviceCallback;
        this.stateCallback = stateCallback;
        // Qualified name: the inherited EndlessLoadingAdapter2.ServiceCallback would shadow the simple name.
        this.listener = new service.ServiceCallback() {
            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public boolean onServiceFail(ServiceFailure failure) {
                // The forwarded callback is optional. When it is null, forwarding is skipped and
                // the failure is still reported as handled.
                if(AddressPagingAdapter.this.getServiceCallback(AddressPagingAdapter.this) != null) {
                    AddressPagingAdapter.this.getServiceCallback(AddressPagingAdapter.this).onServiceFail(failure);
                }

                return true;
            }

            @Override
            public boolean onServiceSuccess(ServiceSuccess success) {
                if(AddressPagingAdapter.this.getServiceCallback(AddressPagingAdapter.this) != null) {
                    AddressPagingAdapter.this.getServiceCallback(AddressPagingAdapter.this).onServiceSuccess(success);
                }

                // Only service 34 responses are merged, and only when the wrapped adapter is an
                // AddressListAdapter2. Other results are just forwarded.
                if(success.getRequest().requestCode == 34 && AddressPagingAdapter.this.getWrappedAdapter() instanceof AddressListAdapter2) {
                    AddressListAdapter2 addressAdapter = (AddressListAdapter2)AddressPagingAdapter.this.getWrappedAdapter();
                    boolean flag;
                    if(((ClsAllAddressesResponse)success.getData()).addresses != null && ((ClsAllAddressesResponse)success.getData()).addresses.length > 0) {
                        for(int index = 0; index < ((ClsAllAddressesResponse)success.getData()).addresses.length; ++index) {
                            ClsAddress address = ((ClsAllAddressesResponse)success.getData()).addresses[index];
                            flag = false;
                            // Null entries and addresses whose id is already listed are skipped,
                            // so an overlapping page adds no duplicate rows.
                            if(address != null) {
                                Iterator<ClsAddress> iterator = addressAdapter.addresses.iterator();

                                while(iterator.hasNext()) {
                                    ClsAddress existing = iterator.next();
                                    if(existing != null && existing.getId() == address.getId()) {
                                        flag = true;
                                        break;
                                    }
                                }
                            }

                            if(address != null && !flag) {
                                addressAdapter.addresses.add(address);
                            }
                        }
                    }

                    // The next page starts at the number of addresses kept, not fetched. For
                    // example, 20 kept means start=20.
                    AddressPagingAdapter.this.queryParams.remove("start");
                    AddressPagingAdapter.this.queryParams.put("start", String.valueOf(addressAdapter.addresses.size()));
                    AddressPagingAdapter.this.pendingView = null;
                    // Appending continues while fewer rows are shown than totalCount. For example,
                    // 20 of 45 keeps going and 45 of 45 stops.
                    if(AddressPagingAdapter.this.getWrappedAdapter().getCount() < ((ClsAllAddressesResponse)success.getData()).totalCount) {
                        flag = true;
                    } else {
                        flag = false;
                    }

                    AddressPagingAdapter.this.keepOnAppending.set(flag);
                    addressAdapter.setAddresses(addressAdapter.addresses);
                    // The empty state is shown only when the merged list has no addresses at all.
                    if(addressAdapter.addresses != null && addressAdapter.addresses.size() > 0) {
                        AddressPagingAdapter.this.getStateCallback(AddressPagingAdapter.this).showContent();
                    } else {
                        AddressPagingAdapter.this.getStateCallback(AddressPagingAdapter.this).showEmpty();
                    }
                }

                return true;
            }
        };
    }

    static AddressPagingAdapter.AddressListCallback getStateCallback(AddressPagingAdapter adapter) {
        return adapter.stateCallback;
    }

    static EndlessLoadingAdapter2.ServiceCallback getServiceCallback(AddressPagingAdapter adapter) {
        return adapter.serviceCallback;
    }

    /**
     * View states chosen after each merged address page.
     */
    public interface AddressListCallback {
        void showEmpty();

        void showContent();
    }
}
