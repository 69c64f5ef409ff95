/*
 * Shows a full-screen dialog where the user filters a bought or sold item list by status,
 * counterpart user, sort field and sort direction, then hands the choices back as a string map. On
 * start the two sort rows are filled from fixed local options, while the status row needs a server
 * list (request 96). Once a status is chosen, the matching user list is requested (98 for bought,
 * 97 for sold) and bound to the user row. The four selections live in shared fields that the row
 * dialogs, the service callbacks and the submit and clean buttons all read and overwrite.
 */
package com.elrino.view.profile.boughtandwon;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.elrino.R;
import com.elrino.base.BaseConnectionFragment;
import com.elrino.view.profile.FilterBySelectionDialog;
import com.elrino.view.profile.FilterTypeSelectionDialog;
import com.elrino.view.profile.StatusFilterDialog;
import com.elrino.view.profile.saleitems.SoldItemBuyerFilterDialog;
import com.obvevex.connection.responseclasses.ClsBoughtItemSellerFilterResponse;
import com.obvevex.connection.responseclasses.ClsSoldItemBuyerFilterResponse;
import com.obvevex.connection.responseclasses.ClsStatus;
import com.obvevex.connection.responseclasses.ClsStatusFilterResponse;
import com.obvevex.connection.responseclasses.ClsUser;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.rentalin.listadapters.StatusAdapter;
import com.obvevex.rentalin.listadapters.UserArrayAdapter;

import java.util.HashMap;
import java.util.Map;

import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

public class BoughtSoldItemFilterFragment extends BaseConnectionFragment implements View.OnClickListener {
    /**
     * These keys are read by setFilterValues to preset the dialog and written by onClick to report
     * the result, so the caller's map and the result map share one layout.
     */
    public static final String PRODUCT_FILTER_STATUS = "filterStatus";
    public static final String PRODUCT_FILTER_BY_USER = "filterByUser";
    public static final String PRODUCT_FILTER_ORDER_TYPE = "filterOrderType";
    public static final String PRODUCT_FILTER_ORDER_BY = "filterOrderBy";

    /**
     * Several constants here hold the same value "A"; which meaning applies depends on the map key
     * the value is stored under.
     */
    public static final String FILTER_TYPE_INCREASING = "A";
    public static final String FILTER_TYPE_DECREASING = "D";

    public static final String FILTER_ALL = "A";

    public static final String TAG_BOUGHT_SOLD_ITEM_FILTER_FRAGMENT = "BOUGHT_SOLD_ITEM_FILTER_FRAGMENT";

    public static final String LAST_MOVE = "A";

    private GGTextView txtSelectedUser;
    private GGTextView txtSelectedOrderType;
    private GGTextView txtSelectedOrderBy;

    /**
     * A null or blank selection counts as unset, and the bind methods then pick a default; for the
     * user filter, null means all users.
     */
    private String filterOrderType;
    private String filterOrderBy;
    private String filterStatus;
    private String filterByUser;

    private RelativeLayout statusFilterRow;
    private RelativeLayout orderByRow;
    private RelativeLayout orderTypeRow;
    private GGTextView submitButton;
    private GGTextView cleanButton;
    private UserArrayAdapter userAdapter;

    private FilterResultListener boughtSoldItemFilterFragmentResultListener;
    private GGTextView txtSelectedStatusFilter;
    private RelativeLayout userFilterRow;
    /**
     * Decides which user-list request follows a status choice; when null, no user list is loaded
     * at all.
     */
    private FilterType filterType;
    /**
     * Cached status list, kept across onStart runs so a restart rebinds without a new request; the
     * clean button clears it to force a fresh fetch.
     */
    private ClsStatusFilterResponse filterResponse;
    private StatusAdapter statusAdapter;
    private GGTextView title;


    /**
     * Static delegate used from the status listener, which passes the fragment in explicitly.
     */
    static void reloadBoughtItems(BoughtSoldItemFilterFragment self, String filterStatus, boolean showProgress) {
        self.loadBoughtItems(filterStatus, showProgress);
    }

    static void reloadSoldItems(BoughtSoldItemFilterFragment self, String filterStatus, boolean showProgress) {
        self.loadSoldItems(filterStatus, showProgress);
    }

    /**
     * The reply to request 98 comes back through onServiceSuccess, which binds the seller list and
     * hides the progress indicator.
     */
    private void loadBoughtItems(String status, boolean showProgress) {
        if (showProgress) {
            showConnectionProgress();
        }
        HashMap<String, String> filterMap = new HashMap<>();
        filterMap.put("byStatus", status);
        ServiceCaller.requestWithQuery(98, filterMap, null, BoughtSoldItemFilterFragment.this);
    }

