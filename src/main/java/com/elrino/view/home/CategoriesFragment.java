/*
 * Lets the user browse a category tree one level at a time and hands the chosen category to the
 * activity for product listing. The shared ProductListState holds a stack of category lists and a
 * matching path of the categories clicked to reach them. Clicks push a level, while the back
 * button and isHidable pop one, and refreshCategoryList or the response handlers redraw the list
 * and header from the top of that stack. The root level comes from appData.parentCategories, from
 * a main-category request (code 31), or from a JSON copy on disk when that request fails;
 * sub-levels come from request 12 or the category search cache. A click on a deepest category, or
 * on the top bar, opens product listing through the activity, which must implement
 * ProductListListener and StringFlagListener.
 */
package com.elrino.view.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.view.appbar.SearchAppBarLayout;
import com.google.gson.Gson;
import com.obvevex.app.fragmentdata.ProductListFragmentData;
import com.obvevex.connection.responseclasses.ClsBaseCategory;
import com.obvevex.connection.responseclasses.ClsCategoryResponse;
import com.obvevex.connection.responseclasses.ClsCategorySearchResponse;
import com.obvevex.connection.responseclasses.ClsParentCategory;
import com.obvevex.connection.responseclasses.ClsSearchCategory;
import com.obvevex.customcomponents.GGProgressView;
import com.obvevex.rentalin.listadapters.CategoryListAdapter;
import com.v2.base.GGBaseActivity;
import com.v2.util.UserLoginManager;

import app.config.features.AppConfig;

import app.callback.AppData;
import callback.ProductListListener;
import app.callback.StringFlagListener;

import app.elmemex.ProductListState;

import app.di2.ServiceAvailability;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import service.ServiceFailure;
import service.ServiceCaller;
import service.ServiceSuccess;

import payment.PaymentUtils;

import app.toolbar.SearchViewModel;

import kotlin.Unit;

import app.FileStorage;

import user.UserSessionManager;

import app.crashlytics.DeepLinkLauncher;

/**
 * Serves as both the list item listener and the top bar click listener. Network results come back
 * through the onServiceSuccess and onServiceFail overrides, because this fragment is passed as the
 * callback to ServiceCaller.
 */
