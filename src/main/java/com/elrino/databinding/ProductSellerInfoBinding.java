/*
 * Binds the product seller info card to a ProductSellerViewModel. It shows the seller name, badge,
 * segment, rating count, success percentage, authorized seller and store type, and wires three
 * click actions back to the view model. setViewModel and each of the ten observed LiveData set one
 * bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under
 * the lock, re-reads only the LiveData whose bit (or the view-model or full-invalidate bit) is
 * set, re-registers their observers and writes the values into the views. onFieldChange maps each
 * observer's local field id back to its bit, so a later LiveData change triggers a partial rebind.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import com.elrino.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obvevex.connection.responseclasses.AuthorizedSeller;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.productdetail.ProductSellerViewModel;

/**
 * The superclass holds the view fields and mViewModel. This subclass owns the dirty bits and the
 * three reusable click actions.
 */
public class ProductSellerInfoBinding extends SellerInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each action is created lazily on the first bind that has a non-null view model, then rebound
     * on later passes instead of being re-allocated.
     */
    private OpenInternationalInfoPageAction openInternationalInfoPageAction;
    private OpenMessagePageAction openMessagePageAction;
    private OpenSellerPageAction openSellerPageAction;
    /**
     * Bits 1 to 512 are 1 << local field id for ids 0 to 9, 1024 marks a new view model and 2048 a
     * full invalidate. The value is -1 until the constructor's invalidateAll.
     */
    private long mDirtyFlags;
    /**
     * These views have no named field in the superclass. Slot 15's visibility follows
     * getShowSellerInfo, and the Group in slot 8 follows getHasRatingsLive.
     */
    private final View mboundView15;
    private final Group mboundView8;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These four views are found by resource id in slots 16 to 19; slots 0 to 15 are the bound
        // views.
        sparseIntArray.put(R.id.sellerInfo_title, 16);
        sparseIntArray.put(R.id.guideline_middle, 17);
        sparseIntArray.put(R.id.sellerInfo_rateDivider, 18);
        sparseIntArray.put(R.id.sellerInfo_divider, 19);
    }

    public ProductSellerInfoBinding(DataBindingComponent bindingComponent, View view) {
        // Twenty slots: 0 to 15 for bound views and 16 to 19 for the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private ProductSellerInfoBinding(DataBindingComponent _bindingComponent, View _root, Object[] objArr) {
        // The 10 is the local observable field count, matching the ten LiveData registrations (ids
        // 0 to 9) made in executeBindings.
        super(_bindingComponent, _root, 10, (Guideline) objArr[17], (AppCompatImageView) objArr[13], (GGTextView) objArr[14], (ConstraintLayout) objArr[0], (GGTextView) objArr[1], (GGImageView) objArr[11], (GGTextView) objArr[12], (GGImageView) objArr[2], (View) objArr[19], (View) objArr[10], (GGTextView) objArr[3], (GGTextView) objArr[9], (GGTextView) objArr[7], (View) objArr[18], (GGTextView) objArr[4], (GGTextView) objArr[6], (CircularProgressIndicator) objArr[5], (GGTextView) objArr[16]);
        this.mDirtyFlags = -1;
        // The tag of each bound view is cleared once the view has been captured into its field.
        this.internationalSellerInfoIcon.setTag(null);
        this.internationalSellerText.setTag(null);
        View view = (View) objArr[15];
        this.mboundView15 = view;
        view.setTag(null);
        Group group = (Group) objArr[8];
        this.mboundView8 = group;
        group.setTag(null);
        this.productSellerInfoRoot.setTag(null);
        this.sellerInfoAskQuestions.setTag(null);
        this.sellerInfoAuthorizedIcon.setTag(null);
        this.sellerInfoAuthorizedText.setTag(null);
        this.sellerInfoBadge.setTag(null);
        this.sellerInfoDividerOfficialStore.setTag(null);
        this.sellerInfoName.setTag(null);
        this.sellerInfoOfficialStore.setTag(null);
        this.sellerInfoRate.setTag(null);
        this.sellerInfoSegment.setTag(null);
        this.sellerInfoSuccessPercent.setTag(null);
        this.sellerInfoSuccessPercentBar.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2048 is part of every mask tested in executeBindings, so this single bit makes
            // the first pass read every LiveData and register every observer.
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 81 is known here; any other id is ignored and reported as not set.
        if (81 != variableId) {
            return false;
        }
        setViewModel((ProductSellerViewModel) variable);
        return true;
    }

    /**
     * Reached through onFieldChange for local field 0, the store type text. Only fieldId 0 marks
     * bit 1, which makes the next rebind refresh the international icon and text. Any other
     * fieldId returns false and marks nothing.
     */
    private boolean onChangeInternationalSellerText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1: bit 2 makes the next rebind re-format the rating count text.
     */
    private boolean onChangeRateCount(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2: bit 4 refreshes the authorized seller icon, its image and its text together.
     */
    private boolean onChangeAuthorizedSeller(MutableLiveData<AuthorizedSeller> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3: bit 8 refreshes the segment text resource and its visibility.
     */
    private boolean onChangeSegment(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4: bit 16 refreshes the visibility of the rating Group.
     */
    private boolean onChangeRatingGroupVisible(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5: bit 32 refreshes both the percent text and the progress bar from the same
     * value.
     */
    private boolean onChangeSuccessPercent(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 is typed as plain LiveData, matching getShowSellerInfo. Bit 64 drives the
     * visibility of slot 15.
     */
    private boolean onChangeBottomDividerVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7: bit 128 shows or hides the official store label and its divider together.
     */
    private boolean onChangeOfficialStoreVisible(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8: bit 256 refreshes the seller name text.
     */
    private boolean onChangeSellerName(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 9: bit 512 refreshes the badge image resource.
     */
    private boolean onChangeBadge(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local field id passed to updateLiveDataRegistration in
        // executeBindings. The returned boolean tells the base class whether a rebind is needed,
        // and ids outside 0 to 9 return false.
        switch (localFieldId) {
            case 0:
                return onChangeInternationalSellerText((MutableLiveData) object, fieldId);
            case 1:
                return onChangeRateCount((MutableLiveData) object, fieldId);
            case 2:
                return onChangeAuthorizedSeller((MutableLiveData) object, fieldId);
            case 3:
                return onChangeSegment((MutableLiveData) object, fieldId);
            case 4:
                return onChangeRatingGroupVisible((MutableLiveData) object, fieldId);
            case 5:
                return onChangeSuccessPercent((MutableLiveData) object, fieldId);
            case 6:
                return onChangeBottomDividerVisible((LiveData) object, fieldId);
            case 7:
                return onChangeOfficialStoreVisible((MutableLiveData) object, fieldId);
            case 8:
                return onChangeSellerName((MutableLiveData) object, fieldId);
            case 9:
                return onChangeBadge((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(ProductSellerViewModel viewModel) {
        // Bit 1024 is in every mask, so a new view model rereads all ten LiveData and moves the
        // observers onto them. notifyPropertyChanged(81) then reports the change under this
        // binding's variable id.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change that arrives while the
            // views are being written sets bits for another pass instead of being wiped.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The field is copied once, so every branch below works on the same view model instance.
        ProductSellerViewModel productSellerViewModel = this.mViewModel;
        // Every local starts as null, false or 0. A value not recomputed in this pass is never
        // written to a view, because each write below is guarded by the same mask as its
        // computation.
        String internationalSellerText = null;
        boolean hasInternationalSellerText = false;
        String rateText = null;
        String authorizedSellerText = null;
        String authorizedSellerIconUrl = null;
        boolean hasAuthorizedSeller = false;
        OpenMessagePageAction messagePageAction = null;
        OpenSellerPageAction sellerPageAction = null;
        OpenInternationalInfoPageAction internationalInfoPageAction = null;
        Integer segment = null;
        boolean hasSegment = false;
        boolean ratingGroupVisible = false;
        String successPercentText = null;
        int successPercentProgress = 0;
        boolean bottomDividerVisible = false;
        boolean officialStoreVisible = false;
        String sellerName = null;
        Integer badge = null;
        // Bits 1..512 mark the observed LiveData fields, 1024 the view model and 2048 a full invalidate.
        if ((j & 4095) != 0) {
            // Example: if only the store type LiveData changed, j is 1. Then 1 & 3073 is nonzero
            // so this block runs, while 1 & 3074 is zero and the rating count is left alone.
            if ((j & 3073) != 0) {
                LiveData<String> internationalSellerTextData = productSellerViewModel != null ? productSellerViewModel.getStoreTypeLive() : null;
                // Registering under local id 0 moves the observer to the current LiveData, or
                // drops it when that is null, so later value changes reach
                // onChangeInternationalSellerText.
                updateLiveDataRegistration(0, internationalSellerTextData);
                internationalSellerText = internationalSellerTextData != null ? internationalSellerTextData.getValue() : null;
                // The icon and the text are shown only when the store type string is non-null.
                hasInternationalSellerText = internationalSellerText != null;
            }
            if ((j & 3074) != 0) {
                LiveData<Integer> rateCountData = productSellerViewModel != null ? productSellerViewModel.getRatingCountLive() : null;
                updateLiveDataRegistration(1, rateCountData);
                Integer rateCount = rateCountData != null ? rateCountData.getValue() : null;
                // The count is formatted into R.string.rateCount using the rate view's resources.
                // A null count is still passed as the format argument.
                rateText = this.sellerInfoRate.getResources().getString(R.string.rateCount, rateCount);
            }
            if ((j & 3076) != 0) {
                LiveData<AuthorizedSeller> authorizedSellerData = productSellerViewModel != null ? productSellerViewModel.getAuthorizedSellerLive() : null;
                updateLiveDataRegistration(2, authorizedSellerData);
                AuthorizedSeller authorizedSeller = authorizedSellerData != null ? authorizedSellerData.getValue() : null;
                // With no authorized seller, the icon URL and text stay null and both views are
                // hidden.
                hasAuthorizedSeller = authorizedSeller != null;
                if (authorizedSeller != null) {
                    authorizedSellerIconUrl = authorizedSeller.getIconUrl();
                    authorizedSellerText = authorizedSeller.getText();
                }
            }
            // This runs only for bits 1024 or 2048, because the actions depend on the view model
            // alone. With a null view model all three stay null, and the click handlers below
            // receive null.
            if ((j & 3072) != 0 && productSellerViewModel != null) {
                if (this.openMessagePageAction == null) {
                    this.openMessagePageAction = new OpenMessagePageAction();
                }
                // bind returns this same instance unless the view model is null, so a rebind never
                // allocates a new listener.
                messagePageAction = this.openMessagePageAction.bind(productSellerViewModel);
                if (this.openSellerPageAction == null) {
                    this.openSellerPageAction = new OpenSellerPageAction();
                }
                sellerPageAction = this.openSellerPageAction.bind(productSellerViewModel);
                if (this.openInternationalInfoPageAction == null) {
                    this.openInternationalInfoPageAction = new OpenInternationalInfoPageAction();
                }
                internationalInfoPageAction = this.openInternationalInfoPageAction.bind(productSellerViewModel);
            }
            if ((j & 3080) != 0) {
                LiveData<Integer> segmentData = productSellerViewModel != null ? productSellerViewModel.getSellerBadgeTextLive() : null;
                updateLiveDataRegistration(3, segmentData);
                segment = segmentData != null ? segmentData.getValue() : null;
                // The segment value goes to setTextResource below, and the segment view is hidden
                // when it is null.
                hasSegment = segment != null;
            }
            if ((j & 3088) != 0) {
                LiveData<Boolean> ratingGroupVisibleData = productSellerViewModel != null ? productSellerViewModel.getHasRatingsLive() : null;
                updateLiveDataRegistration(4, ratingGroupVisibleData);
                // safeUnbox turns a missing or null Boolean into false, so the Group is hidden
                // until the LiveData holds true.
                ratingGroupVisible = ViewDataBinding.safeUnbox(ratingGroupVisibleData != null ? ratingGroupVisibleData.getValue() : null);
            }
            if ((j & 3104) != 0) {
                LiveData<Integer> successPercentData = productSellerViewModel != null ? productSellerViewModel.getRatingPercentageLive() : null;
                updateLiveDataRegistration(5, successPercentData);
                Integer successPercent = successPercentData != null ? successPercentData.getValue() : null;
                // The same Integer feeds both the formatted text and the bar. For 87 the bar gets
                // progress 87, and a null value becomes 0 through safeUnbox.
                successPercentText = this.sellerInfoSuccessPercent.getResources().getString(R.string.ratePositivePercent, successPercent);
                successPercentProgress = ViewDataBinding.safeUnbox(successPercent);
            }
            if ((j & 3136) != 0) {
                LiveData<Boolean> bottomDividerVisibleData = productSellerViewModel != null ? productSellerViewModel.getShowSellerInfo() : null;
                updateLiveDataRegistration(6, bottomDividerVisibleData);
                bottomDividerVisible = ViewDataBinding.safeUnbox(bottomDividerVisibleData != null ? bottomDividerVisibleData.getValue() : null);
            }
            if ((j & 3200) != 0) {
                LiveData<Boolean> officialStoreVisibleData = productSellerViewModel != null ? productSellerViewModel.getOfficialStoreLive() : null;
                updateLiveDataRegistration(7, officialStoreVisibleData);
                // A null or absent value unboxes to false, hiding both official store views.
                officialStoreVisible = ViewDataBinding.safeUnbox(officialStoreVisibleData != null ? officialStoreVisibleData.getValue() : null);
            }
            if ((j & 3328) != 0) {
                LiveData<String> sellerNameData = productSellerViewModel != null ? productSellerViewModel.getSellerNickLive() : null;
                updateLiveDataRegistration(8, sellerNameData);
                sellerName = sellerNameData != null ? sellerNameData.getValue() : null;
            }
            if ((j & 3584) != 0) {
                LiveData<Integer> badgeData = productSellerViewModel != null ? productSellerViewModel.getSellerIconLive() : null;
                updateLiveDataRegistration(9, badgeData);
                badge = badgeData != null ? badgeData.getValue() : null;
            }
        }
        // The view writes follow the same masks as the reads above, so each view is touched only
        // when its source changed or everything is being refreshed.
        if ((j & 3073) != 0) {
            ViewBindings.setVisible(this.internationalSellerInfoIcon, hasInternationalSellerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.internationalSellerText, internationalSellerText);
            ViewBindings.setVisible(this.internationalSellerText, hasInternationalSellerText);
        }
        if ((j & 3072) != 0) {
            // Both international views share one action. The whole root opens the seller page, and
            // the ask-questions view opens the message page.
            ViewBindings.setOnDebouncedClick(this.internationalSellerInfoIcon, internationalInfoPageAction, null);
            ViewBindings.setOnDebouncedClick(this.internationalSellerText, internationalInfoPageAction, null);
            ViewBindings.setOnDebouncedClick(this.productSellerInfoRoot, sellerPageAction, null);
            ViewBindings.setOnDebouncedClick(this.sellerInfoAskQuestions, messagePageAction, null);
        }
        if ((j & 3136) != 0) {
            ViewBindings.setVisible(this.mboundView15, bottomDividerVisible);
        }
        if ((j & 3088) != 0) {
            ViewBindings.setVisible(this.mboundView8, ratingGroupVisible);
        }
        if ((j & 3076) != 0) {
            ViewBindings.setVisible(this.sellerInfoAuthorizedIcon, hasAuthorizedSeller);
            // The URL is passed even when null; the other four arguments are always null here.
            ImageViewBindingsKt.loadImage(this.sellerInfoAuthorizedIcon, authorizedSellerIconUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerInfoAuthorizedText, authorizedSellerText);
            ViewBindings.setVisible(this.sellerInfoAuthorizedText, hasAuthorizedSeller);
        }
        if ((j & 3584) != 0) {
            ImageViewBindingsKt.setImageRes(this.sellerInfoBadge, badge);
        }
        if ((j & 3200) != 0) {
            ViewBindings.setVisible(this.sellerInfoDividerOfficialStore, officialStoreVisible);
            ViewBindings.setVisible(this.sellerInfoOfficialStore, officialStoreVisible);
        }
        if ((j & 3328) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerInfoName, sellerName);
        }
        if ((j & 3074) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerInfoRate, rateText);
        }
        if ((j & 3080) != 0) {
            ViewBindings.setVisible(this.sellerInfoSegment, hasSegment);
            // Visibility is set before the resource, and both come from the same segment value.
            TextViewBindingsKt.setTextResource(this.sellerInfoSegment, segment);
        }
        if ((j & 3104) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerInfoSuccessPercent, successPercentText);
            this.sellerInfoSuccessPercentBar.setProgress(successPercentProgress);
        }
    }

    /**
     * Wraps the view model's store-info callback as a Kotlin Function0 so it can be used as a
     * click handler.
     */
    public static class OpenInternationalInfoPageAction implements Function0<Unit> {
        private ProductSellerViewModel value;

        @Override
        public Unit invoke() {
            // value is non-null while this instance is attached to a view, because bind returns
            // null for a null view model and the views then get null instead.
            this.value.onStoreInfoClicked();
            return null;
        }

        public OpenInternationalInfoPageAction bind(ProductSellerViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the click handler with
            // the same call.
            return value == null ? null : this;
        }
    }

    /**
     * Wraps onSellerProfileClicked as a Function0 click handler; it follows the same bind rule as
     * the other actions.
     */
    public static class OpenSellerPageAction implements Function0<Unit> {
        private ProductSellerViewModel value;

        @Override
        public Unit invoke() {
            this.value.onSellerProfileClicked();
            return null;
        }

        public OpenSellerPageAction bind(ProductSellerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Wraps openMessagePage as a Function0 click handler; it follows the same bind rule as the
     * other actions.
     */
    public static class OpenMessagePageAction implements Function0<Unit> {
        private ProductSellerViewModel value;

        @Override
        public Unit invoke() {
            this.value.openMessagePage();
            return null;
        }

        public OpenMessagePageAction bind(ProductSellerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
