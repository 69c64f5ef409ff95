/*
 * Fills one info cell from a MineNorInfoCellModel and keeps it current through the usual
 * data-binding cycle. setCellModel or invalidateAll marks dirty bits and requests a rebind.
 * executeBindings then takes the bits under the lock, reads the model's info data and action, and
 * writes the icon, title, title colour, message, visibilities and click handler to the five views
 * mapBindings found. A single InfoClickListener is kept and re-pointed at each new action, so the
 * info icon's handler follows the current model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.minenor.BundleInfoBottomSheetAction;
import app.minenor.MineNorInfoCellModel;
import app.minenor.MineNorInfoData;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Binds a MineNorInfoCellModel: icon, title and title colour, optional message, and a
 * clickable info icon.
 */
public class InfoCellBinding3 extends InfoCellBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private InfoCellBinding3.InfoClickListener mInfoClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 2. Bit 1
     * means a new cell model and bit 2 a full rebind.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final GGTextView mboundView3;
    private final GGImageView mboundView4;

    public InfoCellBinding3(DataBindingComponent component, View root) {
        // mapBindings fills five slots, with index 0 as the root LinearLayout. With no includes
        // and no id map, every view is found through the binding tags the layout carries.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private InfoCellBinding3(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (GGImageView) bindings[1], (GGTextView) bindings[2]);
        // Clears the tags mapBindings used to locate each view, so they do not remain as ordinary
        // view tags.
        this.bundleSuccess.setTag(null);
        this.discountTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (GGTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (GGImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 17 belongs to this layout. Any other id returns false, so the caller
        // knows the value was not consumed.
        if (17 != variableId) {
            return false;
        }
        setCellModel((MineNorInfoCellModel) variable);
        return true;
    }

    public void setCellModel(MineNorInfoCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners on the binding learn of the change before the rebind runs. The views
        // themselves change only when executeBindings executes.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * The binding was built with zero local fields, so no observable is registered and there is
     * never anything to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String title;
        boolean infoVisible;
        String message;
        int iconRes;
        InfoCellBinding3.InfoClickListener infoClickListener;
        int titleColorRes;
        boolean messageVisible;
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets its bit
            // again and causes a further rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MineNorInfoCellModel cellModel = this.mCellModel;
        // Either a new model (bit 1) or a full rebind (bit 2) refreshes every view. With neither
        // bit, nothing is written and the defaults in the else branch go unused.
        long cellModelDirtyFlags = 3 & dirtyFlags;
        if (cellModelDirtyFlags != 0) {
            MineNorInfoData cellModelGetInfoData = cellModel != null ? cellModel.getData() : null;
            BundleInfoBottomSheetAction cellModelGetAction = cellModel != null ? cellModel.getInfoClickListener() : null;
            if (cellModelGetInfoData != null) {
                message = cellModelGetInfoData.getDescription();
                infoVisible = cellModelGetInfoData.getInfoVisible();
                title = cellModelGetInfoData.getTitle();
                titleColorRes = cellModelGetInfoData.getTitleColorRes();
                iconRes = cellModelGetInfoData.getIconRes();
            } else {
                // A null model or null info data clears the cell: icon res 0, no title or message,
                // title colour 0 and the info icon hidden.
                iconRes = 0;
                title = null;
                message = null;
                infoVisible = false;
                titleColorRes = 0;
            }
            if (cellModelGetAction != null) {
                InfoCellBinding3.InfoClickListener cachedListener = this.mInfoClickListener;
                if (cachedListener == null) {
                    cachedListener = new InfoCellBinding3.InfoClickListener();
                    this.mInfoClickListener = cachedListener;
                }
                // The action is non-null in this branch, so bindValue always returns the cached
                // listener here. A null action leaves infoClickListener null.
                infoClickListener = cachedListener.bindValue(cellModelGetAction);
            } else {
                infoClickListener = null;
            }
            // Only null hides the message, so an empty description still leaves the view visible.
            messageVisible = message != null;
        } else {
            title = null;
            message = null;
            iconRes = 0;
            infoClickListener = null;
            infoVisible = false;
            titleColorRes = 0;
            messageVisible = false;
        }
        if (cellModelDirtyFlags != 0) {
            ImageViewBindingsKt.setImageRes(this.bundleSuccess, iconRes);
            TextViewBindingAdapter.setText(this.discountTitle, title);
            TextViewBindingsKt.setTextColorRes(this.discountTitle, titleColorRes);
            TextViewBindingAdapter.setText(this.mboundView3, message);
            ViewBindings.setVisible(this.mboundView3, messageVisible);
            ViewBindings.setVisible(this.mboundView4, infoVisible);
            ViewBindings.setOnDebouncedClick(this.mboundView4, infoClickListener, null);
        }
    }

    /**
     * Adapts a BundleInfoBottomSheetAction to the Function0 that the click binding takes. invoke
     * forwards to onClick of whichever action was bound last.
     */
    public static class InfoClickListener implements Function0<Unit> {
        private BundleInfoBottomSheetAction value;

        @Override
        public Unit invoke() {
            this.value.onClick();
            return null;
        }

        public InfoCellBinding3.InfoClickListener bindValue(BundleInfoBottomSheetAction value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
