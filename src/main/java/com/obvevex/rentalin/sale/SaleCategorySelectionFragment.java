/*
 * Drives a drill-down list in which the user picks a sale category one level at a time, keeping
 * all progress in the shared ProductFormState. The form's categoryTree holds one list per level
 * shown, its categories list holds the chosen path, and categoryPath is a stack of clicked
 * positions used to restore scroll and selection. The top level comes from the app-wide
 * parentCategories cache, from a network request, or, if that request fails, from a JSON copy in
 * file storage. A non-deepest category triggers a request for its children, which arrive in
 * onServiceSuccess and are pushed as a new level. Choosing a final category writes its code into
 * the insert request and pops this fragment. A category found in the no-cargo list is refused with
 * a toast. Back removes one level, or leaves the screen from the top level.
 */
package com.obvevex.rentalin.sale;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.google.gson.Gson;
import com.obvevex.connection.responseclasses.ClsBaseCategory;
import com.obvevex.connection.responseclasses.ClsCategoryResponse;
import com.obvevex.connection.responseclasses.ClsCategorySearchResponse;
import com.obvevex.connection.responseclasses.ClsGetNoCargoCategoriesResponse;
import com.obvevex.connection.responseclasses.ClsParentCategory;
import com.obvevex.connection.responseclasses.ClsSearchCategory;
import com.obvevex.rentalin.listadapters.CategoryListAdapter2;
import com.v2.base.GGBaseActivity;

import app.elmemex.ProductFormState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Stack;

import service.ServiceFailure;
import service.ServiceSuccess;
import service.ServiceCaller;

import app.FileStorage;

/**
 * Lets the user pick a category for a sale listing, level by level.
 */
