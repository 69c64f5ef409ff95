/*
 * Wraps a BoughtItemsAdapter in the endless-loading base class and installs its own service
 * listener. When a response with request code 99 arrives, the listener appends the response's
 * seller promotions to the wrapped list, decides whether another page should be fetched, and
 * refreshes the list. Failures, and code-99 successes after that work is done, go on to the
 * optional callback given to the constructor. Successes with any other code are ignored but still
 * returned as handled.
 */
package com.elrino.view.profile.boughtandwon;

import android.content.Context;

import com.obvevex.connection.responseclasses.ClsBoughtItemsResponse;
import com.obvevex.rentalin.listadapters.EndlessLoadingAdapter2;

import java.util.HashMap;
import java.util.List;

import service.ServiceCallback;
import service.ServiceFailure;
import service.ServiceSuccess;

import app.promotion.PromotionMapper;

public class BoughtItemsPagingAdapter extends EndlessLoadingAdapter2 {

    private EndlessLoadingAdapter2.ServiceCallback serviceSuccessListener;

    public BoughtItemsPagingAdapter(Context context, BoughtItemsAdapter wrapped, int request, int viewId,
            HashMap<String, String> queryParams, String [] pathParams, Object requestBody,
            EndlessLoadingAdapter2.ServiceCallback callback) {
        super(context, wrapped, request, viewId, queryParams, pathParams,requestBody);
        serviceSuccessListener = callback;

        // Assigned after the super call, so this anonymous listener is the one held in the
        // inherited field once construction finishes.
        this.listener = new service.ServiceCallback() {


            @Override
            public boolean onServiceFail(ServiceFailure serviceFailure) {

                if(serviceSuccessListener != null) {
                    serviceSuccessListener.onServiceFail(serviceFailure);
                }

                // Returns true even when no callback was given, so a failure always counts as
                // handled.
                return true;
            }

            @Override
            public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {

                switch (serviceSuccess.getRequest().requestCode) {

                    case 99:

                        BoughtItemsAdapter adapter = (BoughtItemsAdapter) getWrappedAdapter();
                        ClsBoughtItemsResponse response = (ClsBoughtItemsResponse) serviceSuccess.getData();
                        if (response != null && response.getSaleSellerPromotions() != null) {

                            List promotionDataList = PromotionMapper.mapSalePromotions(response.getSaleSellerPromotions());
                            adapter.getListData().addAll(promotionDataList);
                        }

                        // When shipping info is present, one extra cell sits in the list beside
                        // the sale rows.
                        boolean animationCellAvailable = wrapped.getOrdersShippingInfo() != null;
                        BoughtItemsPagingAdapter.this.pendingView = null;
                        // With response.count 20 and shipping info present, the target is 21 rows:
                        // 15 rows keeps appending on, and 21 stops it. A null response always
                        // stops paging.
                        if (response != null && getWrappedAdapter().getCount() < response.count + (animationCellAvailable ? 1 : 0)) {
                            keepOnAppending.set(true);
                        } else {
                            keepOnAppending.set(false);
                        }

                        // Refreshes the list after the promotions are added and the paging flag is
                        // set, so the redraw sees both.
                        adapter.updateListData(adapter.getListData());

                        // The caller is told only after the adapter state is updated, so it sees
                        // the new list.
                        if(serviceSuccessListener != null) {
                            serviceSuccessListener.onServiceSuccess(serviceSuccess);
                        }

                        break;

                }

                return true;
            }

            @Override
            public Context getContext() {
                return context;
            }
        };
    }
}
