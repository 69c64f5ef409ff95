/*
 * Binds a seller profile card to a SellerProfileViewModel: one LiveData of SellerProfilePresenter
 * supplies every text, the image URL, the progress value, the badge and the panel visibilities,
 * and the show-more title forwards clicks to showMoreClicked. dirtyFlags uses three bits: 1 when
 * the presenter LiveData changes, 2 when a view model is set and 4 for a full refresh. A presenter
 * change re-runs all view updates but keeps the current click listener, while a new view model or
 * a full refresh also rebuilds it. With no view model or no presenter, texts get null, flags false
 * and numbers 0.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ProgressBindingsKt;
import app.binding.views.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.di.seller.SellerProfilePresenter;
import app.di.seller.SellerProfileViewModel;

public class SellerProfileBinding2 extends ProfileGeneralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Taken from objArr[0] and kept here instead of being passed to the superclass.
     */
    @NonNull
    private final MaterialCardView rootCard;
    /**
     * Taken from objArr[1] and loaded from the presenter's image URL, with
     * ic_seller_profile_placeholder passed alongside it.
     */
    @NonNull
    private final GGImageView sellerImageView;
    /**
     * Created on the first bind that has a view model and reused afterwards; withViewModel only
     * swaps its target.
     */
    @Nullable
    private ShowMoreClickListener showMoreClickListener;
    /**
     * Bitmask of pending changes; outside the constructor it is read and written only inside
     * synchronized (this).
     */
    private long dirtyFlags;

    // Views without bindings, mapped to their index in the bound views array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.seller_image, 20);
        viewsWithIds.put(R.id.tlCityDateContainer, 21);
        viewsWithIds.put(R.id.descriptionPanel, 22);
        viewsWithIds.put(R.id.profileInfoSeparator, 23);
    }

    public SellerProfileBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root2) {
        // mapBindings fills a 24-slot array: tagged bound views land at their tag's index, and the
        // views listed in viewsWithIds take indices 20 to 23.
        this(bindingComponent, root2, ViewDataBinding.mapBindings(bindingComponent, root2, 24, includes, viewsWithIds));
    }

    private SellerProfileBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root2, @NonNull Object[] objArr) {
        // 1 is the single observed LiveData slot, matching the only case of onFieldChange. The
        // views must be passed in the order the superclass constructor expects, and the slots 20
        // to 23 from viewsWithIds are among them.
        super(bindingComponent, root2, 1, (TableRow) objArr[8], (LinearLayout) objArr[22], (TableRow) objArr[12], (TableRow) objArr[10], (TableRow) objArr[16], (GGTextView) objArr[19], (GGTextView) objArr[5], (GGTextView) objArr[9], (GGTextView) objArr[7], (View) objArr[23], (GGTextView) objArr[13], (GGTextView) objArr[11], (GGTextView) objArr[17], (GGTextView) objArr[15], (ProgressBar) objArr[6], (GGImageView) objArr[3], (MaterialCardView) objArr[20], (GGTextView) objArr[2], (GGTextView) objArr[18], (TableRow) objArr[14], (TableLayout) objArr[21], (GGTextView) objArr[4]);
        // All bits are set at first; invalidateAll below narrows this to 4.
        this.dirtyFlags = -1;
        // Clears the marker tag the layout used to identify each bound view, now that every such
        // view is held in a field.
        this.cityRow.setTag((Object) null);
        this.kepAddressPanel.setTag((Object) null);
        this.rootCard = (MaterialCardView) objArr[0];
        this.rootCard.setTag((Object) null);
        this.sellerImageView = (GGImageView) objArr[1];
        this.sellerImageView.setTag((Object) null);
        this.mersisNoPanel.setTag((Object) null);
        this.nameSurnamePanel.setTag((Object) null);
        this.profileDescriptionTV.setTag((Object) null);
        this.profileGeneralBottomTableInfoTV.setTag((Object) null);
        this.profileGeneralPersonalCityTV.setTag((Object) null);
        this.profileGeneralPersonalDateOfMembershipTV.setTag((Object) null);
        this.profileKepAddressTV.setTag((Object) null);
        this.profileMersisNoTV.setTag((Object) null);
        this.profileNameSurnameTV.setTag((Object) null);
        this.profileTaxNoTV.setTag((Object) null);
        this.progressPercentage.setTag((Object) null);
        this.sellerBadge.setTag((Object) null);
        this.sellerUsernameText.setTag((Object) null);
        this.showMoreTitle.setTag((Object) null);
        this.taxNoPanel.setTag((Object) null);
        this.tvBadge.setTag((Object) null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 4 is contained in both masks, 7 and 6, so every view and the
            // click listener are rebound.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        // Only slot 0, the presenter LiveData, is ever registered, so any other slot reports no
        // change.
        switch (i) {
            case 0:
                return onChangeData((LiveData<SellerProfilePresenter>) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeData(LiveData<SellerProfilePresenter> uiModel, int i) {
        // Field id 0 means the whole LiveData value changed; any other id is ignored and reported
        // as no change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // 81 is the only variable id this binding accepts, for the view model; any other id is
        // refused with false.
        if (81 != i) {
            return false;
        }
        setViewModel((SellerProfileViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable SellerProfileViewModel sellerProfileViewModel) {
        // Bit 2 is in both masks, so the next pass registers the new model's LiveData in slot 0 in
        // place of the old one and rebuilds the listener.
        this.mViewModel = sellerProfileViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means changes that arrive while
            // binding set fresh bits for the next pass and are not lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SellerProfileViewModel sellerProfileViewModel = this.mViewModel;
        String businessTypeInfo = null;
        String sellerDescription = null;
        boolean isCompanyAccount = false;
        boolean isIndividualSeller = false;
        String addressInfo = null;
        boolean isPremiumSeller = false;
        boolean hasProcessedRatings = false;
        String registrationNumber = null;
        String sellerBadgeText = null;
        String companyName = null;
        String locationInfo = null;
        int ratingCount = 0;
        String accountTypeInfo = null;
        int ribbonIcon = 0;
        boolean isPersonalAccount = false;
        String imageUrl = null;
        String transactionInfo = null;
        boolean isCommercialAccount = false;
        String displayName = null;
        boolean isCommercialSeller = false;
        ShowMoreClickListener showMoreClickListener = null;
        // 7 = 1 + 2 + 4, so any pending change re-reads the presenter.
        if ((j & 7) != 0) {
            // 6 = 2 + 4, so the listener is rebuilt only for a new view model or a full refresh; a
            // presenter-only change (bit 1) skips this.
            if ((j & 6) != 0 && sellerProfileViewModel != null) {
                ShowMoreClickListener showMoreClickListener2 = this.showMoreClickListener;
                if (showMoreClickListener2 == null) {
                    showMoreClickListener2 = new ShowMoreClickListener();
                    this.showMoreClickListener = showMoreClickListener2;
                }
                showMoreClickListener = showMoreClickListener2.withViewModel(sellerProfileViewModel);
            }
            // Re-registering on every pass keeps slot 0 observing the current view model's
            // LiveData; a null LiveData drops the observer.
            LiveData<SellerProfilePresenter> uiModel = sellerProfileViewModel != null ? sellerProfileViewModel.getSellerProfileUiModel() : null;
            updateLiveDataRegistration(0, uiModel);
            SellerProfilePresenter presenter = uiModel != null ? uiModel.getValue() : null;
            // Without a presenter every local keeps its default: null texts, false flags, and 0
            // for both the rating count and the ribbon icon.
            if (presenter != null) {
                businessTypeInfo = presenter.getBusinessTypeInfo();
                sellerDescription = presenter.getSellerDescription();
                isCompanyAccount = presenter.isCompanyAccount();
                isIndividualSeller = presenter.isIndividualSeller();
                addressInfo = presenter.getAddressInfo();
                isPremiumSeller = presenter.isPremiumSeller();
                hasProcessedRatings = presenter.hasProcessedRatings();
                registrationNumber = presenter.getRegistrationNumber();
                sellerBadgeText = presenter.getSellerBadgeText();
                companyName = presenter.getCompanyName();
                locationInfo = presenter.getLocationInfo();
                ratingCount = presenter.getRatingCount();
                accountTypeInfo = presenter.getAccountTypeInfo();
                ribbonIcon = presenter.getRibbonIcon();
                isPersonalAccount = presenter.isPersonalAccount();
                imageUrl = presenter.getImageUrl();
                transactionInfo = presenter.getTransactionInfo();
                isCommercialAccount = presenter.isCommercialAccount();
                displayName = presenter.getDisplayName();
                isCommercialSeller = presenter.isCommercialSeller();
            }
        }
        // Same mask as the read above, so these setters never run with values whose read was
        // skipped.
        if ((j & 7) != 0) {
            // Each panel's visibility follows a single presenter flag; with no presenter every
            // panel is passed false.
            ViewBindings.setVisible(this.cityRow, isPersonalAccount);
            ViewBindings.setVisible(this.kepAddressPanel, isCommercialAccount);
            ImageViewBindingsKt.loadImage(this.sellerImageView, imageUrl, null, R.drawable.ic_seller_profile_placeholder, null, null);
            ViewBindings.setVisible(this.mersisNoPanel, isCommercialSeller);
            ViewBindings.setVisible(this.nameSurnamePanel, isIndividualSeller);
            TextViewBindingAdapter.setText(this.profileDescriptionTV, sellerDescription);
            // The bottom info text and the progress bar both follow hasProcessedRatings, so they
            // appear and disappear together.
            ViewBindings.setVisible(this.profileGeneralBottomTableInfoTV, hasProcessedRatings);
            TextViewBindingAdapter.setText(this.profileGeneralBottomTableInfoTV, transactionInfo);
            TextViewBindingAdapter.setText(this.profileGeneralPersonalCityTV, locationInfo);
            TextViewBindingAdapter.setText(this.profileGeneralPersonalDateOfMembershipTV, addressInfo);
            TextViewBindingAdapter.setText(this.profileKepAddressTV, companyName);
            TextViewBindingAdapter.setText(this.profileMersisNoTV, registrationNumber);
            TextViewBindingAdapter.setText(this.profileNameSurnameTV, businessTypeInfo);
            TextViewBindingAdapter.setText(this.profileTaxNoTV, accountTypeInfo);
            ViewBindings.setVisible(this.progressPercentage, hasProcessedRatings);
            // The bar's progress is set from ratingCount, which is 0 when there is no presenter.
            ProgressBindingsKt.setProgressValue(this.progressPercentage, ratingCount);
            // Badge icon and badge text both follow isPremiumSeller, so they show and hide
            // together.
            ViewBindings.setVisible(this.sellerBadge, isPremiumSeller);
            ImageViewBindingsKt.setImageRes(this.sellerBadge, ribbonIcon);
            TextViewBindingAdapter.setText(this.sellerUsernameText, displayName);
            ViewBindings.setVisible(this.taxNoPanel, isCompanyAccount);
            TextViewBindingAdapter.setText(this.tvBadge, sellerBadgeText);
            ViewBindings.setVisible(this.tvBadge, isPremiumSeller);
        }
        // Runs only for bits 2 or 4; after a presenter-only change the listener already attached
        // stays in place.
        if ((j & 6) != 0) {
            ViewBindings.setOnDebouncedClick(this.showMoreTitle, showMoreClickListener, null);
        }
    }

    public static class ShowMoreClickListener implements Function0<Unit> {
        private SellerProfileViewModel value;

        /**
         * Returns null for a null view model, so the title gets no handler instead of one with no
         * target.
         */
        public ShowMoreClickListener withViewModel(SellerProfileViewModel sellerProfileViewModel) {
            this.value = sellerProfileViewModel;
            return (value == null ? null : this);
        }

        @Override
        public Unit invoke() {
            // Relies on a non-null view model; executeBindings hands this listener on only when
            // the view model is not null.
            this.value.showMoreClicked();
            return null;
        }
    }
}
