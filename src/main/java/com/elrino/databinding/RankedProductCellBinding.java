/*
 * Binds a CategoryMostSoldCellModel to a ranked product card showing rank, image, title, star
 * rating with count, best price and two discount rows. Setting the model, or a change in any of
 * its thirteen observed LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads only the values whose bits are set,
 * and pushes them into the views through the app's binding helpers. The bit for each LiveData
 * matches its slot in updateLiveDataRegistration and the localFieldId routed by onFieldChange, so
 * all three must stay in step.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.recommendation.category.CategoryMostSoldCellModel;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.productdetail.reviewsview.StarView;

import java.util.HashMap;

/**
 * Dirty bits: 0x1 star percentage, 0x2 title, 0x4 second discount, 0x8 rate count, 0x10 first
 * discount, 0x20 star visibility, 0x40 image, 0x80 best price, 0x100 rate count visibility, 0x200
 * rank, 0x400 second discount price, 0x800 first discount visibility, 0x1000 first discount price,
 * 0x2000 view model, 0x4000 full invalidation.
 */
public  class RankedProductCellBinding extends ProductCardBinding  {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // second_discount_group carries no binding expression, so it is found by its id rather
        // than by a binding tag and placed at index 12 of the bindings array, which the
        // constructor hands to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrino.R.id.second_discount_group, 12);
    }

    public RankedProductCellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 13-slot array: index 0 is the root
        // ConstraintLayout and indexes 1 to 12 are the child views cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RankedProductCellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 13 passed here is the number of observable slots, matching localFieldId 0 to 12 in
        // onFieldChange. The order of the views must match the parent constructor's parameters.
        super(bindingComponent, root, 13
            , (GGTextView) bindings[9]
            , (GGTextView) bindings[4]
            , (Group) bindings[6]
            , (GGTextView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (GGTextView) bindings[3]
            , (GGTextView) bindings[1]
            , (GGTextView) bindings[10]
            , (StarView) bindings[11]
            , (GGTextView) bindings[7]
            , (Group) bindings[12]
            , (GGTextView) bindings[8]
            );
        // Each bound view's tag is reset to null once mapBindings has used it to locate the view.
        this.bestPrice.setTag(null);
        this.firstDiscount.setTag(null);
        this.firstDiscountGroup.setTag(null);
        this.firstDiscountPrice.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productImage.setTag(null);
        this.productTitle.setTag(null);
        this.rankTextView.setTag(null);
        this.rateCount.setTag(null);
        this.rateStarView.setTag(null);
        this.secondDiscount.setTag(null);
        this.secondDiscountPrice.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4000 and schedules the first pass. With no
        // model set yet, that pass binds empty values everywhere and sets the rank flag drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4000 is included in every mask in
            // executeBindings. Any pending bits are therefore already covered by the full rebind
            // this requests.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Bits are cleared only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Each onXChanged handler reacts only to fieldId 0, which is a change to the LiveData's value.
     * It sets the bit for its slot and returns true so the framework schedules a rebind. Any other
     * fieldId is ignored and returns false.
     */
    private  boolean onProductImageChanged(androidx.lifecycle.MutableLiveData<String> ProductImage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private  boolean onStarPercentageChanged(androidx.lifecycle.MutableLiveData<Double> StarPercentage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private  boolean onSecondDiscountPriceChanged(androidx.lifecycle.MutableLiveData<String> SecondDiscountPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    private  boolean onSecondDiscountChanged(androidx.lifecycle.MutableLiveData<String> SecondDiscount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private  boolean onBestPriceChanged(androidx.lifecycle.MutableLiveData<String> BestPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    private  boolean onFirstDiscountChanged(androidx.lifecycle.MutableLiveData<String> FirstDiscount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private  boolean onRateCountVisibleChanged(LiveData<Boolean> RateCountVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Slot 11 is registered with getFirstDiscountVisible, and its bit 0x800 drives the visibility
     * of firstDiscountGroup.
     */
    private  boolean onFirstDiscountGroupChanged(LiveData<Boolean> FirstDiscountGroup, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }

    private  boolean onFirstDiscountPriceChanged(androidx.lifecycle.MutableLiveData<String> FirstDiscountPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }

    private  boolean onRank(androidx.lifecycle.MutableLiveData<String> Rank, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    private  boolean onRateStarVisibleChanged(LiveData<Boolean> RateStarVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private  boolean onProductTitleChanged(androidx.lifecycle.MutableLiveData<String> ProductTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private  boolean onRateCountChanged(androidx.lifecycle.MutableLiveData<String> RateCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStarPercentageChanged((androidx.lifecycle.MutableLiveData<Double>) object, fieldId);
            case 1 :
                return onProductTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onSecondDiscountChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onRateCountChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onFirstDiscountChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5 :
                return onRateStarVisibleChanged((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onProductImageChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7 :
                return onBestPriceChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8 :
                return onRateCountVisibleChanged((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onRank((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 10 :
                return onSecondDiscountPriceChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 11 :
                return onFirstDiscountGroupChanged((LiveData<Boolean>) object, fieldId);
            case 12 :
                return onFirstDiscountPriceChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 81 is handled, and it is cast to CategoryMostSoldCellModel. Any other
        // id leaves the binding unchanged and returns false so the caller knows it was not
        // applied.
        if (81 == variableId) {
            setViewModel((CategoryMostSoldCellModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CategoryMostSoldCellModel ViewModel) {
        // The model is stored before the bit is set so the next pass reads the new model. Bit
        // 0x2000 is in every mask, so every value is fetched again and every LiveData slot is
        // re-registered against the new model's instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses a single model even if
        // setViewModel runs meanwhile.
        CategoryMostSoldCellModel viewModel = mViewModel;
        String firstDiscountPriceText;
        String bestPriceText;
        String firstDiscountText;
        boolean firstDiscountVisible;
        boolean rateCountVisible;
        String rankText;
        boolean rateStarVisible;
        TriggerCategoryClickAction clickAction;
        String productTitleText;
        String rateCountText;
        String secondDiscountText;
        String secondDiscountPriceText;
        String productImageUrl;
        HashMap<Integer, Boolean> paintFlags;
        double starPercentage;

        // Bits 0x1..0x1000 mark the observed LiveData values, 0x2000 the view model itself
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Each block tests its own bit together with 0x6000 (model replaced or full
            // invalidation). For example, 0x6001 matches a star percentage change, a new model, or
            // invalidateAll. A value whose block is skipped keeps its default, and the apply
            // section below skips its view using the same mask.
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData<Double> starPercentageData;
                if (viewModel != null) {
                    starPercentageData = viewModel.getStarPercentage();
                } else {
                    starPercentageData = null;
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or drops it
                // when there is none, so the old model's LiveData stops triggering rebinds.
                // safeUnbox turns a missing value into 0.0.
                updateLiveDataRegistration(0, starPercentageData);
                starPercentage = safeUnbox(starPercentageData != null ? starPercentageData.getValue() : null);
            } else {
                starPercentage = 0.0;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData<String> productTitleData;
                if (viewModel != null) {
                    productTitleData = viewModel.getProductTitle();
                } else {
                    productTitleData = null;
                }
                updateLiveDataRegistration(1, productTitleData);
                if (productTitleData != null) {
                    productTitleText = productTitleData.getValue();
                } else {
                    productTitleText = null;
                }
            } else {
                productTitleText = null;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData<String> secondDiscountData;
                if (viewModel != null) {
                    secondDiscountData = viewModel.getSecondDiscount();
                } else {
                    secondDiscountData = null;
                }
                updateLiveDataRegistration(2, secondDiscountData);
                // The discount is shown with a leading percent sign, so a value of "15" becomes
                // "%15".
                secondDiscountText = "%" + (secondDiscountData != null ? secondDiscountData.getValue() : null);
            } else {
                secondDiscountText = null;
            }
            // Paint flags and the click action come straight from the model with no LiveData, so
            // they refresh only when the model changes or everything is invalidated. With no
            // model, both stay null, which clears the root click. The cached action is reused, and
            // withValue points it at the current model.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                paintFlags = viewModel.getPaintFlags();
                TriggerCategoryClickAction action = this.mViewModelTriggerCategoryMostSoldCellClickedKotlinJvmFunctionsFunction0;
                if (action == null) {
                    action = new TriggerCategoryClickAction();
                    this.mViewModelTriggerCategoryMostSoldCellClickedKotlinJvmFunctionsFunction0 = action;
                }
                clickAction = action.withValue(viewModel);
            } else {
                paintFlags = null;
                clickAction = null;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData<String> rateCountData;
                if (viewModel != null) {
                    rateCountData = viewModel.getRateCount();
                } else {
                    rateCountData = null;
                }
                updateLiveDataRegistration(3, rateCountData);
                // The count is wrapped in parentheses, so "120" becomes "(120)".
                String rateCountPrefix = "(" + (rateCountData != null ? rateCountData.getValue() : null);
                rateCountText = rateCountPrefix + ")";
            } else {
                rateCountText = null;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData<String> firstDiscountData;
                if (viewModel != null) {
                    firstDiscountData = viewModel.getFirstDiscount();
                } else {
                    firstDiscountData = null;
                }
                updateLiveDataRegistration(4, firstDiscountData);
                firstDiscountText = "%" + (firstDiscountData != null ? firstDiscountData.getValue() : null);
            } else {
                firstDiscountText = null;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData<Boolean> rateStarVisibleData;
                if (viewModel != null) {
                    rateStarVisibleData = viewModel.getRateStarVisible();
                } else {
                    rateStarVisibleData = null;
                }
                updateLiveDataRegistration(5, rateStarVisibleData);
                // safeUnbox maps a missing Boolean to false, so the star view is hidden until the
                // model reports true.
                rateStarVisible = safeUnbox(rateStarVisibleData != null ? rateStarVisibleData.getValue() : null);
            } else {
                rateStarVisible = false;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData<String> productImageData;
                if (viewModel != null) {
                    productImageData = viewModel.getProductImageUrl();
                } else {
                    productImageData = null;
                }
                updateLiveDataRegistration(6, productImageData);
                if (productImageData != null) {
                    productImageUrl = productImageData.getValue();
                } else {
                    productImageUrl = null;
                }
            } else {
                productImageUrl = null;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData<String> bestPriceData;
                if (viewModel != null) {
                    bestPriceData = viewModel.getBestPrice();
                } else {
                    bestPriceData = null;
                }
                updateLiveDataRegistration(7, bestPriceData);
                if (bestPriceData != null) {
                    bestPriceText = bestPriceData.getValue();
                } else {
                    bestPriceText = null;
                }
            } else {
                bestPriceText = null;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData<Boolean> rateCountVisibleData;
                if (viewModel != null) {
                    rateCountVisibleData = viewModel.getRateCountVisible();
                } else {
                    rateCountVisibleData = null;
                }
                updateLiveDataRegistration(8, rateCountVisibleData);
                rateCountVisible = safeUnbox(rateCountVisibleData != null ? rateCountVisibleData.getValue() : null);
            } else {
                rateCountVisible = false;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData<String> rankData;
                if (viewModel != null) {
                    rankData = viewModel.getRank();
                } else {
                    rankData = null;
                }
                updateLiveDataRegistration(9, rankData);
                if (rankData != null) {
                    rankText = rankData.getValue();
                } else {
                    rankText = null;
                }
            } else {
                rankText = null;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                LiveData<String> secondDiscountPriceData;
                if (viewModel != null) {
                    secondDiscountPriceData = viewModel.getSecondDiscountPrice();
                } else {
                    secondDiscountPriceData = null;
                }
                updateLiveDataRegistration(10, secondDiscountPriceData);
                if (secondDiscountPriceData != null) {
                    secondDiscountPriceText = secondDiscountPriceData.getValue();
                } else {
                    secondDiscountPriceText = null;
                }
            } else {
                secondDiscountPriceText = null;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData<Boolean> firstDiscountVisibleData;
                if (viewModel != null) {
                    firstDiscountVisibleData = viewModel.getFirstDiscountVisible();
                } else {
                    firstDiscountVisibleData = null;
                }
                updateLiveDataRegistration(11, firstDiscountVisibleData);
                firstDiscountVisible = safeUnbox(firstDiscountVisibleData != null ? firstDiscountVisibleData.getValue() : null);
            } else {
                firstDiscountVisible = false;
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                LiveData<String> firstDiscountPriceData;
                if (viewModel != null) {
                    firstDiscountPriceData = viewModel.getFirstDiscountPrice();
                } else {
                    firstDiscountPriceData = null;
                }
                updateLiveDataRegistration(12, firstDiscountPriceData);
                if (firstDiscountPriceData != null) {
                    firstDiscountPriceText = firstDiscountPriceData.getValue();
                } else {
                    firstDiscountPriceText = null;
                }
            } else {
                firstDiscountPriceText = null;
            }
        } else {
            // No bit is set, so every value takes its default. None of them reach the views,
            // because every check in the apply section fails as well.
            firstDiscountPriceText = null;
            rateCountVisible = false;
            rateStarVisible = false;
            rankText = null;
            rateCountText = null;
            starPercentage = 0.0;
            firstDiscountVisible = false;
            productTitleText = null;
            paintFlags = null;
            firstDiscountText = null;
            clickAction = null;
            bestPriceText = null;
            secondDiscountPriceText = null;
            secondDiscountText = null;
            productImageUrl = null;
        }

        // Each view is touched only under the same mask that computed its value. setFormattedPrice
        // receives true for the best price and false for both discount prices.
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingsKt.setFormattedPrice(this.bestPrice, bestPriceText, true);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstDiscount, firstDiscountText);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            ViewBindings.setVisible(this.firstDiscountGroup, firstDiscountVisible);
        }
        // The first discount price's paint flags and the root click are applied together, because
        // both depend only on the model.
        if ((dirtyFlags & 0x6000L) != 0) {
            TextViewBindingsKt.applyPaintFlags(this.firstDiscountPrice, paintFlags);
            ViewBindings.setOnDebouncedClick(mboundView0, clickAction, null);
        }
        // 0x7000 is bit 0x1000 for the first discount price plus 0x6000 for the model and full
        // invalidation.
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingsKt.setFormattedPrice(this.firstDiscountPrice, firstDiscountPriceText, false);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // ic_placeholder_new is passed to loadImage as the placeholder drawable for the
            // product image.
            ImageViewBindingsKt.loadImage(this.productImage, productImageUrl, null, com.elrino.R.drawable.ic_placeholder_new, null, null);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, productTitleText);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankTextView, rankText);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // The rank flag icon does not depend on the model, so it is set only on full
            // invalidation, not when setViewModel alone sets 0x2000.
            TextViewBindingsKt.setStartDrawableRes(this.rankTextView, com.elrino.R.drawable.ic_rank_flag, null);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateCount, rateCountText);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            ViewBindings.setVisible(this.rateCount, rateCountVisible);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            ViewBindings.setVisible(this.rateStarView, rateStarVisible);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // StarView takes the percentage through a direct setter rather than a binding helper.
            this.rateStarView.setStarPercentage(starPercentage);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondDiscount, secondDiscountText);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingsKt.setFormattedPrice(this.secondDiscountPrice, secondDiscountPriceText, false);
        }
    }

    /**
     * Every read and write after construction holds the lock on this binding. The all-ones start
     * value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Created on the first pass that has a model, then reused on every later pass.
     */
    private TriggerCategoryClickAction mViewModelTriggerCategoryMostSoldCellClickedKotlinJvmFunctionsFunction0;

    /**
     * Handed to setOnDebouncedClick as the root's click handler. invoke forwards the click to the
     * bound model and returns null in place of Unit. It expects withValue to have been given a
     * model first.
     */
    public  static class TriggerCategoryClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private CategoryMostSoldCellModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.triggerCategoryMostSoldCellClicked();
            return null;
        }
        public TriggerCategoryClickAction withValue(CategoryMostSoldCellModel value) {
            this.value = value;
            // Returning null for a null model means no click handler is installed on the root.
            return value == null ? null : this;
        }
    }
    /**
     * The root layout at index 0, kept here because the parent exposes no field for it. It
     * receives the click action.
     */
    private final ConstraintLayout mboundView0;

}
