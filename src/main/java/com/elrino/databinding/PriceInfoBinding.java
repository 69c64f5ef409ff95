/*
 * Binds a six-view price block to a ProductDetailViewModel: a container plus call-to-action,
 * title, extra title, footer and price texts. It observes eight of the model's LiveData values.
 * setViewModel, or a change in one observed value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags, re-reads only the values whose bit, the
 * view-model bit or the full-rebind bit is set, and writes only the matching views. Texts go
 * through TextViewBindingAdapter or the TextViewBindingsKt helpers, and visibilities are set
 * directly from the integer values.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.views.TextViewBindingsKt;
import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import app.productdetail2.ProductDetailViewModel;

public class PriceInfoBinding extends ProductDetailViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; all six views come from tagged slots.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private final GGTextView ctaView;
    private final GGTextView titleView;
    private final GGTextView extraTitleView;
    private final GGTextView footerView;
    private final GGTextView priceView;
    // Bits 0-7 mark the observed LiveData fields, bit 8 the view model, bit 9 a full rebind.
    private long mDirtyFlags;

    public PriceInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns six slots: 0 container, 1 call-to-action, 2 title, 3 extra title, 4
        // footer and 5 price, as cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PriceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData registration slots, matching the cases 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8);
        this.mDirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag((Object) null);
        this.ctaView = (GGTextView) bindings[1];
        this.ctaView.setTag((Object) null);
        this.titleView = (GGTextView) bindings[2];
        this.titleView.setTag((Object) null);
        this.extraTitleView = (GGTextView) bindings[3];
        this.extraTitleView.setTag((Object) null);
        this.footerView = (GGTextView) bindings[4];
        this.footerView.setTag((Object) null);
        this.priceView = (GGTextView) bindings[5];
        this.priceView.setTag((Object) null);
        setRootTag(root);
        // Replaces the all-bits -1 with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 9 is set; every mask in executeBindings contains 512, so the next pass
            // re-reads all eight values and also reapplies the strike-through.
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 7 are the registrations made in executeBindings, in the same order as bits 0
        // to 7 of mDirtyFlags.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeSubtitleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeCountLiveData((LiveData) object, fieldId);
            case 3:
                return onChangeExtraTitleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeSecondCountLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeThirdCountLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onChangeFooterLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return onChangeBadgeCountLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleLiveData(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        // Only fieldId 0, a change of the value itself, marks the bit; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeSubtitleLiveData(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeCountLiveData(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeExtraTitleLiveData(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeSecondCountLiveData(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeThirdCountLiveData(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeFooterLiveData(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeBadgeCountLiveData(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 81 is accepted; other ids return false.
        if (81 != variableId) {
            return false;
        }
        setViewModel((ProductDetailViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in all eight per-value masks, so a new model re-reads and re-registers
            // every LiveData, but the strike-through, which needs 512, is not reapplied.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductDetailViewModel viewModel = this.mViewModel;
        int ctaVisibility = 0;
        Integer emptyCount = null;
        String title;
        String price;
        String extraTitle;
        int titleVisibility;
        int extraTitleVisibility;
        String footer;
        int priceVisibility;
        // Each inner mask is 768 plus one value bit. For example, after only the footer value
        // changes, the flags are 64: only 832 (512 + 256 + 64) matches, so only getSellerIcon is
        // re-read and only the footer text is written.
        if ((dirtyFlags & 1023) != 0) {
            if ((dirtyFlags & 769) != 0) {
                // A null view model gives a null LiveData, so the title becomes null and the
                // registration in slot 0 is updated with null.
                LiveData<String> titleLiveData = viewModel != null ? viewModel.getDiscountText() : null;
                updateLiveDataRegistration(0, (LiveData<?>) titleLiveData);
                if (titleLiveData != null) {
                    title = titleLiveData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 770) != 0) {
                LiveData<String> priceLiveData = viewModel != null ? viewModel.getTitleText() : null;
                updateLiveDataRegistration(1, (LiveData<?>) priceLiveData);
                if (priceLiveData != null) {
                    price = priceLiveData.getValue();
                } else {
                    price = null;
                }
            } else {
                price = null;
            }
            if ((dirtyFlags & 772) != 0) {
                LiveData<Integer> countLiveData = viewModel != null ? viewModel.getCtaVisibility() : null;
                updateLiveDataRegistration(2, (LiveData<?>) countLiveData);
                // safeUnbox turns a null Integer into 0, which setVisibility treats as
                // View.VISIBLE; this holds for all four visibility values.
                ctaVisibility = ViewDataBinding.safeUnbox(countLiveData != null ? countLiveData.getValue() : null);
            } else {
                ctaVisibility = 0;
            }
            if ((dirtyFlags & 776) != 0) {
                LiveData<String> extraTitleLiveData = viewModel != null ? viewModel.getSellerText() : null;
                updateLiveDataRegistration(3, (LiveData<?>) extraTitleLiveData);
                String extraDiscount = extraTitleLiveData != null ? extraTitleLiveData.getValue() : null;
                // The resource string is formatted on every pass that takes this branch, even when
                // the view model or value is null, with a null argument in that case.
                extraTitle = this.extraTitleView.getResources().getString(R.string.extraDiscountTitle, new Object[]{extraDiscount});
            } else {
                extraTitle = null;
            }
            if ((dirtyFlags & 784) != 0) {
                LiveData<Integer> secondCountLiveData = viewModel != null ? viewModel.getProductVisibility() : null;
                updateLiveDataRegistration(4, (LiveData<?>) secondCountLiveData);
                // This one value later drives the visibility of both the title and the footer
                // views.
                titleVisibility = ViewDataBinding.safeUnbox(secondCountLiveData != null ? secondCountLiveData.getValue() : null);
            } else {
                titleVisibility = 0;
            }
            if ((dirtyFlags & 800) != 0) {
                LiveData<Integer> thirdCountLiveData = viewModel != null ? viewModel.getSellerVisibility() : null;
                updateLiveDataRegistration(5, (LiveData<?>) thirdCountLiveData);
                extraTitleVisibility = ViewDataBinding.safeUnbox(thirdCountLiveData != null ? thirdCountLiveData.getValue() : null);
            } else {
                extraTitleVisibility = 0;
            }
            if ((dirtyFlags & 832) != 0) {
                LiveData<String> footerLiveData = viewModel != null ? viewModel.getSellerIcon() : null;
                updateLiveDataRegistration(6, (LiveData<?>) footerLiveData);
                if (footerLiveData != null) {
                    footer = footerLiveData.getValue();
                } else {
                    footer = null;
                }
            } else {
                footer = null;
            }
            if ((dirtyFlags & 896) != 0) {
                LiveData<Integer> badgeCountLiveData = viewModel != null ? viewModel.getTitleColor() : null;
                updateLiveDataRegistration(7, (LiveData<?>) badgeCountLiveData);
                // emptyCount is always null here, so a missing LiveData falls back to 0, like the
                // other visibility values.
                priceVisibility = ViewDataBinding.safeUnbox(badgeCountLiveData != null ? badgeCountLiveData.getValue() : emptyCount);
            } else {
                priceVisibility = 0;
            }
        } else {
            // Reached only when no bit is set, so every write below is skipped and these defaults
            // are never applied.
            title = null;
            price = null;
            extraTitle = null;
            footer = null;
            priceVisibility = 0;
            titleVisibility = 0;
            extraTitleVisibility = 0;
        }
        if ((dirtyFlags & 772) != 0) {
            this.ctaView.setVisibility(ctaVisibility);
        }
        if ((dirtyFlags & 769) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 784) != 0) {
            this.titleView.setVisibility(titleVisibility);
            // The footer has no visibility source of its own and always shares the title's value.
            this.footerView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 776) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraTitleView, extraTitle);
        }
        if ((dirtyFlags & 800) != 0) {
            this.extraTitleView.setVisibility(extraTitleVisibility);
        }
        if ((dirtyFlags & 832) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, footer);
        }
        if ((dirtyFlags & 512) != 0) {
            // Strike-through is set only on a full rebind, once after each invalidateAll.
            TextViewBindingsKt.setStrikeThrough(this.footerView, true);
        }
        if ((dirtyFlags & 896) != 0) {
            this.priceView.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 770) != 0) {
            // The price text comes from getTitleText in slot 1 and is passed to setFormattedPrice
            // with its flag set to true.
            TextViewBindingsKt.setFormattedPrice(this.priceView, price, true);
        }
    }
}
