/*
 * Binds a product detail overview layout to a ProductDetailViewModel by mapping the inflated views
 * into fields, observing 34 LiveData slots plus an included binding, and pushing their values into
 * text, visibility, tint and list setters. Each observed slot owns one bit of mDirtyFlags, and two
 * more bits mark a new view model or a full invalidation. The onField*Changed callbacks only set
 * bits; executeBindings later snapshots and clears them, re-reads just the dirty slots and writes
 * only the matching views. The included next-day delivery binding shares the view model and
 * lifecycle owner and is bound last, and the item count field writes edits back.
 */
package com.elrino.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.RecyclerViewBindings;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import productdetail.ProductDetailViewModel;
import app.supplementary.SupplementaryProductModel;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGEditText;
import com.obvevex.customcomponents.GGProductBadgeView;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.BundleView;
import com.v2.ui.productdetail.creditCardPromotion.CreditCardPromotionView;
import com.v2.ui.productdetail.info.summary.ProductInfoSummaryView;
import com.v2.ui.productdetail.installmentView.InstallmentInfoView;
import com.v2.ui.productdetail.reviewsview.StarView;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

/**
 * Concrete binding for the overview layout: the private constructor hands most views to the
 * inherited fields, and this class adds the extra bound views, the dirty-bit bookkeeping and the
 * bind pass.
 */
public class ProductDetailProductOverviewBinding extends ProductOverviewBinding {

    /**
     * Describes the single include in the layout: the next-day delivery layout nested under the
     * root (index 0) lands in binding slot 30, which the constructor casts to GgExpressBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expression to slots 31 to 42, so mapBindings
     * can place them by id; these views are only passed to the base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Inner container from slot 23 whose visibility follows the content visibility read through
     * slot 3.
     */
    @NonNull
    private final ConstraintLayout mboundView23;
    /**
     * Group from slot 25, shown or hidden as one through the content visibility read in slot 5.
     */
    @NonNull
    private final Group mboundView25;
    /**
     * Progress indicator from slot 6, driven by the progress visibility in slot 7.
     */
    @NonNull
    private final ProgressBar mboundView6;
    /**
     * Pending-work bits: bit n for n from 0 to 34 marks observed slot n changed (slot 24 sets 1L
     * << 24 = 0x1000000), bit 35 (0x800000000) marks a new view model and bit 36 (0x1000000000) a
     * full invalidation. Starting at -1 sets every bit until the constructor's invalidateAll
     * overwrites it. Guarded by synchronized (this) because observer callbacks and the bind pass
     * both change it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Supplementary cell list from the previous bind, handed to setupGridList as the old value
     * beside the new list; null before the first list is applied.
     */
    private List<CellDescription> mOldViewModelSupplementaryProductItemsGetValue;
    // Two-way binding: writes the edited item count text back into the view model
    private InverseBindingListener tvItemCountAttrChanged = new InverseBindingListener() {
        // Runs when the item count text changes; mViewModel is read once into a local so the null
        // checks and the write use the same instance.
        @Override
        public void onChange() {
            String tvItemCountTextString = TextViewBindingAdapter.getTextString(tvItemCount);
            ProductDetailViewModel viewModel = mViewModel;
            // With no view model, or a null amount LiveData, the edit is dropped and nothing is
            // stored.
            boolean viewModelAmountLabelJavaLangObjectNull = (viewModel != null);
            if (viewModelAmountLabelJavaLangObjectNull) {
                MutableLiveData<String> amountLabel = viewModel.getAmountText();
                boolean viewModelAmountLabelJavaLangObjectNull1 = (amountLabel != null);
                if (viewModelAmountLabelJavaLangObjectNull1) {
                    // LiveData.setValue must run on the main thread. This write marks slot 26
                    // dirty, and the next pass pushes the same text back into tvItemCount, where
                    // TextViewBindingAdapter.setText leaves identical text alone, so the round
                    // trip does not loop.
                    amountLabel.setValue(tvItemCountTextString);
                }
            }
        }
    };

    static {
        // 43 is the total slot count: slots 0 to 29 are tagged views, 30 is the include, and 31 to
        // 42 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0, new String[]{"layout_next_day_delivery"}, new int[]{30}, new int[]{R.layout.layout_next_day_delivery});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_badges, 31);
        sViewsWithIds.put(R.id.star_view_title, 32);
        sViewsWithIds.put(R.id.starview_review_count, 33);
        sViewsWithIds.put(R.id.productImagesRV, 34);
        sViewsWithIds.put(R.id.cl_prices_layout, 35);
        sViewsWithIds.put(R.id.barrierDiscount, 36);
        sViewsWithIds.put(R.id.creditCardPromotionInfo, 37);
        sViewsWithIds.put(R.id.bundleView, 38);
        sViewsWithIds.put(R.id.layoutSupplementarySeparator, 39);
        sViewsWithIds.put(R.id.product_detail_item_count_container, 40);
        sViewsWithIds.put(R.id.layoutItemCountStatus, 41);
        sViewsWithIds.put(R.id.tv_item_hot_text, 42);
    }

