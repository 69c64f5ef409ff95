/*
 * Binds a PaymentDeliveryViewModel to a delivery-options layout of ten views plus a RecyclerView,
 * keeping them in step with ten LiveData sources the model exposes. A change to one LiveData sets
 * its own bit in mDirtyFlags through onFieldChange, setViewModel sets bit 1024 and invalidateAll
 * sets bit 2048. executeBindings then takes and clears the flags under the lock, re-reads and
 * re-registers only the LiveData whose masks match, and pushes the values into the views. Two
 * nested Function0 holders are created on first use and rebound to the current model on later
 * passes to serve as debounced click handlers.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.views.ImageViewBindingsKt;
import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;
import app.factory.payment.PaymentDeliveryViewModel;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DeliveryOptionsSelectionBinding4 extends DeliveryOptionsSelectionBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Lazily created in executeBindings and reused on every later pass, so each rebind only swaps
     * the model held inside rather than allocating a new handler.
     */
    private DeliveryOptionsSelectionClickFunction deliveryOptionsSelectionClickFunction;
    private InfoButtonClickFunction infoButtonClickFunction;
    /**
     * Bits 0 to 9 mark the ten LiveData slots, bit 10 (1024) a new view model and bit 11 (2048) a
     * full invalidate; the constructor's invalidateAll replaces the starting value with 2048.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final GGImageView mboundView2;
    private final GGTextView mboundView3;
    private final GGImageView mboundView4;
    private final LinearLayout mboundView5;
    private final GGImageView mboundView6;
    private final GGImageView mboundView7;
    private final GGImageView mboundView8;
    private final FrameLayout mboundView9;
    /**
     * The option list handed to the grid on the previous pass, or null before the first one.
     */
    private List<CellDescription> oldOptionCells;

    public DeliveryOptionsSelectionBinding4(DataBindingComponent bindingComponent, View view) {
        // Eleven slots are mapped with no includes and no id table, so indexes 0 to 9 hold the
        // bound views and index 10 the RecyclerView, as the private constructor casts them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private DeliveryOptionsSelectionBinding4(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 10 passed up is the number of observable slots, matching ids 0 to 9 handled in
        // onFieldChange.
        super(bindingComponent, view, 10, (RecyclerView) objArr[10]);
        this.fragmentDeliveryOptionsSelectionRecyclerview.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[1];
        this.mboundView1 = linearLayout2;
        linearLayout2.setTag(null);
        GGImageView gGImageView = (GGImageView) objArr[2];
        this.mboundView2 = gGImageView;
        gGImageView.setTag(null);
        GGTextView gGTextView = (GGTextView) objArr[3];
        this.mboundView3 = gGTextView;
        gGTextView.setTag(null);
        GGImageView gGImageView2 = (GGImageView) objArr[4];
        this.mboundView4 = gGImageView2;
        gGImageView2.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) objArr[5];
        this.mboundView5 = linearLayout3;
        linearLayout3.setTag(null);
        GGImageView gGImageView3 = (GGImageView) objArr[6];
        this.mboundView6 = gGImageView3;
        gGImageView3.setTag(null);
        GGImageView gGImageView4 = (GGImageView) objArr[7];
        this.mboundView7 = gGImageView4;
        gGImageView4.setTag(null);
        GGImageView gGImageView5 = (GGImageView) objArr[8];
        this.mboundView8 = gGImageView5;
        gGImageView5.setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[9];
        this.mboundView9 = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        // Schedules the first full bind, since bit 2048 is part of every mask in executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed because bit 2048 alone already matches every mask in
            // executeBindings, so all views are refreshed.
            this.mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Slot ids match the updateLiveDataRegistration calls in executeBindings, for example slot
        // 0 is getDiscountColor and slot 7 is getOptionCells.
        if (i == 0) {
            return onCountChanged((LiveData) obj, i2);
        }
        if (i == 1) {
            return onRecyclerVisibilityChanged((LiveData) obj, i2);
        }
        if (i == 2) {
            return onFirstVisibilityChanged((LiveData) obj, i2);
        }
        if (i == 3) {
            return onSecondVisibilityChanged((LiveData) obj, i2);
        }
        if (i == 4) {
            return onFourthTextChanged((LiveData) obj, i2);
        }
        if (i == 5) {
            return onIntValueChanged((LiveData) obj, i2);
        }
        if (i == 6) {
            return onLabelChanged((LiveData) obj, i2);
        }
        if (i == 7) {
            return onOptionGroupsChanged((LiveData) obj, i2);
        }
        if (i == 8) {
            return onHeaderTextChanged((LiveData) obj, i2);
        }
        // Any id above 9 belongs to no registration here and is ignored.
        if (i != 9) {
            return false;
        }
        return onSubtitleChanged((LiveData) obj, i2);
    }

    private boolean onCountChanged(LiveData<Integer> liveData, int i) {
        // Only field id 0, a change of the whole value, marks the binding dirty; other ids return
        // false and leave the flags as they are.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onRecyclerVisibilityChanged(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onFirstVisibilityChanged(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onSecondVisibilityChanged(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onFourthTextChanged(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onIntValueChanged(LiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onLabelChanged(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onOptionGroupsChanged(LiveData<List<CellDescription>> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onHeaderTextChanged(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onSubtitleChanged(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    @Override // com.elrino.databinding.DeliveryOptionsSelectionBinding3
    public void setViewModel(PaymentDeliveryViewModel paymentDeliveryViewModel) {
        // Bit 1024 is in every mask except the nested-scrolling one, so a new model makes every
        // LiveData be fetched and registered again from it; notifyPropertyChanged(81) tells
        // observers of this binding, and requestRebind schedules executeBindings.
        this.mViewModel = paymentDeliveryViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Variable id 81 is the only one this binding accepts; returning false tells the caller
        // the variable is not handled here.
        if (81 != i) {
            return false;
        }
        setViewModel((PaymentDeliveryViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentDeliveryViewModel viewModel = this.mViewModel;
        boolean optionsVisible;
        boolean visible;
        boolean infoButtonVisible;
        InfoButtonClickFunction infoButtonClick;
        DeliveryOptionsSelectionClickFunction deliveryOptionsSelectionClick;
        Integer icon;
        String firstImageUrl;
        List<CellDescription> optionCells;
        Integer headerBackground;
        String secondImageUrl;
        String title;
        boolean optionsHidden;
        String thirdImageUrl;
        // 0xfff covers all twelve bits; when none is set the else branch gives every value its
        // default.
        if ((0xfffL & dirtyFlags) != 0L) {
            // Each mask is the slot's own bit plus 0x400 and 0x800. Example: the discount color
            // emits, flags become 0x001; 0x001 & 0xc01 is non-zero so the color is re-read, while
            // 0x001 & 0xc02 is zero so the visibility block is skipped.
            if ((dirtyFlags & 0xc01L) != 0L) {
                LiveData<Integer> data = viewModel != null ? viewModel.getDiscountColor() : null;
                // Moves slot 0's observer onto this LiveData, so a replaced model stops driving
                // the view; with no model the slot gets null.
                updateLiveDataRegistration(0, data);
                headerBackground = data != null ? data.getValue() : null;
            } else {
                headerBackground = null;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.hasSingleOptionGroup() : null;
                updateLiveDataRegistration(1, data);
                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // hides the list.
                optionsVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                // Always the opposite of optionsVisible in this branch, so exactly one of the
                // RecyclerView and mboundView5 is shown.
                optionsHidden = ViewDataBinding.safeUnbox(!optionsVisible);
            } else {
                optionsVisible = false;
                optionsHidden = false;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getInitialInfoReady() : null;
                updateLiveDataRegistration(2, data);
                visible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                visible = false;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.hasExtraInfo() : null;
                updateLiveDataRegistration(3, data);
                infoButtonVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                infoButtonVisible = false;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getDeliveryDateText() : null;
                updateLiveDataRegistration(4, data);
                // The delivery date string stored here is what later goes to loadImage for
                // mboundView8.
                thirdImageUrl = data != null ? data.getValue() : null;
            } else {
                thirdImageUrl = null;
            }
            // The click handlers depend only on the model itself, so only bits 0x400 and 0x800
            // matter; with no model both stay null and the views receive null handlers.
            if ((dirtyFlags & 0xc00L) != 0L && viewModel != null) {
                InfoButtonClickFunction infoButtonClickFunction = this.infoButtonClickFunction;
                if (infoButtonClickFunction == null) {
                    infoButtonClickFunction = new InfoButtonClickFunction();
                    this.infoButtonClickFunction = infoButtonClickFunction;
                }
                // bind stores the model and returns the holder itself, or null when the model is
                // null.
                infoButtonClick = infoButtonClickFunction.bind(viewModel);
                DeliveryOptionsSelectionClickFunction deliveryOptionsSelectionClickFunction = this.deliveryOptionsSelectionClickFunction;
                if (deliveryOptionsSelectionClickFunction == null) {
                    deliveryOptionsSelectionClickFunction = new DeliveryOptionsSelectionClickFunction();
                    this.deliveryOptionsSelectionClickFunction = deliveryOptionsSelectionClickFunction;
                }
                deliveryOptionsSelectionClick = deliveryOptionsSelectionClickFunction.bind(viewModel);
            } else {
                infoButtonClick = null;
                deliveryOptionsSelectionClick = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData<Integer> data = viewModel != null ? viewModel.getDiscountIcon() : null;
                updateLiveDataRegistration(5, data);
                icon = data != null ? data.getValue() : null;
            } else {
                icon = null;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getDeliveryInfoTitle() : null;
                updateLiveDataRegistration(6, data);
                title = data != null ? data.getValue() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                // The list read here is compared against oldOptionCells further down.
                LiveData<List<CellDescription>> data = viewModel != null ? viewModel.getOptionCells() : null;
                updateLiveDataRegistration(7, data);
                optionCells = data != null ? data.getValue() : null;
            } else {
                optionCells = null;
            }
            // 0xd00 is 0x800, 0x400 and slot 8's bit 0x100; the price text ends up in loadImage
            // for mboundView7.
            if ((dirtyFlags & 0xd00L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getDeliveryPriceText() : null;
                updateLiveDataRegistration(8, data);
                secondImageUrl = data != null ? data.getValue() : null;
            } else {
                secondImageUrl = null;
            }
            // 0xe00 uses slot 9's bit 0x200; the subtitle ends up in loadImage for mboundView6.
            if ((dirtyFlags & 0xe00L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getDeliveryInfoSubtitle() : null;
                updateLiveDataRegistration(9, data);
                firstImageUrl = data != null ? data.getValue() : null;
            } else {
                firstImageUrl = null;
            }
        } else {
            // No bit set: defaults only, and none of the view writes below run because each of
            // their masks lies inside 0xfff.
            optionCells = null;
            title = null;
            headerBackground = null;
            secondImageUrl = null;
            optionsVisible = false;
            visible = false;
            infoButtonVisible = false;
            optionsHidden = false;
            thirdImageUrl = null;
            infoButtonClick = null;
            deliveryOptionsSelectionClick = null;
            icon = null;
            firstImageUrl = null;
        }
        // Runs only on a full invalidate, that is at construction or an explicit invalidateAll,
        // not when a new view model is set.
        if ((dirtyFlags & 0x800L) != 0L) {
            RecyclerViewBindings.setNestedScrollingEnabled(this.fragmentDeliveryOptionsSelectionRecyclerview, false);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            // Both visibilities come from the same LiveData, so they always change together.
            ViewBindings.setVisible(this.fragmentDeliveryOptionsSelectionRecyclerview, optionsVisible);
            ViewBindings.setVisible(this.mboundView5, optionsHidden);
        }
        long optionCellsDirty = dirtyFlags & 0xc80L;
        if (optionCellsDirty != 0L) {
            // The previous list is passed together with the new one; oldOptionCells is only
            // updated after this call, so the helper still sees what was bound before.
            RecyclerViewBindings.setupGridList(this.fragmentDeliveryOptionsSelectionRecyclerview, null,
                    this.oldOptionCells, null, null, false, 0, null, null, optionCells, null,
                    null, false, 0, null);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            ViewBindings.setVisible(this.mboundView0, visible);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            // headerBackground can be null when there is no model or the LiveData holds no value
            // yet; it is passed on unchanged.
            ViewBindings.setBackgroundColorRes(this.mboundView1, headerBackground);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            ViewBindings.setVisible(this.mboundView2, infoButtonVisible);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            // Both views get their handler in the same step, so a new model replaces both at once.
            ViewBindings.setOnDebouncedClick(this.mboundView2, infoButtonClick, null);
            ViewBindings.setOnDebouncedClick(this.mboundView9, deliveryOptionsSelectionClick, null);
        }
        if ((0xc40L & dirtyFlags) != 0L) {
            // title comes from getDeliveryInfoTitle and may be null.
            TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((0xc20L & dirtyFlags) != 0L) {
            // icon comes from getDiscountIcon and may be null.
            ImageViewBindingsKt.setImageRes(this.mboundView4, icon);
        }
        if ((0xe00L & dirtyFlags) != 0L) {
            ImageViewBindingsKt.loadImage(this.mboundView6, firstImageUrl, null, null, null, null);
        }
        if ((0xd00L & dirtyFlags) != 0L) {
            ImageViewBindingsKt.loadImage(this.mboundView7, secondImageUrl, null, null, null, null);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            ImageViewBindingsKt.loadImage(this.mboundView8, thirdImageUrl, null, null, null, null);
        }
        // Remember the bound list so the next diff is computed against it
        if (optionCellsDirty != 0L) {
            // Skipped when the list slot was not dirty, so the stored list keeps matching what the
            // grid last received.
            this.oldOptionCells = optionCells;
        }
    }

    /**
     * Adapts the model's onExtraInfoClicked to the Function0 form that setOnDebouncedClick takes.
     */
    public static class InfoButtonClickFunction implements Function0<Unit> {
        private PaymentDeliveryViewModel value;

        public InfoButtonClickFunction bind(PaymentDeliveryViewModel paymentDeliveryViewModel) {
            this.value = paymentDeliveryViewModel;
            // Returning null for a null model lets the caller hand a null handler to the view.
            return paymentDeliveryViewModel == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // Calls the model stored by the latest bind; the Unit result is ignored by the caller
            // and returned as null.
            this.value.onExtraInfoClicked();
            return null;
        }
    }

    /**
     * Same adapter shape as InfoButtonClickFunction, but it forwards to onChangeClicked and is set
     * on mboundView9.
     */
    public static class DeliveryOptionsSelectionClickFunction implements Function0<Unit> {
        private PaymentDeliveryViewModel value;

        public DeliveryOptionsSelectionClickFunction bind(PaymentDeliveryViewModel paymentDeliveryViewModel) {
            this.value = paymentDeliveryViewModel;
            // Null in, null out, so no handler is set while there is no model.
            return paymentDeliveryViewModel == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.onChangeClicked();
            return null;
        }
    }
}
