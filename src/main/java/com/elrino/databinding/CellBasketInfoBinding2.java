/*
 * Binds a basket info cell model onto a row with two icons and an HTML title, all inside a
 * clickable ConstraintLayout. Setters and invalidateAll set bits in mDirtyFlags under the instance
 * lock and then request a rebind. executeBindings later takes and clears those bits, reads the
 * model once, derives the view values and pushes them to the views. Bit 1 (model changed) and bit
 * 2 (full invalidation) each refresh every model-derived view, while link movement on the title is
 * set only under bit 2. The private constructor calls invalidateAll so that the first pass applies
 * everything.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;
import com.v2.payment.basket.model.ExtraInfo;
import com.v2.payment.basket.model.MessageSeverity;
import com.v2.payment.basket.model.TextAlignment;
import com.v2.ui.commonviews.GGImageView;

import payment.basket.infocell.BasketInfoCellModel;
import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.ClickAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CellBasketInfoBinding2 extends CellBasketInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Reused across rebinds, so a new model's click action is swapped into the same instance
     * instead of allocating a listener each time. It is created lazily on the first non-null
     * action.
     */
    private ExtraInfoClickListener extraInfoClickListener;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true before the first bind.
     * executeBindings clears it to 0 each time it takes the flags.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    /**
     * Adapts a ClickAction to the Kotlin Function0 that setOnDebouncedClick takes; invoke forwards
     * to the action bound most recently.
     */
    public static class ExtraInfoClickListener implements Function0<Unit> {
        private ClickAction value;

        @Override
        public Unit invoke() {
            this.value.onClick();
            return null;
        }

        /**
         * Stores the action and returns this adapter, or returns null for a null action so the
         * caller can pass the result straight through to clear the click handler.
         */
        public ExtraInfoClickListener bind(ClickAction clickAction) {
            this.value = clickAction;
            return clickAction == null ? null : this;
        }
    }

    /**
     * Maps the 4 views of the inflated hierarchy into an array: index 0 is the root
     * ConstraintLayout, 1 and 3 are the two image views and 2 is the text view. The private
     * constructor unpacks this array.
     */
    public CellBasketInfoBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write under, so a flag set on another thread is
        // seen here.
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
            // Assigns rather than ORs, so a pending bit 1 is replaced. Nothing is lost, because
            // bit 2 alone also passes the mask of 3 in executeBindings and rebinds every
            // model-derived view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 local fields), so no field
        // change ever calls for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 17 is accepted, the same id setCellModel notifies. Any other id returns
        // false to tell the caller it was not handled, and a variable of the wrong type makes the
        // cast throw ClassCastException.
        if (17 != variableId) {
            return false;
        }
        setCellModel((BasketInfoCellModel) variable);
        return true;
    }

    @Override // com.elrino.databinding.CellBasketInfoBinding
    public void setCellModel(BasketInfoCellModel basketInfoCellModel) {
        // The field is written before the lock is taken, and executeBindings reads it only after
        // taking the flags, so the rebind sees the latest model.
        this.mCellModel = basketInfoCellModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setCellModel that races with this
            // pass sets bit 1 again and schedules another rebind, instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BasketInfoCellModel basketInfoCellModel = this.mCellModel;
        // flag 1: cell model changed, flag 2: all bindings invalidated
        long cellModelDirty = dirtyFlags & 3;
        String title;
        int textAlignment;
        int titleTextAppearanceRes;
        boolean hasExtraInfo;
        int iconId;
        ExtraInfoClickListener clickListener;
        boolean showLeftInfo;
        if (cellModelDirty != 0) {
            MessageSeverity infoType;
            TextAlignment alignment;
            ClickAction extraInfoClickAction;
            ExtraInfo extraInfo;
            // A null model binds both icons hidden, a null title, appearance and alignment 0, and
            // no click handler.
            if (basketInfoCellModel != null) {
                showLeftInfo = basketInfoCellModel.getShowLeftInfo();
                title = basketInfoCellModel.getTitle();
                infoType = basketInfoCellModel.getInfoType();
                alignment = basketInfoCellModel.getTextAlignment();
                extraInfoClickAction = basketInfoCellModel.getExtraInfoClickListener();
                extraInfo = basketInfoCellModel.getExtraInfo();
                titleTextAppearanceRes = basketInfoCellModel.getTitleTextAppearanceRes();
            } else {
                title = null;
                infoType = null;
                alignment = null;
                extraInfoClickAction = null;
                extraInfo = null;
                titleTextAppearanceRes = 0;
                showLeftInfo = false;
            }
            // 0 is used when the model gives no severity or no alignment.
            iconId = infoType != null ? infoType.getIconId() : 0;
            textAlignment = alignment != null ? alignment.getTextAlignment() : 0;
            // With no click action, the cached adapter keeps its old action but is not attached,
            // since null is what reaches setOnDebouncedClick.
            if (extraInfoClickAction != null) {
                ExtraInfoClickListener listener = this.extraInfoClickListener;
                if (listener == null) {
                    listener = new ExtraInfoClickListener();
                    this.extraInfoClickListener = listener;
                }
                clickListener = listener.bind(extraInfoClickAction);
            } else {
                clickListener = null;
            }
            hasExtraInfo = extraInfo != null;
        } else {
            // These defaults exist only to satisfy definite assignment. Every view update below
            // sits behind the same cellModelDirty check, so none of these values reach a view.
            title = null;
            clickListener = null;
            hasExtraInfo = false;
            titleTextAppearanceRes = 0;
            showLeftInfo = false;
            textAlignment = 0;
            iconId = 0;
        }
        if (cellModelDirty != 0) {
            ViewBindings.setVisible(this.cellBasketInfoImageviewLeftIcon, showLeftInfo);
            ImageViewBindingsKt.setImageRes(this.cellBasketInfoImageviewLeftIcon, iconId);
            ViewBindings.setVisible(this.cellBasketInfoImageviewRightIcon, hasExtraInfo);
            TextViewBindingsKt.setHtmlText(this.cellBasketInfoTextviewTitle, title);
            TextViewBindingsKt.setTextAppearanceRes(this.cellBasketInfoTextviewTitle, titleTextAppearanceRes);
            ViewBindings.setOnDebouncedClick(this.mboundView0, clickListener, null);
            // View.setTextAlignment exists from API 17, so on older platforms the title keeps its
            // layout alignment.
            if (ViewDataBinding.getBuildSdkInt() >= 17) {
                this.cellBasketInfoTextviewTitle.setTextAlignment(textAlignment);
            }
        }
        // Link movement is a fixed setting, so it is applied only on full invalidation and not on
        // every model change.
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingsKt.setLinkMovementEnabled(this.cellBasketInfoTextviewTitle, true);
        }
    }

    /**
     * Passes 0 observable fields to the base class. It then clears the tags the layout left on the
     * bound views, tags the root with this binding, and calls invalidateAll to schedule the first
     * full bind.
     */
    private CellBasketInfoBinding2(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 0, (GGImageView) boundViews[1], (GGImageView) boundViews[3], (GGTextView) boundViews[2]);
        this.cellBasketInfoImageviewLeftIcon.setTag(null);
        this.cellBasketInfoImageviewRightIcon.setTag(null);
        this.cellBasketInfoTextviewTitle.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
