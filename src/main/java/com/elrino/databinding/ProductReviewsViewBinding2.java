/*
 * Binds a ProductReviewsViewModel to the product reviews screen: eleven click callbacks and one
 * checked-change callback forward user actions to the view model, while two LiveData values drive
 * the sort button's text and the visibility of the rate-filter group. Each star row has a text
 * view and a progress bar that both apply the same rating filter; for example, ids 5 and 6 both
 * call filterByRate(3). Dirty bits are 0x1 for sortTitleId, 0x2 for showRateFilter, 0x4 for a new
 * view model and 0x8 for full invalidation. executeBindings refreshes only the parts whose masks
 * overlap the bits taken.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import com.elrino.R;
import com.elrino.generated.callback.CheckedChangeCallback;
import com.elrino.generated.callback.ClickCallback;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.productdetail.reviewsview.StarView;

public class ProductReviewsViewBinding2 extends ProductReviewsViewBinding implements ClickCallback.ClickListener, CheckedChangeCallback.CheckedChangeListener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Seventeen views are found by id into slots 14 to 30; slots 1 to 13 are tagged views and slot
     * 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;

    /**
     * Pending work as a bit set, read and written while synchronized on this binding: 0x1
     * sortTitleId, 0x2 showRateFilter, 0x4 view model replaced, 0x8 full invalidation.
     */
    private long mDirtyFlags;

    private final CoordinatorLayout coordinatorLayout;

    /**
     * Group whose visibility follows showRateFilter.
     */
    private final Group groupView;

    /**
     * Each listener is created once in the constructor and never replaced; it carries its own id
     * so notifyClick can tell which view fired.
     */
    private final View.OnClickListener pgTwoStarListener;

    private final android.view.View.OnClickListener tvTwoStarListener;

    private final android.view.View.OnClickListener tvFourStarListener;

    /**
     * The only checked-change callback, id 11, so notifyCheckedChanged has no need to look at the
     * id.
     */
    private final CompoundButton.OnCheckedChangeListener cbCommentSortOnlyBuyersListener;

    private final android.view.View.OnClickListener tvOneStarListener;

    private final android.view.View.OnClickListener pgFourStarListener;
    /**
     * Id 12, the sort button, which calls updateSearchText rather than a rate filter.
     */
    private final android.view.View.OnClickListener btnSortCommentListener;

    private final android.view.View.OnClickListener pgOneStarListener;

    private final View.OnClickListener tvThreeStarListener;

    private final View.OnClickListener tvFiveStarListener;

    private final View.OnClickListener pgThreeStarListener;

    private final View.OnClickListener pbFiveStarListener;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 14);
        viewsWithIds.put(R.id.constraintLayout, 15);
        viewsWithIds.put(R.id.iv_product, 16);
        viewsWithIds.put(R.id.tv_product_title, 17);
        viewsWithIds.put(R.id.tv_avarage_point, 18);
        viewsWithIds.put(R.id.starView, 19);
        viewsWithIds.put(R.id.tv_total_reviews, 20);
        viewsWithIds.put(R.id.btn_make_review, 21);
        viewsWithIds.put(R.id.cl_filter, 22);
        viewsWithIds.put(R.id.tv_review_filter_title, 23);
        viewsWithIds.put(R.id.tv_five_star_count, 24);
        viewsWithIds.put(R.id.tv_four_star_count, 25);
        viewsWithIds.put(R.id.tV_three_star_count, 26);
        viewsWithIds.put(R.id.tv_two_star_count, 27);
        viewsWithIds.put(R.id.tv_one_star_count, 28);
        viewsWithIds.put(R.id.tv_featured_reviews_title, 29);
        viewsWithIds.put(R.id.rv_reviews, 30);
    }

    public ProductReviewsViewBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirty-one slots, matching indexes 0 through 30 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includedLayouts, viewsWithIds));
    }

    private ProductReviewsViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 holds sortTitleId and slot 1
        // showRateFilter.
        super(bindingComponent, root, 2
                , (GGButton) bindings[21], (GGButton) bindings[12], (GGCheckBox) bindings[11], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[15], (ImageView) bindings[16], (ProgressBar) bindings[2], (ProgressBar) bindings[4], (ProgressBar) bindings[10], (ProgressBar) bindings[6], (ProgressBar) bindings[8], (RecyclerView) bindings[30], (StarView) bindings[19], (GGTextView) bindings[26], (GGTextView) bindings[18], (GGTextView) bindings[29], (GGTextView) bindings[1], (GGTextView) bindings[24], (GGTextView) bindings[3], (GGTextView) bindings[25], (GGTextView) bindings[9], (GGTextView) bindings[28], (GGTextView) bindings[17], (GGTextView) bindings[23], (GGTextView) bindings[5], (GGTextView) bindings[14], (GGTextView) bindings[20], (GGTextView) bindings[7], (GGTextView) bindings[27]);
        // -1 marks every bit until invalidateAll narrows it to 0x8.
        this.mDirtyFlags = -1;
        // These views were found through their tags by mapBindings; the tags are cleared once the
        // references are held.
        this.btnSortComment.setTag(null);
        this.cbCommentSortOnlyBuyers.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.groupView = (Group) bindings[13];
        this.groupView.setTag(null);
        this.pbFiveStar.setTag(null);
        this.pgFourStar.setTag(null);
        this.pgOneStar.setTag(null);
        this.pgThreeStar.setTag(null);
        this.pgTwoStar.setTag(null);
        this.tvFiveStar.setTag(null);
        this.tvFourStar.setTag(null);
        this.tvOneStar.setTag(null);
        this.tvThreeStar.setTag(null);
        this.tvTwoStar.setTag(null);
        setRootTag(root);
        // Listeners must exist before invalidateAll below, since the first executeBindings
        // attaches them under bit 0x8.
        this.pgTwoStarListener = new ClickCallback(this, 8);
        this.tvTwoStarListener = new ClickCallback(this, 7);
        this.tvFourStarListener = new ClickCallback(this, 3);
        this.cbCommentSortOnlyBuyersListener = new CheckedChangeCallback(this, 11);
        this.tvOneStarListener = new ClickCallback(this, 9);
        this.pgFourStarListener = new ClickCallback(this, 4);
        this.btnSortCommentListener = new ClickCallback(this, 12);
        this.pgOneStarListener = new ClickCallback(this, 10);
        this.tvThreeStarListener = new ClickCallback(this, 5);
        this.tvFiveStarListener = new ClickCallback(this, 1);
        this.pgThreeStarListener = new ClickCallback(this, 6);
        this.pbFiveStarListener = new ClickCallback(this, 2);
        // Schedules the first pass with bit 0x8, the only bit that attaches listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone meets all three masks 0xd, 0xe and 0x8 in
            // executeBindings.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls in executeBindings, whatever
        // the handler names say.
        switch (localFieldId) {
            case 0:
                return onReviewCountChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onOnlyBuyersChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Handles slot 0, the sortTitleId LiveData; only fieldId 0 sets bit 0x1 and returns true to
     * request a rebind.
     */
    private boolean onReviewCountChanged(androidx.lifecycle.LiveData<Integer> ReviewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, the showRateFilter LiveData; only fieldId 0 sets bit 0x2.
     */
    private boolean onOnlyBuyersChanged(androidx.lifecycle.MutableLiveData<Boolean> OnlyBuyers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void notifyClick(int callbackId, android.view.View view) {

        // Ids pair the text view and progress bar of each star row: 1 and 2 filter by 5, 3 and 4
        // by 4, 5 and 6 by 3, 7 and 8 by 2, 9 and 10 by 1, and 12 is the sort button. Id 11 never
        // arrives here because it belongs to the checked-change callback.
        switch (callbackId) {
            // Five-star text view.
            case 1: {
                    // localize variables for thread safety
                    // viewModel
                    com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    // The view model is read when the click happens, so a model set after the
                    // listeners were attached is used without reattaching; with no model set, the
                    // click does nothing.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel.filterByRate(5);
                    }
                    break;
                }
            // Five-star progress bar, same filter as its text view.
            case 2: {
                    // localize variables for thread safety
                    // viewModel
                    com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel.filterByRate(5);
                    }
                    break;
                }
            // Four-star text view.
            case 3: {
                    // localize variables for thread safety
                    // viewModel
                    com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel.filterByRate(4);
                    }
                    break;
                }
            // Four-star progress bar.
            case 4: {
                    // localize variables for thread safety
                    // viewModel
                    com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel.filterByRate(4);
                    }
                    break;
                }
            // Three-star text view.
            case 5: {
                    // localize variables for thread safety
                    // viewModel
                    com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel.filterByRate(3);
                    }
                    break;
                }
            // Three-star progress bar.
            case 6: {
                    // localize variables for thread safety
                    // viewModel
                    com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel.filterByRate(3);
                    }
                    break;
                }
            // Two-star text view.
            case 7: {
                    // localize variables for thread safety
                    // viewModel
                    com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel.filterByRate(2);
                    }
                    break;
                }
            // Two-star progress bar.
            case 8: {
                    // localize variables for thread safety
                    // viewModel
                    com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel.filterByRate(2);
                    }
                    break;
                }
            // One-star text view.
            case 9: {
                    // localize variables for thread safety
                    // viewModel
                    com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel.filterByRate(1);
                    }
                    break;
                }
            // One-star progress bar.
            case 10: {
                    // localize variables for thread safety
                    // viewModel
                    com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel.filterByRate(1);
                    }
                    break;
                }
            // Sort button; no case 11, since that id is the buyers checkbox and is delivered to
            // notifyCheckedChanged.
            case 12: {
                    // localize variables for thread safety
                    // viewModel
                    com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);

                    if (viewModelJavaLangObjectNull) {
                        viewModel.updateSearchText();
                    }
                    break;
                }
        }

    }

    @Override
    public final void notifyCheckedChanged(int callbackId, android.widget.CompoundButton buttonView, boolean isChecked) {

        // localize variables for thread safety
        // viewModel
        com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // As with clicks, the model is read at event time and a missing model makes the change a
        // no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The checkbox state is passed straight through; nothing in this binding writes a
            // checked state back to the checkbox.
            viewModel.setBuyerFilter(isChecked);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 81 is the id of the view model variable; setVm is the only variable this binding
        // accepts.
        if (81 == variableId) {
            setVm((com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 re-reads both LiveData values but does not reattach listeners, which read
            // mViewModel at event time anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a change during this pass
            // sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        boolean viewModelShowRateFilter = false;
        java.lang.Integer ViewModelSortTitleIdQValue = null;
        androidx.lifecycle.LiveData<Integer> ViewModelSortTitleId = null;
        androidx.lifecycle.LiveData<Boolean> ViewModelShowRateFilter = null;
        com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel viewModel = mViewModel;
        java.lang.Boolean ViewModelShowRateFilterQValue = null;

        // 0xf is any bit; the two inner masks decide which LiveData is actually read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 or 0x8: a sortTitleId change, a new view model or full invalidation;
            // a showRateFilter change alone skips this read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.sortTitleId
                        ViewModelSortTitleId = viewModel.getSortTitleId();
                    }
                    // Re-registers slot 0 on the current LiveData, or drops it when null, so later
                    // emissions come back through onFieldChange.
                    updateLiveDataRegistration(0, ViewModelSortTitleId);


                    if (ViewModelSortTitleId != null) {
                        // read ViewModel.sortTitleId.getValue()
                        ViewModelSortTitleIdQValue = ViewModelSortTitleId.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 or 0x8: a showRateFilter change, a new view model or full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showRateFilter
                        ViewModelShowRateFilter = viewModel.getShowRateFilter();
                    }
                    // Registers slot 1, whose changes are handled by onOnlyBuyersChanged; null
                    // again drops any earlier registration.
                    updateLiveDataRegistration(1, ViewModelShowRateFilter);


                    if (ViewModelShowRateFilter != null) {
                        // read ViewModel.showRateFilter.getValue()
                        ViewModelShowRateFilterQValue = ViewModelShowRateFilter.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showRateFilter.getValue())
                viewModelShowRateFilter = ViewDataBinding.safeUnbox(ViewModelShowRateFilterQValue);
            }
        }
        // Listeners are attached only under 0x8; they never change, so the other bits leave them
        // in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSortComment.setOnClickListener(this.btnSortCommentListener);
            // The checkbox gets its listener through the adapter; the null third argument means no
            // attribute-change listener is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCommentSortOnlyBuyers, this.cbCommentSortOnlyBuyersListener, null);
            this.pbFiveStar.setOnClickListener(this.pbFiveStarListener);
            this.pgFourStar.setOnClickListener(this.pgFourStarListener);
            this.pgOneStar.setOnClickListener(this.pgOneStarListener);
            this.pgThreeStar.setOnClickListener(this.pgThreeStarListener);
            this.pgTwoStar.setOnClickListener(this.pgTwoStarListener);
            this.tvFiveStar.setOnClickListener(this.tvFiveStarListener);
            this.tvFourStar.setOnClickListener(this.tvFourStarListener);
            this.tvOneStar.setOnClickListener(this.tvOneStarListener);
            this.tvThreeStar.setOnClickListener(this.tvThreeStarListener);
            this.tvTwoStar.setOnClickListener(this.tvTwoStarListener);
        }
        // Example: a sortTitleId emission leaves flags 0x1; 0x1 & 0xd is nonzero while 0x1 & 0xe
        // and 0x1 & 0x8 are zero, so only the sort button text changes.
        if ((dirtyFlags & 0xdL) != 0) {

            // The resource id may be null when the view model, its LiveData or its value is
            // missing; it is passed on as it is.
            TextViewBindingsKt.setTextResource(this.btnSortComment, ViewModelSortTitleIdQValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing showRateFilter value arrives here as false, because safeUnbox turned a
            // null Boolean into false.
            ViewBindings.setVisible(this.groupView, viewModelShowRateFilter);
        }
    }
}