    /**
     * Public entry: mapBindings walks the root once and fills the 43-slot array by tag, include
     * and id, which the private constructor then unpacks.
     */
    public ProductDetailProductOverviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private ProductDetailProductOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 35 is the number of observable slots, matching cases 0 to 34 in onFieldChange. Each cast
        // relies on the slot holding the view type the layout puts there; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 35
                , (GGTextView) bindings[29]
                , (Barrier) bindings[36]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[22]
                , (BundleView) bindings[38]
                , (GGButton) bindings[26]
                , (GGButton) bindings[27]
                , (ConstraintLayout) bindings[35]
                , (CreditCardPromotionView) bindings[37]
                , (View) bindings[4]
                , (Group) bindings[19]
                , (ProductInfoSummaryView) bindings[15]
                , (InstallmentInfoView) bindings[13]
                , (View) bindings[28]
                , (LinearLayout) bindings[41]
                , (View) bindings[39]
                , (GgExpressBinding) bindings[30]
                , (View) bindings[14]
                , (GGProductBadgeView) bindings[31]
                , (GGTextView) bindings[3]
                , (LinearLayout) bindings[40]
                , (RecyclerView) bindings[34]
                , (RecyclerView) bindings[5]
                , (GGTextView) bindings[16]
                , (View) bindings[17]
                , (StarView) bindings[32]
                , (GGTextView) bindings[33]
                , (RecyclerView) bindings[18]
                , (GGTextView) bindings[9]
                , (GGTextView) bindings[12]
                , (GGTextView) bindings[10]
                , (GGTextView) bindings[11]
                , (GGTextView) bindings[7]
                , (GGTextView) bindings[8]
                , (GGEditText) bindings[21]
                , (GGTextView) bindings[42]
                , (GGTextView) bindings[24]
                , (GGTextView) bindings[2]
                , (GGTextView) bindings[1]);

        // Tags were needed only to locate views during mapBindings; clearing them leaves each
        // view's tag unused once binding starts.
        addCollectionView.setTag(null);
        btnMinusVariant.setTag(null);
        btnPlusVariant.setTag(null);
        buttonOutlined.setTag(null);
        buttonPrimary.setTag(null);
        disableView.setTag(null);
        grpSpVisibility.setTag(null);
        infoSummaryView.setTag(null);
        installmentInfo.setTag(null);
        itemBuyActionsSeperator.setTag(null);
        // Views bound here but not passed to the base class are kept in private fields so
        // executeBindings can reach them.
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView23 = (ConstraintLayout) bindings[23];
        mboundView23.setTag(null);
        mboundView25 = (Group) bindings[25];
        mboundView25.setTag(null);
        mboundView6 = (ProgressBar) bindings[6];
        mboundView6.setTag(null);
        // Makes this binding the container of the include, so rebind requests raised by the
        // include are routed through this binding.
        setContainedBinding(nextDayDeliveryView);
        nextDayDeliveryViewTopSeparator.setTag(null);
        productClosedView.setTag(null);
        rvVariants.setTag(null);
        shippingTimeInternationalDescription.setTag(null);
        shippingTimeInternationalDescriptionSeparator.setTag(null);
        supplementaryProductSelectionRecyclerview.setTag(null);
        tvAfterFirstDiscountPrice.setTag(null);
        tvBestDealPrice.setTag(null);
        tvExtraDiscount.setTag(null);
        tvExtraDiscountDesc.setTag(null);
        tvFirstDiscount.setTag(null);
        tvFirstDiscountPrice.setTag(null);
        tvItemCount.setTag(null);
        tvItemInStockText.setTag(null);
        tvProductDescription.setTag(null);
        tvProductTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets only bit 36 and schedules the first pass, which reads every slot, installs the text
        // watcher and hands the view model to the include; with no view model yet, every value
        // falls back to null, false or 0.
        invalidateAll();
    }

    /**
     * Called when an observed slot reports a change; localFieldId is the index given to
     * updateLiveDataRegistration, and each case's cast must match what was registered there.
     * Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onField0Changed((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onField1Changed((MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onField2Changed((MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onField3Changed((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onField4Changed((MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onField5Changed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6:
                return onField6Changed((MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onField7Changed((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8:
                return onField8Changed((MutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onField9Changed((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10:
                return onField10Changed((MutableLiveData<java.lang.String>) object, fieldId);
            case 11:
                return onField11Changed((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12:
                return onField12Changed((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13:
                return onField13Changed((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14:
                return onField14Changed((MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 15:
                return onField15Changed((MutableLiveData<java.lang.String>) object, fieldId);
            case 16:
                return onField16Changed((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17:
                return onField17Changed((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18:
                return onField18Changed((GgExpressBinding) object, fieldId);
            case 19:
                return onField19Changed((MutableLiveData<java.lang.String>) object, fieldId);
            case 20:
                return onField20Changed((MutableLiveData<java.lang.String>) object, fieldId);
            case 21:
                return onField21Changed((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22:
                return onField22Changed((MutableLiveData<java.lang.String>) object, fieldId);
            case 23:
                return onField23Changed((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 24:
                return onField24Changed((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 25:
                return onField25Changed((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 26:
                return onField26Changed((MutableLiveData<java.lang.String>) object, fieldId);
            case 27:
                return onField27Changed((MutableLiveData<java.util.List<CellDescription>>) object, fieldId);
            case 28:
                return onField28Changed((MutableLiveData<java.util.List<SupplementaryProductModel>>) object, fieldId);
            case 29:
                return onField29Changed((MutableLiveData<java.lang.String>) object, fieldId);
            case 30:
                return onField30Changed((MutableLiveData<java.lang.String>) object, fieldId);
            case 31:
                return onField31Changed((MutableLiveData<java.lang.String>) object, fieldId);
            case 32:
                return onField32Changed((MutableLiveData<java.lang.String>) object, fieldId);
            case 33:
                return onField33Changed((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 34:
                return onField34Changed((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Ids outside 0 to 34 are never registered here, so they request no rebind.
        return false;
    }

    /**
     * Slot 21, collections enabled, sets bit 0x200000. Only whole-object notifications with
     * fieldId 0 count; any other fieldId leaves the flags unchanged and returns false.
     */
    private boolean onField21Changed(MutableLiveData<java.lang.Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 31 needs 0x80000000L with the L suffix: as an int literal it is negative and would
     * sign-extend when ORed into the long, setting bits 31 to 63.
     */
    private boolean onField31Changed(MutableLiveData<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 observes a MediatorLiveData but is handled like the other slots, since only the
     * fieldId and the bit matter here.
     */
    private boolean onField14Changed(MediatorLiveData<java.lang.Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 sets 0x10, which makes the next pass re-read the primary button text and set it on
     * buttonPrimary.
     */
    private boolean onField4Changed(MutableLiveData<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, primary button visibility, sets 0x4; the text in slot 4 has its own bit, so each
     * refreshes alone.
     */
    private boolean onField2Changed(MediatorLiveData<java.lang.Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 sets 0x8000; the next pass re-reads the cargo description and refreshes its text
     * plus the visibility of the description and its separator.
     */
    private boolean onField15Changed(MutableLiveData<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24 (0x1000000) shares one read and apply mask with slot 9, so a change in either
     * reapplies icon and enabled state together.
     */
    private boolean onField24Changed(MutableLiveData<java.lang.Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 sets 0x200, the other half of the pair with slot 24 tested by mask 0x1801000200.
     */
    private boolean onField9Changed(MutableLiveData<java.lang.Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 30 sets 0x40000000 and drives the closed-product text together with its visibility.
     */
    private boolean onField30Changed(MutableLiveData<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 sets 0x1000 and controls the visibility of tvItemInStockText.
     */
    private boolean onField12Changed(MutableLiveData<java.lang.Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 sets 0x20000 for the minus button tint.
     */
    private boolean onField17Changed(MutableLiveData<java.lang.Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 sets 0x800 for the plus button tint.
     */
    private boolean onField11Changed(MutableLiveData<java.lang.Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 sets the lowest bit, 0x1, for the warning visibility applied to disableView.
     */
    private boolean onField0Changed(MutableLiveData<java.lang.Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 sets 0x400000 for the text of tvExtraDiscountDesc.
     */
    private boolean onField22Changed(MutableLiveData<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 sets 0x400 for the text of tvAfterFirstDiscountPrice.
     */
    private boolean onField10Changed(MutableLiveData<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 sets 0x100000 for the text of tvExtraDiscount.
     */
    private boolean onField20Changed(MutableLiveData<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 sets 0x2000; that one bit updates the visibility of three price views.
     */
    private boolean onField13Changed(MutableLiveData<java.lang.Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 32 needs 1L << 32 = 0x100000000, beyond the int range, which is why the flags are a
     * long; the highest bit used is 36.
     */
    private boolean onField32Changed(MutableLiveData<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 sets 0x80000 for the discount rate text.
     */
    private boolean onField19Changed(MutableLiveData<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25 sets 0x2000000 and hides or shows both first-discount views.
     */
    private boolean onField25Changed(MutableLiveData<java.lang.Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 33 sets 0x200000000 for the visibility of the include root and its separator.
     */
    private boolean onField33Changed(MutableLiveData<java.lang.Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26 is the two-way amount text. Its bit 0x4000000 is set both by outside changes and by
     * the write-back from tvItemCountAttrChanged.
     */
    private boolean onField26Changed(MutableLiveData<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 sets 0x20 for the button group visibility on mboundView25.
     */
    private boolean onField5Changed(androidx.lifecycle.LiveData<java.lang.Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 sets 0x40 for the product description text.
     */
    private boolean onField6Changed(MutableLiveData<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 29 sets 0x20000000 for the stock text.
     */
    private boolean onField29Changed(MutableLiveData<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 sets 0x8 for the visibility of mboundView23.
     */
    private boolean onField3Changed(MutableLiveData<java.lang.Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 34 is the highest observed slot, bit 0x400000000; bits 35 and 36 above it are set only
     * by setViewModel and invalidateAll.
     */
    private boolean onField34Changed(MutableLiveData<java.lang.Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 sets 0x2 for the product title.
     */
    private boolean onField1Changed(MutableLiveData<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23 sets 0x800000 for the installment info visibility.
     */
    private boolean onField23Changed(MutableLiveData<java.lang.Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 sets 0x80 for the progress indicator.
     */
    private boolean onField7Changed(MutableLiveData<java.lang.Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 27 sets 0x8000000; a change reruns setupGridList with the list saved from the previous
     * pass as the old value.
     */
    private boolean onField27Changed(MutableLiveData<java.util.List<CellDescription>> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 28 sets 0x10000000 and only decides grpSpVisibility; the list is tested for null, not
     * read.
     */
    private boolean onField28Changed(MutableLiveData<java.util.List<SupplementaryProductModel>> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 is the included next-day delivery binding, not a LiveData. Setting 0x40000 only
     * makes a pass happen, and every pass ends by binding the include.
     */
    private boolean onField18Changed(GgExpressBinding field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 sets 0x100 for the best deal price text.
     */
    private boolean onField8Changed(MutableLiveData<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 sets 0x10000 for the best deal price visibility.
     */
    private boolean onField16Changed(MutableLiveData<java.lang.Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData slots are observed only while a lifecycle owner is set, so the owner is passed
        // on to let the include observe its own LiveData too.
        super.setLifecycleOwner(lifecycleOwner);
        nextDayDeliveryView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 81 is accepted, and the value must be a ProductDetailViewModel or the
        // cast throws. Other ids return false so the caller knows the variable is not part of this
        // layout.
        if (81 == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        // The field is written outside the lock; bit 35 then makes the next pass re-read every
        // slot from the new model and hand it to the include.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000000L;
        }
        // Announces the change under the same id 81 that setVariable accepts.
        notifyPropertyChanged(81);
        // Schedules the pass rather than binding now, so several setter calls before it runs are
        // handled by one pass.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 36 alone is enough, because every read and apply mask
            // includes it, so all views refresh.
            mDirtyFlags = 0x1000000000L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        nextDayDeliveryView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending; the include is checked after the lock is
            // released, since the lock guards only mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nextDayDeliveryView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // mViewModel is read once, so every slot below comes from the same instance; if
        // setViewModel runs meanwhile, its bit 35 brings another pass.
        ProductDetailViewModel viewModel = mViewModel;
        int variantsVisibility;
        String productTitle;
        int itemCountLayoutVisibility;
        String productDescription;
        Boolean productClosedIconEnabled;
        Integer productClosedIcon;
        int progressVisibility;
        Integer plusButtonTint;
        boolean buttonOutlinedVisible;
        String shippingTimeInternationalDescriptionText;
        int bestDealPriceVisibility;
        Integer minusButtonTint;
        boolean addCollectionVisible;
        int installmentInfoVisibility;
        String amountLabel;
        String inStockText;
        boolean hasProductClosedText;
        String firstDiscountPrice;
        boolean buttonPrimaryVisible;
        String buttonPrimaryText;
        int itemCountVisibility;
        String bestDealPrice;
        String firstDiscount;
        List<CellDescription> supplementaryProductItems;
        boolean hasSupplementaryProducts;
        int disableViewVisibility;
        String extraDiscount;
        String extraDiscountDesc;
        String buttonOutlinedText;
        String afterFirstDiscountPrice;
        String productClosedText;
        int buttonGroupVisibility;
        boolean nextDayDeliveryVisible;
        boolean hasShippingTimeInternationalDescription;
        int extraDiscountVisibility;
        int firstDiscountVisibility;
        // Bit 18 (the included layout) does not require re-reading the view model
        if ((dirtyFlags & 0x1ffffbffffL) != 0L) {
            // Each block re-reads one slot when its own bit, bit 35 or bit 36 is set. Example: a
            // warning visibility change leaves dirtyFlags = 0x1, and 0x1 & 0x1800000001 is
            // nonzero, so the slot is read again. With dirtyFlags = 0x2 the block is skipped and
            // disableViewVisibility stays 0, which the apply step with the same mask ignores.
            if ((dirtyFlags & 0x1800000001L) != 0L) {
                LiveData<Integer> data = viewModel != null ? viewModel.getWarningVisibility() : null;
                // Re-registration moves the slot's observer to whatever LiveData the current model
                // returns; passing null drops the old observer, so a previous model's data stops
                // triggering passes.
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a missing value into 0, which is View.VISIBLE.
                disableViewVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                disableViewVisibility = 0;
            }
            if ((dirtyFlags & 0x1800000002L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getProductTitle() : null;
                updateLiveDataRegistration(1, data);
                productTitle = data != null ? data.getValue() : null;
            } else {
                productTitle = null;
            }
            if ((dirtyFlags & 0x1800000004L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isPrimaryButtonVisible() : null;
                updateLiveDataRegistration(2, data);
                // A null Boolean unboxes to false, so setVisible receives false until the LiveData
                // holds true.
                buttonPrimaryVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                buttonPrimaryVisible = false;
            }
            if ((dirtyFlags & 0x1800000008L) != 0L) {
                // getContentVisibility is also read for slots 5 and 23. Each slot has its own
                // observer and bit and drives a different view: mboundView23, mboundView25 and
                // installmentInfo.
                LiveData<Integer> data = viewModel != null ? viewModel.getContentVisibility() : null;
                updateLiveDataRegistration(3, data);
                itemCountLayoutVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                itemCountLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x1800000010L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getPrimaryButtonText() : null;
                updateLiveDataRegistration(4, data);
                buttonPrimaryText = data != null ? data.getValue() : null;
            } else {
                buttonPrimaryText = null;
            }
            if ((dirtyFlags & 0x1800000020L) != 0L) {
                LiveData<Integer> data = viewModel != null ? viewModel.getContentVisibility() : null;
                updateLiveDataRegistration(5, data);
                buttonGroupVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                buttonGroupVisibility = 0;
            }
            if ((dirtyFlags & 0x1800000040L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getProductSubtitle() : null;
                updateLiveDataRegistration(6, data);
                productDescription = data != null ? data.getValue() : null;
            } else {
                productDescription = null;
            }
            if ((dirtyFlags & 0x1800000080L) != 0L) {
                LiveData<Integer> data = viewModel != null ? viewModel.getProgressVisibility() : null;
                updateLiveDataRegistration(7, data);
                progressVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x1800000100L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getDiscountedPriceText() : null;
                updateLiveDataRegistration(8, data);
                bestDealPrice = data != null ? data.getValue() : null;
            } else {
                bestDealPrice = null;
            }
            // The buyable flag and the warning icon are read together under bits 9 and 24 plus 35
            // and 36, because setStartDrawableRes needs both. They stay boxed, so a null reaches
            // the setter as null.
            if ((dirtyFlags & 0x1801000200L) != 0L) {
                LiveData<Boolean> iconEnabledData;
                LiveData<Integer> iconData;
                if (viewModel != null) {
                    iconEnabledData = viewModel.isBuyable();
                    iconData = viewModel.getWarningIcon();
                } else {
                    iconEnabledData = null;
                    iconData = null;
                }
                updateLiveDataRegistration(9, iconEnabledData);
                updateLiveDataRegistration(24, iconData);
                productClosedIconEnabled = iconEnabledData != null ? iconEnabledData.getValue() : null;
                productClosedIcon = iconData != null ? iconData.getValue() : null;
            } else {
                productClosedIconEnabled = null;
                productClosedIcon = null;
            }
            if ((dirtyFlags & 0x1800000400L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getPriceText() : null;
                updateLiveDataRegistration(10, data);
                afterFirstDiscountPrice = data != null ? data.getValue() : null;
            } else {
                afterFirstDiscountPrice = null;
            }
            if ((dirtyFlags & 0x1800000800L) != 0L) {
                LiveData<Integer> data = viewModel != null ? viewModel.getIncreaseButtonColor() : null;
                updateLiveDataRegistration(11, data);
                plusButtonTint = data != null ? data.getValue() : null;
            } else {
                plusButtonTint = null;
            }
            if ((dirtyFlags & 0x1800001000L) != 0L) {
                LiveData<Integer> data = viewModel != null ? viewModel.getRemainingCountVisibility() : null;
                updateLiveDataRegistration(12, data);
                itemCountVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                itemCountVisibility = 0;
            }
            if ((dirtyFlags & 0x1800002000L) != 0L) {
                LiveData<Integer> data = viewModel != null ? viewModel.getShippingVisibility() : null;
                updateLiveDataRegistration(13, data);
                extraDiscountVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                extraDiscountVisibility = 0;
            }
            if ((dirtyFlags & 0x1800004000L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isSecondaryButtonVisible() : null;
                updateLiveDataRegistration(14, data);
                buttonOutlinedVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                buttonOutlinedVisible = false;
            }
            if ((dirtyFlags & 0x1800008000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getCargoDescription() : null;
                updateLiveDataRegistration(15, data);
                shippingTimeInternationalDescriptionText = data != null ? data.getValue() : null;
                // Presence is a null test only: an empty cargo description still counts as
                // present, so setVisible receives true for the description and its separator.
                hasShippingTimeInternationalDescription = shippingTimeInternationalDescriptionText != null;
            } else {
                shippingTimeInternationalDescriptionText = null;
                hasShippingTimeInternationalDescription = false;
            }
            if ((dirtyFlags & 0x1800010000L) != 0L) {
                LiveData<Integer> data = viewModel != null ? viewModel.getPriceTextVisibility() : null;
                updateLiveDataRegistration(16, data);
                bestDealPriceVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                bestDealPriceVisibility = 0;
            }
            if ((dirtyFlags & 0x1800020000L) != 0L) {
                LiveData<Integer> data = viewModel != null ? viewModel.getDecreaseButtonColor() : null;
                updateLiveDataRegistration(17, data);
                minusButtonTint = data != null ? data.getValue() : null;
            } else {
                minusButtonTint = null;
            }
            if ((dirtyFlags & 0x1800080000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getDiscountRateText() : null;
                updateLiveDataRegistration(19, data);
                firstDiscount = data != null ? data.getValue() : null;
            } else {
                firstDiscount = null;
            }
            if ((dirtyFlags & 0x1800100000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getShippingText() : null;
                updateLiveDataRegistration(20, data);
                extraDiscount = data != null ? data.getValue() : null;
            } else {
                extraDiscount = null;
            }
            if ((dirtyFlags & 0x1800200000L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isCollectionsEnabled() : null;
                updateLiveDataRegistration(21, data);
                addCollectionVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                addCollectionVisible = false;
            }
            if ((dirtyFlags & 0x1800400000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getShippingPriceText() : null;
                updateLiveDataRegistration(22, data);
                extraDiscountDesc = data != null ? data.getValue() : null;
            } else {
                extraDiscountDesc = null;
            }
            if ((dirtyFlags & 0x1800800000L) != 0L) {
                LiveData<Integer> data = viewModel != null ? viewModel.getContentVisibility() : null;
                updateLiveDataRegistration(23, data);
                installmentInfoVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                installmentInfoVisibility = 0;
            }
            if ((dirtyFlags & 0x1802000000L) != 0L) {
                LiveData<Integer> data = viewModel != null ? viewModel.getDiscountVisibility() : null;
                updateLiveDataRegistration(25, data);
                firstDiscountVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                firstDiscountVisibility = 0;
            }
            if ((dirtyFlags & 0x1804000000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getAmountText() : null;
                updateLiveDataRegistration(26, data);
                amountLabel = data != null ? data.getValue() : null;
            } else {
                amountLabel = null;
            }
            if ((dirtyFlags & 0x1808000000L) != 0L) {
                LiveData<List<CellDescription>> data = viewModel != null ? viewModel.getSupplementaryProductCells() : null;
                updateLiveDataRegistration(27, data);
                supplementaryProductItems = data != null ? data.getValue() : null;
            } else {
                supplementaryProductItems = null;
            }
            if ((dirtyFlags & 0x1810000000L) != 0L) {
                LiveData<List<SupplementaryProductModel>> data = viewModel != null ? viewModel.getSupplementaryProducts() : null;
                updateLiveDataRegistration(28, data);
                // Only null versus non-null matters: an empty list still gives true, so
                // grpSpVisibility receives true whenever the LiveData holds any list.
                hasSupplementaryProducts = (data != null ? data.getValue() : null) != null;
            } else {
                hasSupplementaryProducts = false;
            }
            if ((dirtyFlags & 0x1820000000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getRemainingCountText() : null;
                updateLiveDataRegistration(29, data);
                inStockText = data != null ? data.getValue() : null;
            } else {
                inStockText = null;
            }
            if ((dirtyFlags & 0x1840000000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getWarningMessage() : null;
                updateLiveDataRegistration(30, data);
                productClosedText = data != null ? data.getValue() : null;
                // Unlike the cargo description, TextUtils.isEmpty treats both null and "" as
                // absent, so an empty warning message gives false.
                hasProductClosedText = !TextUtils.isEmpty(productClosedText);
            } else {
                productClosedText = null;
                hasProductClosedText = false;
            }
            if ((dirtyFlags & 0x1880000000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getSecondaryButtonText() : null;
                updateLiveDataRegistration(31, data);
                buttonOutlinedText = data != null ? data.getValue() : null;
            } else {
                buttonOutlinedText = null;
            }
            if ((dirtyFlags & 0x1900000000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getMarketPriceText() : null;
                updateLiveDataRegistration(32, data);
                firstDiscountPrice = data != null ? data.getValue() : null;
            } else {
                firstDiscountPrice = null;
            }
            // One flag serves the include root and its top separator, so both get the same
            // visibility.
            if ((dirtyFlags & 0x1a00000000L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isNextDayDeliveryVisible() : null;
                updateLiveDataRegistration(33, data);
                nextDayDeliveryVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                nextDayDeliveryVisible = false;
            }
            if ((dirtyFlags & 0x1c00000000L) != 0L) {
                LiveData<Integer> data = viewModel != null ? viewModel.getVariantVisibility() : null;
                updateLiveDataRegistration(34, data);
                variantsVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                variantsVisibility = 0;
            }
        } else {
            // Reached only when no bit but bit 18 is set. These defaults satisfy Java's definite
            // assignment and are never written to a view, since no apply mask below contains bit
            // 18.
            buttonGroupVisibility = 0;
            minusButtonTint = null;
            plusButtonTint = null;
            buttonOutlinedText = null;
            itemCountLayoutVisibility = 0;
            installmentInfoVisibility = 0;
            hasSupplementaryProducts = false;
            disableViewVisibility = 0;
            buttonOutlinedVisible = false;
            itemCountVisibility = 0;
            addCollectionVisible = false;
            buttonPrimaryText = null;
            buttonPrimaryVisible = false;
            amountLabel = null;
            shippingTimeInternationalDescriptionText = null;
            productClosedText = null;
            firstDiscountPrice = null;
            firstDiscount = null;
            extraDiscountDesc = null;
            extraDiscount = null;
            bestDealPrice = null;
            afterFirstDiscountPrice = null;
            supplementaryProductItems = null;
            inStockText = null;
            productTitle = null;
            productDescription = null;
            progressVisibility = 0;
            nextDayDeliveryVisible = false;
            hasProductClosedText = false;
            productClosedIconEnabled = null;
            variantsVisibility = 0;
            hasShippingTimeInternationalDescription = false;
            extraDiscountVisibility = 0;
            bestDealPriceVisibility = 0;
            firstDiscountVisibility = 0;
            productClosedIcon = null;
        }

        // Apply step: each view is written under the same mask that read its value, so no view
        // ever receives one of the placeholder defaults.
        if ((dirtyFlags & 0x1800200000L) != 0L) {
            ViewBindings.setVisible(addCollectionView, addCollectionVisible);
        }
        if ((dirtyFlags & 0x1800001000L) != 0L) {
            // The remaining count shows on the stock line alone.
            tvItemInStockText.setVisibility(itemCountVisibility);
        }
        // Tints are passed boxed, so a null color from the LiveData reaches setImageTint
        // unchanged.
        if ((dirtyFlags & 0x1800020000L) != 0L) {
            ImageViewBindingsKt.setImageTint(btnMinusVariant, minusButtonTint);
        }
        if ((dirtyFlags & 0x1800000800L) != 0L) {
            ImageViewBindingsKt.setImageTint(btnPlusVariant, plusButtonTint);
        }
        // Text and visibility of each button use separate bits, so a text change does not reapply
        // visibility and the reverse.
        if ((dirtyFlags & 0x1880000000L) != 0L) {
            TextViewBindingAdapter.setText(buttonOutlined, buttonOutlinedText);
        }
        if ((dirtyFlags & 0x1800004000L) != 0L) {
            ViewBindings.setVisible(buttonOutlined, buttonOutlinedVisible);
        }
        if ((dirtyFlags & 0x1800000010L) != 0L) {
            TextViewBindingAdapter.setText(buttonPrimary, buttonPrimaryText);
        }
        if ((dirtyFlags & 0x1800000004L) != 0L) {
            ViewBindings.setVisible(buttonPrimary, buttonPrimaryVisible);
        }
        if ((dirtyFlags & 0x1800000001L) != 0L) {
            disableView.setVisibility(disableViewVisibility);
        }
        if ((dirtyFlags & 0x1810000000L) != 0L) {
            ViewBindings.setVisible(grpSpVisibility, hasSupplementaryProducts);
        }
        if ((dirtyFlags & 0x1800800000L) != 0L) {
            installmentInfo.setVisibility(installmentInfoVisibility);
        }
        if ((dirtyFlags & 0x1800000008L) != 0L) {
            mboundView23.setVisibility(itemCountLayoutVisibility);
        }
        if ((dirtyFlags & 0x1800000020L) != 0L) {
            mboundView25.setVisibility(buttonGroupVisibility);
        }
        if ((dirtyFlags & 0x1800000080L) != 0L) {
            mboundView6.setVisibility(progressVisibility);
        }
        // Root and separator are set from the same value, so they appear and disappear together.
        if ((dirtyFlags & 0x1a00000000L) != 0L) {
            ViewBindings.setVisible(nextDayDeliveryView.getRoot(), nextDayDeliveryVisible);
            ViewBindings.setVisible(nextDayDeliveryViewTopSeparator, nextDayDeliveryVisible);
        }
        if ((dirtyFlags & 0x1800000000L) != 0L) {
            // The include gets the view model only when it changes or on a full invalidation, not
            // on every slot change.
            nextDayDeliveryView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1840000000L) != 0L) {
            // Text and visibility come from the same warning message read, so they always match
            // each other.
            TextViewBindingAdapter.setText(productClosedView, productClosedText);
            ViewBindings.setVisible(productClosedView, hasProductClosedText);
        }
        if ((dirtyFlags & 0x1801000200L) != 0L) {
            // Runs for a change in either slot 9 or 24, and both were re-read above under that
            // mask, so icon and enabled flag always come from the same pass.
            TextViewBindingsKt.setStartDrawableRes(productClosedView, productClosedIcon, productClosedIconEnabled);
        }
        if ((dirtyFlags & 0x1c00000000L) != 0L) {
            rvVariants.setVisibility(variantsVisibility);
        }
        if ((dirtyFlags & 0x1800008000L) != 0L) {
            TextViewBindingAdapter.setText(shippingTimeInternationalDescription, shippingTimeInternationalDescriptionText);
            ViewBindings.setVisible(shippingTimeInternationalDescription, hasShippingTimeInternationalDescription);
            ViewBindings.setVisible(shippingTimeInternationalDescriptionSeparator, hasShippingTimeInternationalDescription);
        }
        // Kept in a local so one test gates both the list update and, after all other views,
        // saving the new list as the old one.
        long supplementaryItemsDirty = dirtyFlags & 0x1808000000L;
        if (supplementaryItemsDirty != 0L) {
            // The previous list goes in as the old value and the freshly read list as the new one;
            // on the first pass the old value is null.
            RecyclerViewBindings.setupGridList(supplementaryProductSelectionRecyclerview, null, mOldViewModelSupplementaryProductItemsGetValue,
                    null, null, false, 0, null, null, supplementaryProductItems, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0x1800000400L) != 0L) {
            TextViewBindingAdapter.setText(tvAfterFirstDiscountPrice, afterFirstDiscountPrice);
        }
        if ((dirtyFlags & 0x1800002000L) != 0L) {
            // Shipping visibility from slot 13 goes to three views, including
            // tvAfterFirstDiscountPrice, whose text comes from slot 10.
            tvAfterFirstDiscountPrice.setVisibility(extraDiscountVisibility);
            tvExtraDiscount.setVisibility(extraDiscountVisibility);
            tvExtraDiscountDesc.setVisibility(extraDiscountVisibility);
        }
        if ((dirtyFlags & 0x1800010000L) != 0L) {
            tvBestDealPrice.setVisibility(bestDealPriceVisibility);
        }
        if ((dirtyFlags & 0x1800000100L) != 0L) {
            // The best deal price goes through setFormattedPrice rather than plain setText; its
            // visibility comes from slot 16 and its text from slot 8.
            TextViewBindingsKt.setFormattedPrice(tvBestDealPrice, bestDealPrice, true);
        }
        if ((dirtyFlags & 0x1800100000L) != 0L) {
            TextViewBindingAdapter.setText(tvExtraDiscount, extraDiscount);
        }
        if ((dirtyFlags & 0x1800400000L) != 0L) {
            TextViewBindingAdapter.setText(tvExtraDiscountDesc, extraDiscountDesc);
        }
        if ((dirtyFlags & 0x1800080000L) != 0L) {
            TextViewBindingAdapter.setText(tvFirstDiscount, firstDiscount);
        }
        if ((dirtyFlags & 0x1802000000L) != 0L) {
            // One discount visibility shows or hides both the discount rate and the market price.
            tvFirstDiscount.setVisibility(firstDiscountVisibility);
            tvFirstDiscountPrice.setVisibility(firstDiscountVisibility);
        }
        if ((dirtyFlags & 0x1900000000L) != 0L) {
            TextViewBindingAdapter.setText(tvFirstDiscountPrice, firstDiscountPrice);
        }
        if ((dirtyFlags & 0x1804000000L) != 0L) {
            // Pushes the amount text into the editable field; the watcher below carries user edits
            // the other way.
            TextViewBindingAdapter.setText(tvItemCount, amountLabel);
        }
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            // Installed only on a full invalidation (bit 36), which the constructor triggers. A
            // new view model does not reinstall it, and the listener still follows the new model
            // because it reads mViewModel each time it fires.
            TextViewBindingAdapter.setTextWatcher(tvItemCount, null, null, null, tvItemCountAttrChanged);
        }
        if ((dirtyFlags & 0x1820000000L) != 0L) {
            TextViewBindingAdapter.setText(tvItemInStockText, inStockText);
        }
        if ((dirtyFlags & 0x1800000040L) != 0L) {
            TextViewBindingAdapter.setText(tvProductDescription, productDescription);
        }
        if ((dirtyFlags & 0x1800000002L) != 0L) {
            TextViewBindingAdapter.setText(tvProductTitle, productTitle);
        }
        if (supplementaryItemsDirty != 0L) {
            // Saved only after the list was applied, so the next call compares against what the
            // grid last received.
            mOldViewModelSupplementaryProductItemsGetValue = supplementaryProductItems;
        }
        // The include is bound last, after any new view model was handed to it above.
        executeBindingsOn(nextDayDeliveryView);
    }

}