public class CategoriesFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * When true, onCreateView keeps the existing state and loads categories only if it has no
     * levels yet. It then clears the flag, so the next view creation starts fresh. Being static,
     * the flag is shared by all instances.
     */
    public static boolean openWithCache = false;
    /**
     * Lifetime handed to the search cache for each sub-category reply: 60 * 1000 = 60000.
     */
    private final static long validTime = 60 * 1000;

    /**
     * Rebuilt whenever a level is shown. onItemClick reads the clicked entry from it, so it must
     * always match the list on top.
     */
    private CategoryListAdapter categoryAdapter;
    private RelativeLayout parent;
    private ProductListListener mProductListListener;

    private LinearLayout backButton;
    private TextView categoryTitle, categoryName, allItemsTV;
    private SearchAppBarLayout searchAppBar;
    /**
     * Holds the level stack and the path. Unless openWithCache was set, initCategories replaces it
     * when the view is created.
     */
    private ProductListState categoriesFragmentData;
    private NestedScrollView scrollView;
    private ListView categoriesLV;
    private LinearLayout topBar;
    private RelativeLayout shimmerRootView;
    private ShimmerFrameLayout shimmerFrameLayout;
    private GGProgressView ggProgressView;
    /**
     * Code of the most recent sub-category click, whether it was served from the cache or
     * requested. A request 12 reply for any other code is cached but not shown.
     */
    private String lastRequestItemCode;
    /**
     * Category the outstanding request was sent for. It is restored into item when its reply is
     * shown, since item may have changed in the meantime.
     */
    private ClsBaseCategory pendingRequestItem;
    /**
     * Top-level list at the time of the request, compared by reference when the reply arrives.
     */
    private ArrayList<ClsBaseCategory> pendingRequestLevel;

    /**
     * Last clicked category, or the one a shown sub-category response was requested for. It is
     * pushed onto categoryPath, and it is reset from the path whenever the level changes.
     */
    private ClsBaseCategory item;

    /**
     * Wires the app bar's search view model. Voice search and search bar clicks are forwarded to
     * the activity as string flags, and a logo click scrolls to the top. It is called at the end
     * of onCreateView, after mSearchDialogListener is set, so the callbacks can use it.
     */
    private void bindSearchObservers() {
        SearchViewModel viewModel = new SearchViewModel(ServiceAvailability.INSTANCE.isGoogleServicesAvailable(getContext()));
        viewModel.getOnVoiceSearchClicked().observe(this, this::showSearchDialog);
        viewModel.getOnLogoClicked().observe(this, this::scrollToTop);
        viewModel.getOnSearchBarClicked().observe(this, this::hideSearchDialog);
        searchAppBar.bind(getViewLifecycleOwner(), viewModel);
    }

    /**
     * The hosting activity, cast in onCreateView; it is null until then.
     */
    private StringFlagListener mSearchDialogListener;

    /**
     * Sends an empty string with flag true to the activity, and returns Unit so it can serve as an
     * observer callback.
     */
    private Unit showSearchDialog(Object v) {
        mSearchDialogListener.onStringFlag("", true);
        return Unit.INSTANCE;
    }

    /**
     * Resets both the outer scroll view and the list, as either may be scrolled.
     */
    private Unit scrollToTop(Object v) {
        scrollView.smoothScrollTo(0, 0);
        categoriesLV.smoothScrollToPosition(0);
        return Unit.INSTANCE;
    }

    /**
     * Works like showSearchDialog but sends flag false.
     */
    private Unit hideSearchDialog(Object v) {
        mSearchDialogListener.onStringFlag("", false);
        return Unit.INSTANCE;
    }

    /**
     * Returns the activity rather than the fragment's own context, so it is null whenever the
     * fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Hides the support action bar together with its home, up and title parts, and does nothing
     * when no activity is attached. It runs on view creation and again from onHidableReady.
     */
    @Override
    public void initViews() {
        if (getActivity() == null) {
            return;
        }
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(false);
            ab.setDisplayShowHomeEnabled(false);
            ab.setDisplayShowTitleEnabled(false);
            ab.hide();
        }
    }

    /**
     * The state set here survives only if openWithCache is true at view creation; otherwise
     * onCreateView replaces it through initCategories. The category search cache is reloaded into
     * AppData before the fragment is shown.
     */
    public static CategoriesFragment newInstance(ProductListState data, GGBaseActivity activity) { // Used to start this fragment.
        CategoriesFragment f = new CategoriesFragment();
        f.setCategoriesFragmentData(data);
        AppData.categorySearchCache = PaymentUtils.getInstance().getCategorySearchCache();
        f.showFragment(true, activity);
        return f;
    }

    /**
     * Replaces the state with a new ProductListFragmentData and refreshes
     * AppData.categorySearchCache. It then lets loadCategoriesIfNeeded build the root level if the
     * new state has no level list.
     */
    public void initCategories() {
        ProductListState data = new ProductListState();
        data.setListData(new ProductListFragmentData());
        AppData.categorySearchCache = PaymentUtils.getInstance().getCategorySearchCache();
        setCategoriesFragmentData(data);
        loadCategoriesIfNeeded();
    }

    public void setCategoriesFragmentData(ProductListState categoriesFragmentData) {
        this.categoriesFragmentData = categoriesFragmentData;
    }

    /**
     * Pops one level. The boolean from isHidable is ignored because the header is already updated
     * inside it.
     */
    private void onBackButtonClicked(View view) {
        isHidable();
    }

    /**
     * Handles only the top bar, opening product listing for the last category on the path. It uses
     * the same settings as a click on a deepest category: search params cleared with an empty
     * string and 0, not from search, page 1, list source 2. Nothing happens while the path is null
     * or empty, which is also when the top bar is hidden.
     */
    @Override
    public void onClick(View v) {
        if (v == topBar) {
            ArrayList<ClsBaseCategory> categoryPathList = categoriesFragmentData.getListData().getCategoryPath();
            if (categoryPathList != null && !categoryPathList.isEmpty()) {
                ClsBaseCategory clsBaseCategory = categoryPathList.get(categoryPathList.size() - 1);
                if (!isAdded() || clsBaseCategory != null) {
                    categoriesFragmentData.getListData().setCategoryCode(clsBaseCategory.getCode());
                    categoriesFragmentData.getListData().setCategoryName(clsBaseCategory.getName());
                    GGMainApplication.applySearchParams(categoriesFragmentData.getListData(), "", 0);
                    categoriesFragmentData.getListData().setFromSearch(false);
                    categoriesFragmentData.getListData().setPageNumber(1);
                    categoriesFragmentData.getListData().setListSource(2);
                    mProductListListener.openProductListing(categoriesFragmentData.getListData(), true);
                }
            }
        }
    }

    /**
     * Order matters here. The listeners are cast from the activity before categories load or
     * search observers bind, since those paths use them, and the views are looked up before the
     * code that draws into them. Either cast throws ClassCastException if the activity lacks the
     * interface.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        initViews();
        mProductListListener = (ProductListListener) getActivity();
        mSearchDialogListener = (StringFlagListener) getActivity();

        parent = (RelativeLayout) fragmentContent.findViewById(R.id.parent);
        scrollView  = (NestedScrollView) fragmentContent.findViewById(R.id.categories_fragment_scroll_view);
        searchAppBar = fragmentContent.findViewById(R.id.categories_fragment_search_appbar);
        ggProgressView = fragmentContent.findViewById(R.id.progress);
        shimmerRootView = fragmentContent.findViewById(R.id.shimmer_root_view);
        shimmerFrameLayout = fragmentContent.findViewById(R.id.shimmer_frame_layout);

        categoryTitle = (TextView) fragmentContent.findViewById(R.id.categoryTitle);
        categoryName = (TextView) fragmentContent.findViewById(R.id.categoryName);
        backButton = (LinearLayout) fragmentContent.findViewById(R.id.backButton);
        allItemsTV = (TextView) fragmentContent.findViewById(R.id.categoriesAllItemsTV);
        topBar = (LinearLayout) fragmentContent.findViewById(R.id.categoriesTopBar);
        topBar.setOnClickListener(this);
        backButton.setOnClickListener((View view) -> onBackButtonClicked(view));
        categoriesLV = (ListView) fragmentContent.findViewById(R.id.categoriesLV);
        categoriesLV.setOnItemClickListener(this);
        // Clearing the flag after use makes reuse of the cached state a one-time choice.
        if (openWithCache) {
            loadCategoriesIfNeeded();
            openWithCache = false;
        } else {
            initCategories();
        }
        bindSearchObservers();
        return fragmentContent;
    }

    /**
     * Deepest entries end the navigation: an isKKProduct entry opens a deep link, and any other
     * deepest entry opens product listing. Any other entry opens its sub-categories, from the
     * cache when present and from request 12 otherwise. Example: a click on a non-deepest entry
     * with no cached reply shows the progress view and sends request 12 with the entry's code as
     * the only path part; the reply then pushes the new level.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Overwritten on every click, which is why the request branch keeps its own copy in
        // pendingRequestItem.
        item = categoryAdapter.getItem(position);
        if ((item instanceof ClsParentCategory && ((ClsParentCategory) item).deepest) || (item instanceof ClsSearchCategory && ((ClsSearchCategory) item).isDeep)) {
            if (item.isKKProduct) {
                String deepLink = AppConfig.getKKDeepLink();
                DeepLinkLauncher.INSTANCE.openDeepLink(requireContext(), deepLink, false);
            } else {
                categoriesFragmentData.getListData().setCategoryCode(item.getCode());
                categoriesFragmentData.getListData().setCategoryName(item.getName());
                GGMainApplication.applySearchParams(categoriesFragmentData.getListData(), "", 0);
                categoriesFragmentData.getListData().setFromSearch(false);
                categoriesFragmentData.getListData().setPageNumber(1);
                categoriesFragmentData.getListData().setListSource(2);
                mProductListListener.openProductListing(categoriesFragmentData.getListData(), true);
            }
        } else {
            // Kept for the response handler, which shows the result only for the latest click and
            // only while the level of that click is still on top.
            lastRequestItemCode = item.getCode();
            // Sub categories are served from the cache when still valid
            ClsCategorySearchResponse searchResult = AppData.categorySearchCache.get(item.getCode());
            if (searchResult == null) {
                pendingRequestItem = item;
                // Saves the current top level, so a level change before the reply arrives can be
                // detected.
                pendingRequestLevel = categoriesFragmentData.getListData().getCategoryLists().get(categoriesFragmentData.getListData().getCategoryLists().size() - 1);
                setProgressVisible(true);
                // The code sent as the first path part is read back by the case 12 handler.
                ServiceCaller.requestWithPath(12, new String[]{item.getCode()}
                        , null, this);
            } else {
                // A cache hit pushes the level at once using item, which is the entry just
                // clicked.
                showSearchResults(searchResult);
            }
        }
    }

    /**
     * Failures the base class does not handle go to handleServiceFailure on the UI thread. They
     * are dropped when no activity is attached, and the method always returns true.
     */
    @Override
    public boolean onServiceFail(ServiceFailure serviceFailure) {
        boolean handled = super.onServiceFail(serviceFailure);

        if (!handled) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> handleServiceFailure(serviceFailure));
            }
        }

        return true;
    }

    /**
     * Dispatches on the request code after the base class has had its turn, and hides the progress
     * view for every code handled here. It always returns true.
     */
    @Override
    public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
        boolean handle = super.onServiceSuccess(serviceSuccess);
        if (!handle) {
            setProgressVisible(false);
            switch (serviceSuccess.getRequest().requestCode) {
                // Main categories: replaces appData.parentCategories, saves one JSON string per
                // category to disk, and resets the level stack to that one list. The disk copy is
                // written before refreshCategoryList may insert the club entry into the same list,
                // so that entry is never saved.
                case 31:
                    setShimmerVisible(false);
                    ClsBaseCategory[] pA = ((ClsCategoryResponse) serviceSuccess.getData()).categories;
                    GGMainApplication.appData.parentCategories = new ArrayList<>();
                    ArrayList<String> catList = new ArrayList<>();
                    for (ClsBaseCategory cat : pA) {
                        GGMainApplication.appData.parentCategories.add(cat);
                        try {
                            // A category Gson cannot serialise is left out of the disk copy but
                            // stays in the shown list.
                            String json = new Gson().toJson(cat);
                            catList.add(json);
                        } catch (Exception e) {

                        }
                    }
                    // Main categories are kept on disk as a fallback when the request fails
                    try {
                        FileStorage.INSTANCE.writeObject("FILE_MAIN_CATEGORIES", catList, getContext());
                    } catch (Exception e) {
                    }
                    // Clearing first keeps the root as the only level; the path is not touched
                    // here.
                    categoriesFragmentData.getListData().getCategoryLists().clear();
                    categoriesFragmentData.getListData().getCategoryLists().add(GGMainApplication.appData.parentCategories);
                    refreshCategoryList();
                    break;
                // Pushes the reply as a new level and pushes item onto the path, then switches the
                // header to the sub-level layout. This is the same work as showSearchResults, but
                // nothing is cached.
                case 32:
                    ArrayList<ClsBaseCategory> categories = new ArrayList<ClsBaseCategory>();
                    java.util.Collections.addAll(categories, ((ClsCategoryResponse) serviceSuccess.getData()).categories);
                    categoryAdapter = new CategoryListAdapter(getActivity(), categories);
                    categoriesLV.setAdapter(categoryAdapter);
                    categoriesLV.setSelectionFromTop(0, 0);
                    categoriesFragmentData.getListData().getCategoryLists().add(categories);
                    categoriesFragmentData.getListData().getCategoryPath().add(item);
                    allItemsTV.setText(this.getString(R.string.filter_all_products));
                    topBar.setVisibility(View.VISIBLE);
                    categoryTitle.setVisibility(View.INVISIBLE);
                    backButton.setVisibility(View.VISIBLE);
                    categoryName.setVisibility(View.VISIBLE);
                    if (!categoriesFragmentData.getListData().getCategoryPath().isEmpty()) {
                        categoryName.setText(categoriesFragmentData.getListData().getCategoryPath().get(categoriesFragmentData.getListData().getCategoryPath().size() - 1).getName());
                    }
                    break;
                // Sub-categories are shown only if no newer click was made and the top level is
                // the same list object as when the request was sent. Example: at level L1 the user
                // clicks X, then goes back to L0 before the reply arrives. The top is now L0, not
                // L1, so nothing is shown, but the reply is still cached under X's code, and a
                // later click on X is served from the cache.
                case 12:
                    // Taken from the request path rather than from item, which may refer to a
                    // later click.
                    String requestedCode = serviceSuccess.getRequest().pathParts[0];
                    if (requestedCode.equals(lastRequestItemCode)
                            && categoriesFragmentData.getListData().getCategoryLists().get(categoriesFragmentData.getListData().getCategoryLists().size() - 1) == pendingRequestLevel) {
                        item = pendingRequestItem;
                        showSearchResults((ClsCategorySearchResponse) serviceSuccess.getData());
                    }
                    // Cached under the code that the request was sent for.
                    AppData.categorySearchCache.put(requestedCode, (ClsCategorySearchResponse) serviceSuccess.getData(), validTime);
                    break;
            }
        }
        return true;
    }

    /**
     * A failed main-category request falls back to the disk copy; any other failure shows the
     * failure's message as a warning.
     */
    private void handleServiceFailure(ServiceFailure serviceFailure) {
        switch (serviceFailure.getRequest().requestCode) {
            case 31:
                loadCachedCategories();
                break;
            default:
                getBaseActivity().getAlertDialogHelper().showWarning(serviceFailure.getMessage());
                break;
        }
    }

    /**
     * Rebuilds appData.parentCategories from the JSON strings saved by the request 31 handler and
     * pushes that list as the root level. If reading or parsing fails, an empty root level is
     * pushed instead, so refreshCategoryList always has a top level to show.
     */
    private void loadCachedCategories() {
        try {
            ArrayList<String> catList = (ArrayList<String>) FileStorage.INSTANCE.readObject("FILE_MAIN_CATEGORIES", getContext());
            categoriesFragmentData.getListData().setCategoryLists(categoriesFragmentData.getListData().getCategoryLists());
            GGMainApplication.appData.parentCategories = new ArrayList<>();
            for (String cl : catList) {
                Gson gson = new Gson();
                // Each saved string is parsed as a ClsBaseCategory.
                GGMainApplication.appData.parentCategories.add(gson.fromJson(cl, ClsBaseCategory.class));
            }
            categoriesFragmentData.getListData().getCategoryLists().add(GGMainApplication.appData.parentCategories);
        } catch (Exception e) {
            categoriesFragmentData.getListData().setCategoryLists(categoriesFragmentData.getListData().getCategoryLists());
            categoriesFragmentData.getListData().getCategoryLists().add(new ArrayList<ClsBaseCategory>());
        }
        refreshCategoryList();
    }

    /**
     * Pushes the response as a new level and item onto the path, then updates the header; item
     * must already hold the category the response belongs to. A null or empty response still
     * pushes an empty level, so the back button can pop it.
     */
    private void showSearchResults(ClsCategorySearchResponse response) {
        ArrayList<ClsBaseCategory> categories = new ArrayList<>();
        if (response.categories != null && response.categories.length > 0) {
            java.util.Collections.addAll(categories, response.categories);
            // Scrolls back to the first row only when there are rows.
            categoriesLV.setSelectionFromTop(0, 0);
        }
        categoriesFragmentData.getListData().getCategoryLists().add(categories);
        categoryAdapter = new CategoryListAdapter(getActivity(), categories);
        categoriesLV.setAdapter(categoryAdapter);
        categoriesFragmentData.getListData().getCategoryPath().add(item);
        allItemsTV.setText(this.getString(R.string.filter_all_products));
        topBar.setVisibility(View.VISIBLE);
        categoryTitle.setVisibility(View.INVISIBLE);
        backButton.setVisibility(View.VISIBLE);
        categoryName.setVisibility(View.VISIBLE);
        if (!categoriesFragmentData.getListData().getCategoryPath().isEmpty()) {
            categoryName.setText(categoriesFragmentData.getListData().getCategoryPath().get(categoriesFragmentData.getListData().getCategoryPath().size() - 1).getName());
        }
    }

    /**
     * Builds the root level only when the state has no level list and leaves existing levels as
     * they are. It reuses appData.parentCategories when that list has entries; otherwise it
     * requests them with code 31, and the root level is added when the reply arrives.
     */
    private void loadCategoriesIfNeeded() {
        if (categoriesFragmentData.getListData().getCategoryLists() == null) {
            ArrayList<ArrayList<ClsBaseCategory>> categoryOrderList = new ArrayList<ArrayList<ClsBaseCategory>>();
            categoriesFragmentData.getListData().setCategoryLists(categoryOrderList);
            if (GGMainApplication.appData.parentCategories == null || GGMainApplication.appData.parentCategories.isEmpty()) {
                requestMainCategories();
            } else {
                categoriesFragmentData.getListData().getCategoryLists().add(GGMainApplication.appData.parentCategories);
                refreshCategoryList();
            }
        }
    }

    /**
     * Shows the shimmer placeholder until the reply, which case 31 in onServiceSuccess hides. Both
     * query flags are sent as the string true.
     */
    private void requestMainCategories() {
        setShimmerVisible(true);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("withDeepest", "true");
        params.put("withCatalog", "true");
        ServiceCaller.requestWithQuery(31, params, null, this);
    }

    /**
     * Shows the top level, adding or removing the club entry at index 0 to match the user's
     * current eligibility. It then sets the header from the path. A null path is created empty and
     * an empty path shows the root title; otherwise item becomes the last path entry and its name
     * is shown.
     */
    private void refreshCategoryList() {
        ArrayList<ClsBaseCategory> categories = categoriesFragmentData.getListData().getCategoryLists().get(categoriesFragmentData.getListData().getCategoryLists().size() - 1);
        // The club entry is shown on top only for eligible users
        if (UserLoginManager.isLoggedIn() && AppConfig.isLoyaltyEnabled() && UserSessionManager.INSTANCE.isLoyalUser()) {
            // The root level is the same list object as appData.parentCategories, so this insert
            // changes that list too. The index 0 check keeps the entry from being added again on
            // later refreshes. An empty level gets no entry.
            if (!categories.isEmpty() && !categories.get(0).isKKProduct) {
                categories.add(0, createKKCategory());
            }
        } else {
            // Removes an entry left by an earlier refresh once the user is no longer eligible.
            if (!categories.isEmpty() && categories.get(0).isKKProduct) {
                categories.remove(0);
            }
        }
        // A new adapter is set so the list reflects any insert or removal above.
        categoryAdapter = new CategoryListAdapter(getActivity(), categories);
        categoriesLV.setAdapter(categoryAdapter);
        if (categoriesFragmentData.getListData().getCategoryPath() == null) {
            ArrayList<ClsBaseCategory> categoryPathList = new ArrayList<ClsBaseCategory>();
            categoriesFragmentData.getListData().setCategoryPath(categoryPathList);
            topBar.setVisibility(View.GONE);
            categoryTitle.setVisibility(View.VISIBLE);
            categoryName.setVisibility(View.INVISIBLE);
            backButton.setVisibility(View.GONE);
        } else if (categoriesFragmentData.getListData().getCategoryPath().isEmpty()) {
            item = null;
            topBar.setVisibility(View.GONE);
            categoryTitle.setVisibility(View.VISIBLE);
            categoryName.setVisibility(View.INVISIBLE);
            backButton.setVisibility(View.GONE);
        } else {
            item = categoriesFragmentData.getListData().getCategoryPath().get(categoriesFragmentData.getListData().getCategoryPath().size() - 1);
            allItemsTV.setText(this.getString(R.string.filter_all_products));
            topBar.setVisibility(View.VISIBLE);
            categoryTitle.setVisibility(View.INVISIBLE);
            backButton.setVisibility(View.VISIBLE);
            categoryName.setVisibility(View.VISIBLE);
            if (item != null) {
                categoryName.setText(item.getName());
            }
        }
    }

    /**
     * Covers sub-category requests, and is hidden again by any success this fragment handles.
     */
    private void setProgressVisible(boolean visible) {
        ggProgressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the club entry. It is marked deepest, so a click on it never requests sub-categories,
     * and isKKProduct sends that click to the configured deep link instead of to product listing.
     */
    private ClsParentCategory createKKCategory() {
        ClsParentCategory category = new ClsParentCategory();
        category.name = "Kazananlar Kul\u00fcb\u00fc'ne \u00d6zel";
        category.code = "";
        category.isKKProduct = true;
        category.count = 0;
        category.deepest = true;

        return category;
    }

    /**
     * Starts or stops the animation together with the visibility, so it does not run while hidden.
     */
    private void setShimmerVisible(boolean visible) {
        if (visible) {
            shimmerFrameLayout.startShimmer();
            shimmerRootView.setVisibility(View.VISIBLE);
        } else {
            shimmerFrameLayout.stopShimmer();
            shimmerRootView.setVisibility(View.GONE);
        }
    }

    // Steps back one category level; returns false when already on the top level
    @Override
    public boolean isHidable() {
        // Levels and path are popped together, which keeps the path one entry shorter than the
        // level stack. Example: with levels [root, A's children] and path [A], one call leaves
        // [root] and an empty path and returns true. A second call returns false and changes
        // nothing.
        boolean cont;
        if (categoriesFragmentData.getListData().getCategoryLists() == null || categoriesFragmentData.getListData().getCategoryLists().isEmpty()) {
            cont = true;
        } else if (categoriesFragmentData.getListData().getCategoryLists().size() == 1) {
            cont = false;
        } else {
            categoriesFragmentData.getListData().getCategoryLists().remove(categoriesFragmentData.getListData().getCategoryLists().size() - 1);
            categoriesFragmentData.getListData().getCategoryPath().remove(categoriesFragmentData.getListData().getCategoryPath().size() - 1);
            categoryAdapter = new CategoryListAdapter(getActivity(), categoriesFragmentData.getListData().getCategoryLists().get(categoriesFragmentData.getListData().getCategoryLists().size() - 1));
            categoriesLV.setAdapter(categoryAdapter);
            cont = true;
        }
        // Refreshes the header from the path in every case, including when nothing was popped.
        if (categoriesFragmentData.getListData().getCategoryPath() != null) {
            if (categoriesFragmentData.getListData().getCategoryPath().isEmpty()) {
                item = null;
                topBar.setVisibility(View.GONE);
                categoryTitle.setVisibility(View.VISIBLE);
                categoryName.setVisibility(View.INVISIBLE);
                backButton.setVisibility(View.GONE);
            } else {
                item = categoriesFragmentData.getListData().getCategoryPath().get(categoriesFragmentData.getListData().getCategoryPath().size() - 1);
                allItemsTV.setText(this.getString(R.string.filter_all_products));
                topBar.setVisibility(View.VISIBLE);
                categoryTitle.setVisibility(View.INVISIBLE);
                backButton.setVisibility(View.VISIBLE);
                categoryName.setVisibility(View.VISIBLE);
                if (item != null) {
                    categoryName.setText(item.getName());
                }
            }
        }

        return cont;
    }

    /**
     * The fragment draws its own app bar, in line with initViews hiding the action bar.
     */
    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public int getTitleResId() {
        return R.string.categoriesTitle;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fr_categories;
    }

    /**
     * Hides the action bar again when this fragment becomes the one shown.
     */
    @Override
    public void onHidableReady() {
        super.onHidableReady();
        initViews();
    }
}
