/*
 * Shows the user's favorite searches, categories and sellers in one list, switched by three radio
 * buttons that each fetch the first 20 items with request code 61, 62 or 63. Replies arrive in
 * onServiceSuccess, which drops any whose code does not match the selected tab, empties the shared
 * favorites list, caches the response and calls the matching populate method. Each populate method
 * appends the cached items to favorites and wraps a row adapter in an EndlessLoadingAdapter given
 * that tab's request code. Row taps and the seller row button turn the chosen favorite into
 * ProductListFragmentData and pass it to the hosting activity through ProductListListener.
 */
package com.elrino.view.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import callback.ProductListListener;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.obvevex.app.fragmentdata.ProductListFragmentData;
import com.obvevex.connection.requestclasses.ClsSpec;
import com.obvevex.connection.responseclasses.ClsFavoriteCategory;
import com.obvevex.connection.responseclasses.ClsFavoriteSearch;
import com.obvevex.connection.responseclasses.ClsFavoriteSearchCriteria;
import com.obvevex.connection.responseclasses.ClsFavoriteSeller;
import com.obvevex.connection.responseclasses.ClsGetFavoriteCategoriesResponse;
import com.obvevex.connection.responseclasses.ClsGetFavoriteSearchesResponse;
import com.obvevex.connection.responseclasses.ClsGetFavoriteSellerResponse;
import com.obvevex.connection.responseclasses.ClsWrapper;
import com.obvevex.rentalin.listadapters.EndlessLoadingAdapter;
import com.obvevex.rentalin.listadapters.FavoriteSearchAdapter;
import com.obvevex.rentalin.listadapters.FavoriteSellerAdapter;
import com.v2.base.GGBaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import navigation2.TabHelper;

import service.ServiceCaller;
import service.ServiceSuccess;

/**
 * The hosting activity must implement ProductListListener, because onCreateView casts the activity
 * to it; a different activity fails there with a ClassCastException.
 */
public class FavoritesFragment extends BaseFragment implements AdapterView.OnItemClickListener, OnClickListener {

    /**
     * Tab ids held in selectedRB; they are not request codes, and onServiceSuccess pairs them by
     * hand with 61, 62 and 63.
     */
    private final static int SEARCH = 1;
    private final static int CATEGORY = 2;
    private final static int SELLER = 3;
    private TextView noItemTV;
    private ListView favoritesListView;
    private RadioButton searchRB, categoryRB, sellerRB;

    private FavoriteSearchAdapter searchCategoryAdapter;
    /**
     * Starts on the sellers tab, so the first onCreateView either shows cached sellers or sends a
     * seller request.
     */
    private int selectedRB = SELLER;
    /**
     * Set by each populate method to the row count in favorites, e.g. 20 after a full first page,
     * and sent as the start field to the endless adapter.
     */
    private int start = 0;
    /**
     * Read only in onServiceSuccess, where it decides whether favorites is emptied before the new
     * response is appended.
     */
    private boolean segmentPass = true;
    /**
     * Last response per tab, kept on the fragment so onCreateView can rebuild the list after view
     * recreation without a new request.
     */
    private ClsGetFavoriteCategoriesResponse resFavoriteCategories;
    private ClsGetFavoriteSearchesResponse resFavoriteSearches;
    private ClsGetFavoriteSellerResponse resFavoriteSellers;
    private ProductListListener mProductListListener;
    /**
     * Rows of the selected tab, shared by the row adapters and by onItemClick, which indexes it by
     * list position.
     */
    private ArrayList<Object> favorites;

    /**
     * Creates the fragment, records the start transaction and shows it through the given activity
     * before returning it.
     */
    public static FavoritesFragment newInstance(int startTransaction, GGBaseActivity activity) {
        FavoritesFragment fragment = new FavoritesFragment();
        fragment.setFragmentStartTransaction(startTransaction);
        fragment.showFragment(true, activity);
        return fragment;
    }