public class SaleCategorySelectionFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * Tag passed to the lifecycle log in onResume.
     */
    private static final String   TAG                         = "RentaLinAPP";

    // CONNECTION REQUEST CODES
    public static final int       REQUEST_GET_PARENT_CATEGORY = 31;
    /**
     * These request codes select the branch taken in the onServiceSuccess and onServiceFail
     * switches.
     */
    public static final int       REQUEST_GET_SUB_CATEGORIES  = 32;
    protected static final int    REQUEST_GET_SEARCH_CATEGORY = 12;
    public static final int       REQUEST_GET_NOCARGO_LABEL   = 186;

    // Android Objects
    private TextView              allItemsText;
    private LinearLayout          topBar;
    private ListView              categoryList;
    private CategoryListAdapter2  categoryAdapter;
    /**
     * The category most recently clicked, or restored from the end of the chosen path.
     * selectSearchCategory reads it, and the sub-level response appends it to the path.
     */
    private ClsBaseCategory       selectedCategory;

    private ProductFormState              saleData;
    /**
     * In the shown code, mode is read only by onBackPressed: a value of 1 clears the category
     * code, specs and product name when the user leaves from the top level.
     */
    private int                   mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Opens category selection page.
     * @param activity
     *            host activity
     */
    private void showCategories(GGBaseActivity activity) {
        showFragment(true, activity);
    }

    /**
     * Provides category selection page for new items to be registered or relisted.
     *
     * @param data
     *            data
     * @param mode
     *            mode
     * @return SaleCategorySelectionFragment
     */
    public static SaleCategorySelectionFragment newInstance(ProductFormState data, int mode, GGBaseActivity activity){
        SaleCategorySelectionFragment fragment = new SaleCategorySelectionFragment();
        fragment.setMode(mode);
        fragment.saleData = data;
        fragment.setFragmentStartTransaction(data.getListingDays());
        fragment.showCategories(activity);
        return fragment;
    }

    @Override
    public boolean onServiceFail(final ServiceFailure sc) {
        // The base class gets the first chance to handle the failure; the handling below runs on
        // the UI thread. If the no-cargo list fails to load, selection still goes ahead with that
        // list null, so no code is refused.
        if (!super.onServiceFail(sc)) {
            this.getActivity().runOnUiThread(() -> {
                switch (sc.getRequest().requestCode) {
                    case REQUEST_GET_PARENT_CATEGORY:

                        loadCachedCategories();

                        break;
                    case REQUEST_GET_NOCARGO_LABEL:

                        selectSearchCategory();

                        break;
                    default:
                        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(sc.getMessage());
                        break;
                }
            });
        }
        // Always returns true, so the failure counts as handled either way.
        return true;
    }

    /**
     * On Back Clicked
     * @param v v
     */
    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Restores the main categories from local storage.
     */
    private void loadCachedCategories() {
        try {
            // load user categories from the FileStorage
            ArrayList<String> list = (ArrayList<String>) FileStorage.INSTANCE.readObject(
                    "FILE_MAIN_CATEGORIES", this.getContext());

            // The tree is reset to exactly one level, the top level, before it is rebuilt.
            saleData.setCategoryTree(new ArrayList<>());

            GGMainApplication.appData.parentCategories = new ArrayList<>();
            for (String obj : list) {
                Gson gson = new Gson();
                GGMainApplication.appData.parentCategories.add(gson.fromJson(
                        obj, ClsBaseCategory.class));
            }

            saleData.getCategoryTree().add(GGMainApplication.appData.parentCategories);
            clearSelection(GGMainApplication.appData.parentCategories);
        }
        catch (Exception e) {
            // On any failure, such as a missing file or a null list making the loop throw, the
            // tree becomes a single empty level. This keeps refreshList from indexing into an
            // empty tree.
            saleData.setCategoryTree(new ArrayList<>());

            saleData.getCategoryTree().add(new ArrayList<>());
            if (GGMainApplication.appData.parentCategories != null) {
                clearSelection(GGMainApplication.appData.parentCategories);
            }
        }

        refreshList();
    }

    private void popBackStack() {

        // Pops only when there is an entry, so the call is a no-op on an empty back stack.
        final int _count = this.getFragmentManager().getBackStackEntryCount();
        if (_count > 0) {
            this.getFragmentManager().popBackStack();
        }
    }

    /**
     * Drops the first entry of the current level when it is flagged with
     * ClsBaseCategory#isKKProduct.
     */
    private void removeLoadingPlaceholder() {
        // The checks run in order, ruling out an empty tree, a null last level and an empty last
        // level before get(0) is reached.
        if (!saleData.getCategoryTree().isEmpty()
                && saleData.getCategoryTree().get(saleData.getCategoryTree().size() - 1) != null
                && !saleData.getCategoryTree().get(saleData.getCategoryTree().size() - 1).isEmpty()
                && saleData.getCategoryTree().get(saleData.getCategoryTree().size() - 1).get(0).isKKProduct) {
            saleData.getCategoryTree().get(saleData.getCategoryTree().size() - 1).remove(0);
        }
    }

    /**
     * Request for main categories.
     *
     */
    private void fetchMainCategories() {
        // Shows a blocking progress indicator, which onServiceSuccess dismisses.
        createFullConnectionProgressOnUiThread(getBaseActivity());

        HashMap<String, String> baseParams = new HashMap<>();
        baseParams.put("withDeepest", "true");
        baseParams.put("withCatalog", "true");

        ServiceCaller.requestWithQuery(REQUEST_GET_PARENT_CATEGORY, baseParams, null, this);
    }

    /**
     * Rebuilds the adapter from the deepest loaded level and updates the top bar
     * and the scroll position.
     */
    private void refreshList() {

        removeLoadingPlaceholder();

        // Builds the adapter from the deepest level, so the tree must hold at least one level when
        // this is called.
        categoryAdapter = new CategoryListAdapter2(getActivity(), saleData.getCategoryTree().get(saleData.getCategoryTree().size() - 1));
        categoryList.setAdapter(categoryAdapter);

        // A null path is replaced by an empty list, so later code can call add and clear on it
        // without checking.
        if (saleData.getCategories() == null) {
            saleData.setCategories(new ArrayList<>());

            topBar.setVisibility(View.GONE);
        }
        else if (saleData.getCategories().size() == 0) {
            selectedCategory = null;

            topBar.setVisibility(View.GONE);
        }
        else {
            // The last entry of the chosen path gets its selected flag set and its name shown in
            // the top bar.
            ClsBaseCategory category =
                    saleData.getCategories().get(saleData.getCategories().size() - 1);

            if (category == null) {
                selectedCategory = null;

                topBar.setVisibility(View.GONE);
            }
            else {
                category.setSelected(true);

                selectedCategory = category;

                allItemsText.setText(category.getName());

                topBar.setVisibility(View.VISIBLE);
            }
        }

        // A stored position is popped and scrolled to, so each position is used once. For example,
        // a path stack [2, 5] scrolls to row 5 and leaves [2].
        if (saleData.getCategoryPath() == null || saleData.getCategoryPath().size() == 0) {

            saleData.setCategoryPath(new Stack<>());
        }
        else {
            int _pos = saleData.getCategoryPath().pop();
            categoryList.setSelectionFromTop(_pos, 0);
        }
    }

    /**
     * Clears the selected flag of every category in the list.
     * @param categories categories
     */
    public static void clearSelection(ArrayList<ClsBaseCategory> categories) {
        for (int i = 0; i < categories.size(); i++) {
            categories.get(i).setSelected(false);
        }
    }

    /**
     * selectedCategory must be a ClsSearchCategory here. A deep category finishes the selection
     * unless its code is in noCargoCategories; otherwise the next level is requested. A null
     * noCargoCategories list refuses no code.
     */
    private void selectSearchCategory() {
        boolean isCategoryAdded = false;

        if (((ClsSearchCategory) selectedCategory).isDeep) {
            if (GGMainApplication.appData.noCargoCategories != null) {
                for (String item : GGMainApplication.appData.noCargoCategories) {
                    if (item.equals(selectedCategory.getCode())) {
                        isCategoryAdded = true;
                        break;
                    }
                }
            }

            if (!isCategoryAdded) {
                if (GGMainApplication.appData.noCargoCategories != null) {
                    for (String s : GGMainApplication.appData.noCargoCategories) {
                        if (s.equals(selectedCategory.getCode())) {
                            isCategoryAdded = true;
                            break;
                        }
                    }
                }
                if (!isCategoryAdded) {
                    selectedCategory.setSelected(true);

                    // Changing the category clears the specs on both the insert request and the
                    // form state.
                    saleData.getInsertRequest().categoryCode = selectedCategory.getCode();
                    saleData.getInsertRequest().specs = null;
                    if (saleData != null) {
                        saleData.setProductName(selectedCategory.getName());
                    }
                    if (saleData.getProductDetail() != null) {
                        saleData.getProductDetail().product.categoryName = selectedCategory.getName();
                    }

                    saleData.setSpecs(null);

                    // Leaves the category screen once the final category is recorded.
                    popBackStack();
                }
                else {
                    Toast.makeText(getActivity(), getString(R.string.saleCategoriesWarning), Toast.LENGTH_LONG).show();
                }
            }
            else {
                Toast.makeText(getActivity(), getString(R.string.saleCategoriesWarning), Toast.LENGTH_LONG).show();
            }
        }
        else {
            if (GGMainApplication.appData.noCargoCategories != null) {
                for (String item : GGMainApplication.appData.noCargoCategories) {
                    if (item.equals(selectedCategory.getCode())) {
                        isCategoryAdded = true;
                        break;
                    }
                }
            }
            if (!isCategoryAdded) {
                selectedCategory.setSelected(true);

                createCancelableConnectionProgressOnUiThread(getBaseActivity());

                // The category code is sent as a path segment; the REQUEST_GET_SEARCH_CATEGORY
                // success branch pushes the returned children as a new level.
                ServiceCaller.requestWithPath(REQUEST_GET_SEARCH_CATEGORY,
                                new String[] {selectedCategory.getCode()},
                                null,
                                this);
            }
            else {
                Toast.makeText(getActivity(), getString(R.string.saleCategoriesWarning), Toast.LENGTH_LONG).show();
            }
        }
    }

    public void reportScreenState() {
        // Sends a state event whose name is built from the listing-form and select-category
        // constants.
        Reporter.report(new ReporterData<>()
                .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                .addData(ReporterCommonTypes.REPORTING_NAME,
                        String.format(ReportingConstants.FORMAT_x, ReportingConstants.LISTING_FORM,
                                ReportingConstants.SELECT_CATEGORY))
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.LISTING_FORM));
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Replaces the action bar title with a custom layout whose back button goes to onBackClicked
     * and whose title comes from getTitleResId. It runs from onCreateView and from
     * onFragmentShown, so the bar is set up again whenever the fragment returns.
     */
    @Override
    public void initViews() {

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title_and_back);

        ((AppCompatActivity) getActivity())
        .getSupportActionBar()
        .getCustomView()
        .findViewById(R.id.backButton)
        .setOnClickListener(v -> SaleCategorySelectionFragment.this.onBackClicked(v));

        ((TextView) ((AppCompatActivity) getActivity())
        .getSupportActionBar()
        .getCustomView()
        .findViewById(R.id.actionTitleTV))
        .setText(getTitleResId());

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The views below are looked up in fragmentContent after the base call.
        super.onCreateView(inflater, container, savedInstanceState);

        // Records this fragment in a static field of the main activity.
        GGMainActivity.activeFragment = SaleCategorySelectionFragment.this;

        categoryList = (ListView) fragmentContent.findViewById(R.id.saleCategoriesLV);
        categoryList.setOnItemClickListener(this);

        allItemsText = (TextView) fragmentContent.findViewById(R.id.saleCategoriesAllItemsTV);
        topBar = (LinearLayout) fragmentContent.findViewById(R.id.saleCategoriesTopBar);

        // First entry: use the cached top level if there is one, otherwise fetch it. If a tree
        // already exists, it is redrawn as it stands.
        if(saleData.getCategoryTree() == null) {
            saleData.setCategoryTree(new ArrayList<>());
            if(GGMainApplication.appData.parentCategories == null ||
                    GGMainApplication.appData.parentCategories.isEmpty()) {

                fetchMainCategories();
            }
            else {
                // The tree holds the same list object as the app-wide cache, so selection flags
                // set on this level also change the cache; clearSelection resets flags left over
                // from earlier use.
                saleData.getCategoryTree().add(GGMainApplication.appData.parentCategories);

                clearSelection(GGMainApplication.appData.parentCategories);

                refreshList();
            }
        }
        else {
            refreshList();
        }

        setupActionBar();
        initViews();

        return fragmentContent;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Any click marks the listing as not sellable.
        saleData.setSellable(false);

        // A pick at the top level starts the chosen path anew.
        if (saleData.getCategoryTree().size() == 1) {
            saleData.getCategories().clear();
        }

        if (saleData.getCategoryTree() != null) {
            try {
                clearSelection(saleData.getCategoryTree().get(saleData.getCategoryTree().size() - 1));
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The clicked item comes from the adapter, which always holds the deepest level.
        selectedCategory = categoryAdapter.getItem(position);

        // The clicked row is remembered so refreshList can scroll back to it and onBackPressed can
        // restore its selection. For example, clicking row 4 at the top pushes 4.
        saleData.getCategoryPath().push(position);

        if (selectedCategory instanceof ClsParentCategory) {

            // A deepest parent category has no children, so the selection ends here; any other
            // parent category has its children requested.
            if (((ClsParentCategory) selectedCategory).deepest) {
                selectedCategory.setSelected(true);

                saleData.getInsertRequest().categoryCode = selectedCategory.getCode();
                saleData.getInsertRequest().specs = null;
                // A top-level category without sub-categories is the first category of its own
                // path, which the sale form shows.
                if (saleData.getCategoryTree().size() == 1) {
                    saleData.getCategories().add(selectedCategory);
                }
                if (saleData != null) {
                    saleData.setProductName(selectedCategory.getName());
                    saleData.setSpecs(null);
                }

                // Closes the screen once the final category is stored.
                popBackStack();
            }
            else {
                selectedCategory.setSelected(true);

                createCancelableConnectionProgressOnUiThread(getBaseActivity());

                ServiceCaller.requestWithPath(REQUEST_GET_SEARCH_CATEGORY,
                                new String[] {selectedCategory.getCode()},
                                null,
                                this);
            }
        }
        else if (selectedCategory instanceof ClsSearchCategory) {

            // The no-cargo list is loaded once per app run; its success handler then continues
            // with selectSearchCategory.
            if (GGMainApplication.appData.noCargoCategories == null) {
                ServiceCaller.requestBare(REQUEST_GET_NOCARGO_LABEL, this);
            }
            else {
                selectSearchCategory();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GGMainApplication.logLifecycle(TAG, "SaleCategorySelectionFragment onResume() is called.");
        reportScreenState();
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess cs) {

        // Only responses the base class does not handle reach the switch below.
        if (!super.onServiceSuccess(cs)) {

            dismissConnectionProgressOnUiThread(getBaseActivity());

            switch (cs.getRequest().requestCode) {
                case REQUEST_GET_SEARCH_CATEGORY:

                    dismissConnectionProgressOnUiThread(getBaseActivity());

                    ArrayList<ClsBaseCategory> categoryList =
                            new ArrayList<>();

                    // Copies the response array into a new list before it becomes a level.
                    Collections.addAll(categoryList,
                            ((ClsCategorySearchResponse) cs.getData()).categories);

                    clearSelection(categoryList);

                    categoryAdapter.setCategories(categoryList);

                    // Scrolls to the first row for the newly shown level.
                    this.categoryList.setSelectionFromTop(0, 0);

                    // The tree gains a level and the path gains selectedCategory together;
                    // onBackPressed removes one of each.
                    saleData.getCategoryTree().add(categoryList);
                    saleData.getCategories().add(selectedCategory);

                    allItemsText.setText(saleData
                            .getCategories()
                            .get(saleData.getCategories().size() - 1).getName());
                    topBar.setVisibility(View.VISIBLE);

                    break;

                case REQUEST_GET_PARENT_CATEGORY:
                    // Rebuilds the app-wide cache and saves each category as JSON under
                    // FILE_MAIN_CATEGORIES for loadCachedCategories. Failures while serializing or
                    // writing are ignored.
                    GGMainApplication.appData.parentCategories = new ArrayList<>();

                    ArrayList<String> mainCategories = new ArrayList<>();
                    for (ClsParentCategory category :
                            ((ClsCategoryResponse) cs.getData()).categories) {
                        GGMainApplication.appData.parentCategories.add(category);

                        try {
                            Gson gson = new Gson();
                            mainCategories.add(gson.toJson(category));
                        }
                        catch (Exception e) { }
                    }

                    try {
                        FileStorage.INSTANCE.writeObject(
                                "FILE_MAIN_CATEGORIES", mainCategories, getContext());
                    }
                    catch (Exception e) { }

                    // Adds the fetched top level and redraws through refreshList.
                    saleData.getCategoryTree().add(GGMainApplication.appData.parentCategories);
                    refreshList();

                    break;

                // Handled like a search-category response, but the flags of the new level are not
                // cleared.
                case REQUEST_GET_SUB_CATEGORIES:
                    ArrayList<ClsBaseCategory> baseCategoryList =
                            new ArrayList<>();

                    Collections.addAll(baseCategoryList,
                            ((ClsCategoryResponse) cs.getData()).categories);

                    categoryAdapter.setCategories(baseCategoryList);

                    this.categoryList.setSelectionFromTop(0, 0);

                    saleData.getCategoryTree().add(baseCategoryList);
                    saleData.getCategories().add(selectedCategory);

                    allItemsText.setText(saleData
                            .getCategories()
                            .get(saleData.getCategories().size() - 1).getName());
                    topBar.setVisibility(View.VISIBLE);

                    break;

                case REQUEST_GET_NOCARGO_LABEL:

                    // Caches the no-cargo list app-wide, then continues the selection that was
                    // waiting for it.
                    GGMainApplication.appData.noCargoCategories =
                            ((ClsGetNoCargoCategoriesResponse) cs.getData()).categories;

                    selectSearchCategory();

                    break;
            }
        }

        // Always returns true, so every response counts as handled.
        return true;
    }

    @Override
    public boolean onBackPressed() {
        int mode = this.mode;
        if (saleData.getCategoryTree() != null && saleData.getCategoryTree().size() > 0) {
            // At the top level, back clears the flags and, in mode 1, the chosen code and name.
            // The position stack is set to null so the next refreshList starts a new one, and then
            // the fragment is popped.
            if (saleData.getCategoryTree().size() == 1) {
                clearSelection(saleData.getCategoryTree().get(0));

                if (mode == 1) {
                    saleData.getInsertRequest().categoryCode = null;
                    saleData.getInsertRequest().specs = null;
                    if (saleData != null) {
                        saleData.setProductName("");
                    }
                }

                saleData.setCategoryPath(null);

                if (this.getFragmentManager().getBackStackEntryCount() > 0) {
                    this.getFragmentManager().popBackStack();
                }
            }
            else {

                // Below the top level, back drops the last level and the last path entry. It then
                // reselects the row clicked to get here: for example, stack [3] selects row 3 of
                // the level now shown.
                saleData.getCategoryTree().remove(saleData.getCategoryTree().size() - 1);
                saleData.getCategories().remove(saleData.getCategories().size() - 1);

                try {
                    restoreSelection(saleData.getCategoryPath().pop(),
                            saleData.getCategoryTree().get(saleData.getCategoryTree().size() - 1));

                    removeLoadingPlaceholder();

                    categoryAdapter.setCategories(saleData
                            .getCategoryTree().get(saleData.getCategoryTree().size() - 1));
                }
                catch (Exception e) {
                    // If restoring fails, for example because popping an empty or null stack
                    // throws, the adapter falls back to the top level.
                    try {

                        removeLoadingPlaceholder();

                        categoryAdapter.setCategories(saleData.getCategoryTree().get(0));
                    }
                    catch (Exception e2) {
                    }
                }
            }
        }

        // Updates the top bar from what remains of the chosen path.
        if (saleData.getCategories() != null) {
            if (saleData.getCategories().size() == 0) {
                selectedCategory = null;

                topBar.setVisibility(View.GONE);
            }
            else {
                saleData.getCategories()
                        .get(saleData.getCategories().size() - 1).setSelected(true);
                selectedCategory = saleData.getCategories().get(saleData.getCategories().size() - 1);

                allItemsText.setText(selectedCategory.getName());

                topBar.setVisibility(View.VISIBLE);
            }
        }

        // Always returns true, marking the back press as handled here.
        return true;
    }

    @Override
    public void onFragmentShown() {
        super.onFragmentShown();
        initViews();
    }

    /**
     * Marks only the category at the given position as selected.
     * @param position
     *            position to select
     * @param list
     *            categories of the current level
     */
    public void restoreSelection(int position, ArrayList<ClsBaseCategory> list) {
        // Marks only the item at the given position as selected. A position outside the list
        // leaves every item unselected.
        for (int i = 0; i < list.size(); i++) {

            if (i == position) {
                list.get(i).setSelected(true);
            }
            else {
                list.get(i).setSelected(false);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sale_categories_fragment;
    }

    @Override
    public int getTitleResId() {
        return R.string.categorySelectionTitle;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }
}