    /**
     * A null response, as passed on request failure, resets the filter to all users and leaves the
     * row's click listener as it was.
     */
    private void bindBoughtUserFilter(ClsBoughtItemSellerFilterResponse response) {
        if (response != null) {
            // First entry is the "all users" option, followed by the sellers from the response
            final ClsUser[] users = new ClsUser[response.users.length + 1];
            ClsUser tmp = new ClsUser();
            tmp.nick = getString(R.string.allUsers);
            users[0] = tmp;
            ClsUser[] tmpUsers = response.users;
            if (tmpUsers.length > 0 && tmpUsers != null) {
                System.arraycopy(tmpUsers, 0, users, 1, tmpUsers.length);
            }
            // A preset user is matched to a nick ignoring case; if no nick matches, both the field
            // and the label keep their current values.
            if (filterByUser != null && filterByUser.trim().length() > 0) {
                for (int i = 0; i < users.length; i++) {
                    if (filterByUser.equalsIgnoreCase(users[i].nick)) {
                        txtSelectedUser.setText(users[i].nick);
                        break;
                    }
                }
            } else {
                filterByUser = null;
                txtSelectedUser.setText(users[0].nick);
            }
            // The listener is replaced on every bind so the dialog always gets the latest users
            // array.
            userFilterRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BoughtItemSellerFilterDialog.show(users, filterByUser, new BoughtItemSellerFilterDialog.UserSelectionListener() {
                        @Override
                        public void onUserSelected(ClsUser user) {
                            // The all-users row is recognised by its display label and mapped back
                            // to null, so the result never carries that label as a user.
                            if (!user.nick.equalsIgnoreCase(getString(R.string.allUsers))) {
                                filterByUser = user.nick;
                                txtSelectedUser.setText(filterByUser);
                            } else {
                                filterByUser = null;
                                txtSelectedUser.setText(getString(R.string.allUsers));
                            }
                        }
                    }, getGGActivity());
                }
            });
        } else {
            filterByUser = null;
            txtSelectedUser.setText(getResources().getString(R.string.allUsers));
        }

    }

    /**
     * Same steps as bindBoughtUserFilter, but it binds the buyer list from request 97 and opens
     * the buyer dialog.
     */
    private void bindSoldUserFilter(ClsSoldItemBuyerFilterResponse response) {
        if (response != null) {
            // First entry is the "all users" option, followed by the buyers from the response
            final ClsUser[] users = new ClsUser[response.users.length + 1];
            ClsUser tmp = new ClsUser();
            tmp.nick = getString(R.string.allUsers);
            users[0] = tmp;
            ClsUser[] tmpUsers = response.users;
            if (tmpUsers.length > 0 && tmpUsers != null) {
                System.arraycopy(tmpUsers, 0, users, 1, tmpUsers.length);
            }
            if (filterByUser != null && filterByUser.trim().length() > 0) {
                for (int i = 0; i < users.length; i++) {
                    if (filterByUser.equalsIgnoreCase(users[i].nick)) {
                        txtSelectedUser.setText(users[i].nick);
                        break;
                    }
                }
            } else {
                filterByUser = null;
                txtSelectedUser.setText(users[0].nick);
            }
            userFilterRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoldItemBuyerFilterDialog.show(users, filterByUser, new SoldItemBuyerFilterDialog.BuyerSelectionListener() {
                        @Override
                        public void onBuyerSelected(ClsUser user) {
                            if (!user.nick.equalsIgnoreCase(getString(R.string.allUsers))) {
                                filterByUser = user.nick;
                                txtSelectedUser.setText(filterByUser);
                            } else {
                                filterByUser = null;
                                txtSelectedUser.setText(getString(R.string.allUsers));
                            }
                        }
                    }, getGGActivity());
                }
            });
        } else {
            filterByUser = null;
            txtSelectedUser.setText(getResources().getString(R.string.allUsers));
        }
    }

    /**
     * The reload flag only controls whether a progress indicator is shown for the follow-up
     * user-list request.
     */
    private void bindStatusFilter(boolean reload) {
        if (filterResponse != null && filterResponse.statuses.length > 0) {
            final ClsStatus[] statuses = filterResponse.statuses;
            if (filterStatus != null && filterStatus.trim().length() > 0) {
                for (int i = 0; i < statuses.length; i++) {
                    if (filterStatus.equalsIgnoreCase(statuses[i].key)) {
                        txtSelectedStatusFilter.setText(statuses[i].value);
                        break;
                    }
                }
            } else {
                // With no preset status, the first status in the server list becomes the default.
                filterStatus = statuses[0].key;
                txtSelectedStatusFilter.setText(statuses[0].value);
            }

            // Every status bind starts a user-list load for the chosen status, so the user row
            // always follows the current status.
            if (filterType == FilterType.Sold) {
                loadSoldItems(filterStatus, reload);
            } else if (filterType == FilterType.Bought) {
                loadBoughtItems(filterStatus, reload);
            }


            statusFilterRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatusFilterDialog.show(statuses, filterStatus, new StatusFilterDialog.StatusSelectListener() {
                        @Override
                        public void onStatusSelected(ClsStatus status) {
                            filterStatus = status.key;
                            txtSelectedStatusFilter.setText(status.value);
                            // A new status invalidates the selected user, so reset it and reload the user list
                            filterByUser = null;
                            txtSelectedUser.setText(getResources().getString(R.string.allUsers));
                            if (filterType == FilterType.Sold) {
                                reloadSoldItems(BoughtSoldItemFilterFragment.this, filterStatus, true);
                            } else if (filterType == FilterType.Bought) {
                                reloadBoughtItems(BoughtSoldItemFilterFragment.this, filterStatus, true);
                            }
                        }
                    }, getGGActivity());
                }
            });
        } else {
            // A missing or empty status list falls back to FILTER_ALL; no user list is requested
            // in this case, so the user row keeps whatever it last showed.
            filterStatus = FILTER_ALL;
            txtSelectedStatusFilter.setText(getResources().getString(R.string.all));
        }
    }

    /**
     * The reply to request 97 is routed through onServiceSuccess to bindSoldUserFilter.
     */
    private void loadSoldItems(String status, boolean showProgress) {
        if (showProgress) {
            showConnectionProgress();
        }
        HashMap<String, String> filterMap = new HashMap<>();
        filterMap.put("byStatus", status);
        ServiceCaller.requestWithQuery(97, filterMap, null, BoughtSoldItemFilterFragment.this);
    }

    /**
     * Builds the three fixed sort-field options; keys are "P", "C" and LAST_MOVE, and the labels
     * come from string resources.
     */
    private void bindOrderByFilter() {
        final ClsStatus[] orderByValues = new ClsStatus[3];
        ClsStatus productId = new ClsStatus();
        productId.key = "P";
        productId.value = getString(R.string.orderByProductId);
        orderByValues[0] = productId;
        ClsStatus catalogPrice = new ClsStatus();
        catalogPrice.key = "C";
        catalogPrice.value = getString(R.string.orderBySalePrice);
        orderByValues[1] = catalogPrice;
        ClsStatus lastProcess = new ClsStatus();
        lastProcess.key = LAST_MOVE;
        lastProcess.value = getString(R.string.orderByLastProcess);
        orderByValues[2] = lastProcess;
        // With no preset, the options fall back to LAST_MOVE, so the label loop below always finds
        // a match.
        if (filterOrderBy == null || filterOrderBy.trim().length() == 0) {
            filterOrderBy = lastProcess.key;
        }
        for (int i = 0; i < orderByValues.length; i++) {
            if (filterOrderBy != null && filterOrderBy.equalsIgnoreCase(orderByValues[i].key)) {
                txtSelectedOrderBy.setText(orderByValues[i].value);
                break;
            }
        }
        // A choice made here only updates the field and label; nothing is reloaded until submit.
        orderByRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterBySelectionDialog.show(orderByValues, filterOrderBy, new FilterBySelectionDialog.DismissListener() {
                    @Override
                    public void onFilterSelected(ClsStatus entry) {
                        filterOrderBy = entry.key;
                        txtSelectedOrderBy.setText(entry.value);
                    }
                }, getGGActivity());
            }
        });
    }

    /**
     * Builds two sort-direction options. The increasing option is keyed by FILTER_ALL, whose value
     * equals FILTER_TYPE_INCREASING, and the decreasing option by FILTER_TYPE_DECREASING.
     */
    private void bindOrderTypeFilter() {
        final ClsStatus[] orderTypeValues = new ClsStatus[2];
        ClsStatus lastProcess = new ClsStatus();
        lastProcess.key = FILTER_ALL;
        lastProcess.value = getString(R.string.orderTypeInc);
        orderTypeValues[0] = lastProcess;
        ClsStatus catalogPrice = new ClsStatus();
        catalogPrice.key = FILTER_TYPE_DECREASING;
        catalogPrice.value = getString(R.string.orderTypeDec);
        orderTypeValues[1] = catalogPrice;
        // An unset direction defaults to decreasing ("D").
        if (filterOrderType == null || filterOrderType.trim().length() == 0) {
            filterOrderType = catalogPrice.key;
        }
        for (int i = 0; i < orderTypeValues.length; i++) {
            if (filterOrderType != null && filterOrderType.equalsIgnoreCase(orderTypeValues[i].key)) {
                txtSelectedOrderType.setText(orderTypeValues[i].value);
                break;
            }
        }

        orderTypeRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterTypeSelectionDialog.show(orderTypeValues, filterOrderType, new FilterTypeSelectionDialog.OnFilterTypeSelectedListener() {
                    @Override
                    public void onFilterTypeSelected(ClsStatus filterType) {
                        filterOrderType = filterType.key;
                        txtSelectedOrderType.setText(filterType.value);
                    }
                }, getGGActivity());
            }
        });
    }

    /**
     * The sort rows need no server data and are bound at once; the status row either reuses the
     * cached list or requests it, and user-list loading follows from the status bind.
     */
    private void bindFilters() {
        bindOrderByFilter();
        bindOrderTypeFilter();
        if (filterResponse != null) {
            bindStatusFilter(true);
        } else {
            requestStatusFilters();
        }
    }

    /**
     * Sends "B" for Bought and "S" for every other type, including a null type.
     */
    private void requestStatusFilters() {
        showConnectionProgress();
        HashMap<String, String> filterMap = new HashMap<>();
        filterMap.put("status", (filterType == FilterType.Bought ? "B" : "S"));
        ServiceCaller.requestWithQuery(96, filterMap, null, BoughtSoldItemFilterFragment.this);

    }

    /**
     * The setters run before show, so the type, presets and listener are in place when onStart
     * triggers bindFilters.
     */
    public static BoughtSoldItemFilterFragment newInstance(FragmentManager fragmentmanager, FilterType type, Map<String, String> filterValues, FilterResultListener listener) {
        BoughtSoldItemFilterFragment fragment = new BoughtSoldItemFilterFragment();
        fragment.setFilterType(type);
        fragment.setFilterValues(filterValues);
        fragment.setBoughtSoldItemFilterFragmentResultListener(listener);
        fragment.show(fragmentmanager, TAG_BOUGHT_SOLD_ITEM_FILTER_FRAGMENT);
        return fragment;
    }

    /**
     * Returns the activity from getGGActivity instead of the fragment's default host context.
     */
    @Override
    public Context getContext() {
        return getGGActivity();
    }


    @Override
    public void onClick(View v) {
        // Submit reports the filters to the listener, when one is set, and closes the dialog.
        // The dialog was shown without a back stack entry, so the host's back stack is left alone.
        if (v == submitButton) {
            if (boughtSoldItemFilterFragmentResultListener != null) {
                Map<String, String> filterValues = new HashMap<>();
                filterValues.put(PRODUCT_FILTER_ORDER_TYPE, filterOrderType);
                filterValues.put(PRODUCT_FILTER_ORDER_BY, filterOrderBy);
                filterValues.put(PRODUCT_FILTER_BY_USER, filterByUser);
                filterValues.put(PRODUCT_FILTER_STATUS, filterStatus);
                boughtSoldItemFilterFragmentResultListener.onFilterResult(filterValues);
            }
            // The dialog is dismissed even when no listener is set, and then the selections are
            // simply dropped.
            this.dismiss();
        } else if (v == cleanButton) {
            // Clearing the cached status list makes the following bindFilters request it again.
            // Blank selections then fall back to their defaults: last move, decreasing, first
            // status and all users.
            filterResponse = null;
            filterOrderType = null;
            filterOrderBy = null;
            filterStatus = null;
            filterByUser = null;
            bindFilters();
        }
    }

    /**
     * DialogFragment creates the dialog before onStart, so the view fields set here are ready when
     * bindFilters first runs.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getGGActivity(), R.style.GG_Dialog_Theme_FullScreen_White);

        dialog.setContentView(R.layout.bought_sold_items_filter_fragment);
        configureDialogWindow(dialog, R.style.dialogAnimation);

        statusFilterRow = dialog.findViewById(R.id.statusFilterRow);
        userFilterRow = dialog.findViewById(R.id.userFilterRow);
        orderByRow = dialog.findViewById(R.id.orderByRow);
        orderTypeRow = dialog.findViewById(R.id.orderTypeRow);
        txtSelectedStatusFilter = dialog.findViewById(R.id.txtSelectedStatusFilter);
        txtSelectedUser = dialog.findViewById(R.id.txtSelectedUser);
        txtSelectedOrderType = dialog.findViewById(R.id.txtSelectedOrderType);
        txtSelectedOrderBy = dialog.findViewById(R.id.txtSelectedOrderBy);
        submitButton = dialog.findViewById(R.id.submitButton);
        cleanButton = dialog.findViewById(R.id.cleanButton);
        title = dialog.findViewById(R.id.title);

        submitButton.setOnClickListener(this);
        cleanButton.setOnClickListener(this);

        // Focus goes to the title so that the clean button does not start out focused.
        cleanButton.clearFocus();
        title.requestFocus();

        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Failures are always reported as handled. A failed status request rebinds from the cached
     * list, or falls back to FILTER_ALL when none is cached. A failed user request resets the user
     * row to all users.
     */
    @Override
    public boolean onServiceFail(ServiceFailure failure) {
        // When the base class handles the failure, the request-specific fallbacks below are
        // skipped.
        if (super.onServiceFail(failure)) return true;
        switch (failure.getRequest().requestCode) {
            case 96:
                bindStatusFilter(true);
                break;
            case 98:
                bindBoughtUserFilter(null);
                break;
            case 97:
                bindSoldUserFilter(null);
                break;

        }
        return true;
    }

    /**
     * Progress opened by requestStatusFilters stays visible through the chained user-list request
     * and is hidden when that list arrives.
     */
    @Override
    public boolean onServiceSuccess(ServiceSuccess success) {
        if (super.onServiceSuccess(success)) return true;
        switch (success.getRequest().requestCode) {
            case 97:
                bindSoldUserFilter((ClsSoldItemBuyerFilterResponse) success.getData());
                hideConnectionProgress();
                break;
            case 98:
                bindBoughtUserFilter((ClsBoughtItemSellerFilterResponse) success.getData());
                hideConnectionProgress();
                break;
            case 96:
                filterResponse = (ClsStatusFilterResponse) success.getData();
                // The progress indicator is already showing, so the follow-up user-list load is
                // started without calling it again.
                bindStatusFilter(false);
                // When no user-list request follows (no statuses, or no filter type), nothing else
                // would hide the indicator, so it is hidden here.
                if (filterResponse == null || filterResponse.statuses.length == 0 || filterType == null) {
                    hideConnectionProgress();
                }
                break;
            default:
                // Request codes this fragment does not handle still clear the progress indicator.
                hideConnectionProgress();
                break;
        }
        return true;
    }

    /**
     * Runs on every start. When a status list is cached it is rebound and the user list reloaded;
     * otherwise the statuses are requested.
     */
    @Override
    public void onStart() {
        super.onStart();
        bindFilters();
    }

    /**
     * Set by newInstance; when it is null, submit closes the dialog without reporting the
     * selections.
     */
    public void setBoughtSoldItemFilterFragmentResultListener(FilterResultListener boughtSoldItemFilterFragmentResultListener) {
        this.boughtSoldItemFilterFragmentResultListener = boughtSoldItemFilterFragmentResultListener;
    }

    /**
     * Must be set before onStart, because bindFilters and requestStatusFilters read it.
     */
    public void setFilterType(FilterType filterType) {
        this.filterType = filterType;
    }

    /**
     * Missing keys give null and a null map gives blank strings; the bind methods treat both the
     * same, as unset.
     */
    public void setFilterValues(Map<String, String> values) {
        if (values != null) {
            filterOrderType = values.get(PRODUCT_FILTER_ORDER_TYPE);
            filterOrderBy = values.get(PRODUCT_FILTER_ORDER_BY);
            filterStatus = values.get(PRODUCT_FILTER_STATUS);
            filterByUser = values.get(PRODUCT_FILTER_BY_USER);
        } else {
            filterOrderType = "";
            filterOrderBy = "";
            filterStatus = "";
            filterByUser = "";
        }
    }

    /**
     * Values in the reported map can be null, for example the user entry when all users is
     * selected.
     */
    public interface FilterResultListener {
        void onFilterResult(Map<String, String> filterValues);
    }

    /**
     * Chooses between the bought-side and sold-side requests and user dialogs.
     */
    public enum FilterType {
        Sold, Bought
    }
}