    /**
     * Appends the wrappers of the cached category response to favorites, so the caller must have
     * emptied the list or rows repeat; does nothing when the view is inactive or no response is
     * cached.
     */
    private void populateCategories() {
        if (isFragmentActive()) {
            if (resFavoriteCategories != null) {

                Collections.addAll(favorites, resFavoriteCategories.wrappers);

                searchCategoryAdapter = new FavoriteSearchAdapter(getContext(), favorites);

                // The empty check runs on the combined list, so a response with no wrappers shows
                // the no-favorite-categories text.
                if (favorites.size() == 0) {
                    noItemTV.setVisibility(View.VISIBLE);
                    noItemTV.setText(R.string.noFavoriteCategories);
                } else
                    noItemTV.setVisibility(View.GONE);

                // The endless adapter gets request code 62 with start equal to the rows already
                // shown and count 20, describing the page that follows them.
                start = favorites != null ? favorites.size() : 0;
                HashMap<String, String> fields = new HashMap<>();
                fields.put("start", String.valueOf(start));
                fields.put("count", "20");
                favoritesListView.setAdapter(
                        new EndlessLoadingAdapter(getActivity(),
                                searchCategoryAdapter,
                                R.layout.endless_loading,
                                62,
                                fields, null,
                                null));
            }

        }
    }

    /**
     * Same flow as populateCategories for the searches tab: rows are ClsFavoriteSearch items,
     * which onItemClick casts back, and the endless adapter gets request code 61.
     */
    private void populateSearches() {

        if (isFragmentActive()) {
            if (resFavoriteSearches != null) {

                Collections.addAll(favorites, resFavoriteSearches.items);

                searchCategoryAdapter = new FavoriteSearchAdapter(getContext(), favorites);

                if (favorites.size() == 0) {
                    noItemTV.setVisibility(View.VISIBLE);
                    noItemTV.setText(R.string.noFavoriteSearches);
                } else
                    noItemTV.setVisibility(View.GONE);

                start = favorites != null ? favorites.size() : 0;
                HashMap<String, String> fields = new HashMap<>();
                fields.put("start", String.valueOf(start));
                fields.put("count", "20");
                favoritesListView.setAdapter(
                        new EndlessLoadingAdapter(getActivity(),
                                searchCategoryAdapter,
                                R.layout.endless_loading,
                                61,
                                fields, null,
                                null));
            }

        }
    }

    /**
     * Same flow for the sellers tab, but the row adapter also receives itemButtonListener so the
     * go-to-products button in each row reports here; the endless adapter gets request code 63.
     */
    private void populateSellers() {
        if (isFragmentActive()) {
            if (resFavoriteSellers != null) {
                Collections.addAll(favorites, resFavoriteSellers.favoriteSellers);
                FavoriteSellerAdapter qiyimliFavoritadapter = new FavoriteSellerAdapter(getContext(), favorites, itemButtonListener);

                if (favorites.size() == 0) {
                    noItemTV.setVisibility(View.VISIBLE);
                    noItemTV.setText(R.string.noFavoriteSellers);
                } else
                    noItemTV.setVisibility(View.GONE);

                start = favorites != null ? favorites.size() : 0;
                HashMap<String, String> fields = new HashMap<>();
                fields.put("start", String.valueOf(start));
                fields.put("count", "20");

                favoritesListView.setAdapter(new EndlessLoadingAdapter(getActivity(), qiyimliFavoritadapter, R.layout.endless_loading, 63, fields, null, null));
            }
        }
    }

    /**
     * A cancelable progress is shown when sellers are already cached, a full progress otherwise;
     * the request always asks for the first 20 sellers.
     */
    private void requestFavoriteSellers() {
        if (resFavoriteSellers != null)
            createCancelableConnectionProgressOnUiThread(getBaseActivity());
        else
            createFullConnectionProgressOnUiThread(getBaseActivity());
        HashMap<String, String> fields = new HashMap<>();
        fields.put("start", String.valueOf(0));
        fields.put("count", "20");
        ServiceCaller.requestWithQuery(63, fields, null, this);
    }

    @Override
    public void onClick(View v) {

        // selectedRB changes before the request is sent, so onServiceSuccess accepts only the
        // reply for the newly chosen tab; each tap reloads from start 0 even when that tab has a
        // cached response.
        if (v == searchRB) {
            createCancelableConnectionProgressOnUiThread(getBaseActivity());
            segmentPass = true;
            selectedRB = SEARCH;

            HashMap<String, String> fields = new HashMap<>();
            fields.put("start", String.valueOf(0));
            fields.put("count", "20");
            ServiceCaller.requestWithQuery(61, fields, null, this);
        } else if (v == categoryRB) {
            createCancelableConnectionProgressOnUiThread(getBaseActivity());
            selectedRB = CATEGORY;
            segmentPass = true;
            HashMap<String, String> fields = new HashMap<>();
            fields.put("start", String.valueOf(0));
            fields.put("count", "20");
            ServiceCaller.requestWithQuery(62, fields, null, this);
        } else if (v == sellerRB) {
            createCancelableConnectionProgressOnUiThread(getBaseActivity());
            segmentPass = true;
            selectedRB = SELLER;
            HashMap<String, String> fields = new HashMap<>();
            fields.put("start", String.valueOf(0));
            fields.put("count", "20");
            ServiceCaller.requestWithQuery(63, fields, null, this);
        }

    }

    /**
     * Returns the hosting activity, which is the context the row adapters are built with.
     */
    @Override
    public Context getContext() {
        return this.getActivity();
    }

    /**
     * Replaces the action bar content with a custom title-and-back layout; the back button pops
     * the back stack through isHidable and the logo switches to the profile tab.
     */
    @Override
    public void initViews() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title_and_back);
        TextView titleTV = (TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV);
        // The title comes from getTitleResId, which returns the sellers title whatever tab is
        // selected.
        titleTV.setText(getTitleResId());

        ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.backButton).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isHidable();
            }
        });
        ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.ggbanner_logo).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GGMainActivity) getActivity()).bottomNavigationBar.listener.onTabEvent(TabHelper.Tab.TAB_PROFILE, ReportingConstants.MY_PAGE);
            }
        });

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.favorites_fragment;
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return R.string.favoriteSellers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class inflates fragmentContent, which every findViewById below depends on.
        super.onCreateView(inflater, container, savedInstanceState);
        mProductListListener = (ProductListListener) getActivity();
        // Registers this fragment in a static field of the main activity before any list is built.
        GGMainActivity.activeFragment = this;
        favoritesListView = (ListView) fragmentContent.findViewById(R.id.favoritesFragmentListLV);
        searchRB = (RadioButton) fragmentContent.findViewById(R.id.favoritesFragmentMySearchesRB);
        categoryRB = (RadioButton) fragmentContent.findViewById(R.id.favoritesFragmentMyCategoriesRB);
        sellerRB = (RadioButton) fragmentContent.findViewById(R.id.favoritesFragmentMySellersRB);
        noItemTV = (TextView) fragmentContent.findViewById(R.id.favoritesNoItemTV);
        // Checked states come from selectedRB, so a recreated view reopens on the last chosen tab.
        searchRB.setChecked(selectedRB == SEARCH);
        categoryRB.setChecked(selectedRB == CATEGORY);
        sellerRB.setChecked(selectedRB == SELLER);
        searchRB.setOnClickListener(this);
        categoryRB.setOnClickListener(this);
        sellerRB.setOnClickListener(this);
        favoritesListView.setOnItemClickListener(this);
        noItemTV.setVisibility(View.GONE);
        // A fresh empty list on every view creation; a populate method then re-appends the cached
        // response, so rows are not doubled across recreation.
        favorites = new ArrayList<>();
        if (selectedRB == SEARCH) {
            if (resFavoriteSearches != null)
                populateSearches();
        } else if (selectedRB == CATEGORY) {
            if (resFavoriteCategories != null) {
                populateCategories();
            }
        } else if (selectedRB == SELLER) {
            // Only the sellers tab sends a request when nothing is cached; the other two tabs stay
            // empty until their button is tapped.
            if (resFavoriteSellers != null)
                populateSellers();
            else
                requestFavoriteSellers();
        }
        return fragmentContent;
    }

    /**
     * position indexes favorites directly, so list rows must map one to one onto favorites
     * entries.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (selectedRB == SEARCH) {
            ProductListFragmentData data = new ProductListFragmentData();
            // The cast holds because populateSearches fills favorites with ClsFavoriteSearch
            // items.
            ClsFavoriteSearch item = (ClsFavoriteSearch) favorites.get(position);
            ClsFavoriteSearchCriteria critereas = item.criteria;
            GGMainApplication.applySearchParams(data, item.keyword, 0);
            // A category code is set only when non-empty, so an empty string leaves the code
            // unset.
            if (critereas != null && critereas.category != null && critereas.category.length() > 0)
                data.setCategoryCode(critereas.category);
            if (critereas != null) {
                // A null format is sent as an empty string rather than null.
                if (critereas.format != null) {
                    data.getRequest().format = critereas.format;
                } else
                    data.getRequest().format = "";

                data.getRequest().isfreeShip = critereas.isfreeShip;
                data.getRequest().fromMinPrice = critereas.fromMinPrice;
                data.getRequest().isNew = critereas.isNew;
                // City 0 means no city and becomes null; for example 34 is sent as "34".
                if (critereas.city == 0) {
                    data.getRequest().city = null;
                } else
                    data.getRequest().city = String.valueOf(critereas.city);
                // Only 6, 12 or 24 pass through; any other value, such as 8 or 0, clears the
                // filter to null.
                if (critereas.runOutItems == 6 || critereas.runOutItems == 12 || critereas.runOutItems == 24)
                    data.getRequest().runOutItems = String.valueOf(critereas.runOutItems);
                else
                    data.getRequest().runOutItems = null;
                if (critereas.newItems == 6 || critereas.newItems == 12 || critereas.newItems == 24)
                    data.getRequest().newItems = String.valueOf(critereas.newItems);
                else
                    data.getRequest().newItems = null;
                // Only 15 or 30 are kept for finished items; anything else becomes null.
                if (critereas.finishedItems == 15 || critereas.finishedItems == 30)
                    data.getRequest().finishedItems = String.valueOf(critereas.finishedItems);
                else
                    data.getRequest().finishedItems = null;
                data.getRequest().seller = critereas.seller;
                data.getRequest().category = critereas.category;

                // Specs are copied into a new list only when there is at least one; otherwise the
                // request's specs are left as they were.
                if (critereas.specs != null && critereas.specs.length > 0) {
                    ArrayList<ClsSpec> specs = new ArrayList<>();
                    Collections.addAll(specs, critereas.specs);
                    data.getRequest().specs = specs;
                }
            }
            // Order, start and row count come from the saved search even when it has no criteria.
            data.getRequest().order = item.order;
            data.getRequest().start = item.start;
            data.getRequest().rows = item.count;

            // Searches and categories both open with search type 2 and list type 2; the seller
            // button uses search type 5.
            data.setSearchType(2);
            data.setListType(2);
            mProductListListener.openProductListing(data, true);

        } else if (selectedRB == CATEGORY) {
            ProductListFragmentData data = new ProductListFragmentData();
            // The cast holds because populateCategories fills favorites with ClsWrapper items; the
            // category path must hold at least one entry.
            ClsFavoriteCategory[] subCats = ((ClsWrapper) favorites.get(position)).categories;
            // the last entry of the path is the favorited category itself
            ClsFavoriteCategory theCategory = subCats[subCats.length - 1];
            // Code and name are copied only when the code is non-empty, while the request category
            // below takes the code even when it is empty.
            if (theCategory != null && theCategory.code.length() > 0) {
                data.setCategoryCode(theCategory.code);
                data.setCategoryName(theCategory.name);
            }
            GGMainApplication.applySearchParams(data, "", 0);
            if (theCategory != null)
                data.getRequest().category = theCategory.code;
            data.setSearchType(2);
            data.setListType(2);
            mProductListListener.openProductListing(data, true);
        }
        // Reports the page state after either kind of item tap.
        reportPageState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the tab currently shown each time the fragment resumes.
        reportPageState();
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess pResponse) {
        // Nothing in this class sets segmentPass to false, so every successful response empties
        // the shared list first and each populate method rebuilds it from scratch. The clear runs
        // after the base class check, so the list is kept when the base class consumes the
        // response.
        // When the base class handles the response, the progress is not dismissed here and no list
        // is rebuilt.
        if (super.onServiceSuccess(pResponse))
            return true;

        int code = pResponse.getRequest().requestCode;
        // Drops replies for a tab no longer selected, e.g. a late 61 reply after switching to
        // sellers, leaving favorites and the cached responses untouched.
        if ((code == 61 && selectedRB != SEARCH) || (code == 62 && selectedRB != CATEGORY) || (code == 63 && selectedRB != SELLER))
            return true;
        if (segmentPass) {
            favorites.clear();
        }

        // The progress is dismissed only for replies accepted for the selected tab.
        dismissConnectionProgressOnUiThread(getBaseActivity());

        switch (pResponse.getRequest().requestCode) {
            case 63:
                resFavoriteSellers = (ClsGetFavoriteSellerResponse) pResponse.getData();
                populateSellers();
                break;
            case 62:
                resFavoriteCategories = (ClsGetFavoriteCategoriesResponse) pResponse.getData();
                populateCategories();
                break;
            case 61:
                resFavoriteSearches = (ClsGetFavoriteSearchesResponse) pResponse.getData();
                populateSearches();
                break;

            default:
                break;
        }

        return true;
    }

    /*
     * Listener of the "go to seller's products" button in the seller rows
     */
    OnClickListener itemButtonListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // Finds the tapped button by scanning only the visible rows; child views are indexed
            // from the first visible row, e.g. with first visible 5, position 7 is child 2.
            for (int i = favoritesListView.getFirstVisiblePosition(); i <= favoritesListView.getLastVisiblePosition(); i++) {
                View clickView = favoritesListView.getChildAt(i - favoritesListView.getFirstVisiblePosition());
                View theButton = clickView.findViewById(R.id.ccFavoriteSellerListRowGoToSellersProductsButton);
                if (v == theButton) {
                    // The item is read from the list's own adapter by absolute position i and cast
                    // to ClsFavoriteSeller, which matches the seller tab's rows.
                    ClsFavoriteSeller sellerInfo = ((ClsFavoriteSeller) favoritesListView.getAdapter().getItem(i));
                    ProductListFragmentData data = new ProductListFragmentData();
                    data.setKeyword("");
                    data.setNewSearch(true);
                    GGMainApplication.applySearchParams(data, "", 0);

                    // The listing is filtered by the seller's nick with an empty keyword and
                    // category.
                    data.getRequest().seller = sellerInfo.nick;
                    data.getRequest().category = "";

                    data.setSearchType(5);
                    data.setListType(2);
                    mProductListListener.openProductListing(data, true);
                }
            }
        }
    };

    /**
     * Builds a state report named from MY_PAGE and the selected tab; reportingName stays empty
     * only if selectedRB is none of the three tabs.
     */
    public void reportPageState() {
        String reportingName = "";
        if (selectedRB == SEARCH) {
            reportingName = String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.FAVORILERIM_ARAMALARIM);
        } else if (selectedRB == CATEGORY) {
            reportingName = String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.FAVORILERIM_KATEGORILERIM);
        } else if (selectedRB == SELLER) {
            reportingName = String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.FAVORILERIM_SATICILARIM);
        }

        ReporterData reporterData = new ReporterData().addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE).addData(ReporterCommonTypes.REPORTING_NAME, reportingName).addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE);
        Reporter.report(reporterData);
    }

    @Override
    public boolean isHidable() {
        // Pops the back stack when it has entries and returns true in both cases.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
        return true;
    }
}
