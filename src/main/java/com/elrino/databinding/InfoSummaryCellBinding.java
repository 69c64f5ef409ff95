/*
 * Binds an info summary cell model to an image, a badge image, a title and a description, and
 * turns taps on the description into the model's info click listener. setCellModel stores the
 * model and sets flag 0. executeBindings re-reads every model property when flag 0 or flag 1 is
 * set. The click handler is attached only on the flag 1 pass that invalidateAll starts. That
 * handler is one InvokeCallback built in the constructor, which calls resolve, and resolve reads
 * mCellModel at tap time, so a new model needs no new listener.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.generated.callback.InvokeCallback;
import com.obvevex.customcomponents.GGTextView;

public class InfoSummaryCellBinding extends InfoSummaryBinding2 implements com.elrino.generated.callback.InvokeCallback.InvokeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    private final GGTextView descriptionView;
    // variables
    @NonNull
    private final kotlin.jvm.functions.Function0 mCallback;

    public InfoSummaryCellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the image, 2 the badge, 3 the title and 4 the description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InfoSummaryCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.v2.ui.commonviews.GGImageView) bindings[1]
            , (com.v2.ui.commonviews.GGImageView) bindings[2]
            , (com.obvevex.customcomponents.GGTextView) bindings[3]
            );
        this.infoSummaryImage.setTag(null);
        this.infoSummaryImageBadge.setTag(null);
        this.infoSummaryTitle.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.descriptionView = (com.obvevex.customcomponents.GGTextView) bindings[4];
        this.descriptionView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new InvokeCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L is flag 1. It falls inside mask 0x3, which binds all model values, and inside
                // mask 0x2, which attaches the click listener. setCellModel sets only 0x1, so it
                // never re-attaches the listener.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the cellModel variable id, and the same number is passed to notifyPropertyChanged.
        if (17 == variableId) {
            setCellModel((infosummary.InfoSummaryCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(@Nullable infosummary.InfoSummaryCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoSummaryCellModelImageRes = 0;
        float infoSummaryCellModelAlpha = 0f;
        java.lang.String infoSummaryCellModelDescription = null;
        java.lang.Integer infoSummaryCellModelDescriptionEndImageSpan = null;
        java.lang.String infoSummaryCellModelTitle = null;
        java.lang.Integer infoSummaryCellModelImageBadge = null;
        infosummary.InfoSummaryCellModel cellModel = mCellModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the defaults stay in place: image resource 0, alpha 0f, and null
            // title, description, span and badge. The image is then set fully transparent.
            if (cellModel != null) {
                // read infoSummaryCellModel.imageRes
                infoSummaryCellModelImageRes = cellModel.getImage();
                // read infoSummaryCellModel.alpha
                infoSummaryCellModelAlpha = cellModel.getImageOpacity();
                // read infoSummaryCellModel.description
                infoSummaryCellModelDescription = cellModel.getDescription();
                // read infoSummaryCellModel.descriptionEndImageSpan
                infoSummaryCellModelDescriptionEndImageSpan = cellModel.getDescriptionEndImageSpan();
                // read infoSummaryCellModel.title
                infoSummaryCellModelTitle = cellModel.getTitle();
                // read infoSummaryCellModel.imageBadge
                infoSummaryCellModelImageBadge = cellModel.getImageBadge();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Alpha is applied only when the build SDK is 11 or higher. Below that, the image
            // keeps whatever alpha it already had.
            if (getBuildSdkInt() >= 11) {

                this.infoSummaryImage.setAlpha(infoSummaryCellModelAlpha);
            }

            app.binding.views.ImageViewBindingsKt.setImageRes(this.infoSummaryImage, infoSummaryCellModelImageRes);
            // The badge is passed as a nullable Integer, while the main image is passed as a
            // primitive int that defaults to 0.
            app.binding.views.ImageViewBindingsKt.setImageRes(this.infoSummaryImageBadge, infoSummaryCellModelImageBadge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoSummaryTitle, infoSummaryCellModelTitle);
            // The description text and its optional end image span are set together in one call.
            app.binding.views.TextViewBindingsKt.setTextWithIcon(this.descriptionView, infoSummaryCellModelDescription, infoSummaryCellModelDescriptionEndImageSpan);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The same callback instance is passed on each flag 1 pass, so the view's click target
            // does not change.
            app.binding.views.ViewBindings.setOnDebouncedClick(this.descriptionView, mCallback, null);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit resolve(int param0) {
        // cellModel != null
        boolean cellModelJavaLangObjectNull = false;
        // cellModel != null
        boolean cellModelJavaLangObjectNull1 = false;
        // cellModel.infoClickListener
        app.ClickAction cellModelInfoClickListener = null;
        // cellModel
        infosummary.InfoSummaryCellModel cellModel = mCellModel;
        // cellModel.infoClickListener != null
        boolean cellModelInfoClickListenerJavaLangObjectNull = false;



        // A tap does nothing unless both cellModel and its info click listener are non-null.
        // param0 is not read.
        cellModelJavaLangObjectNull = (cellModel) != (null);
        cellModelJavaLangObjectNull1 = (cellModelJavaLangObjectNull) ? (true) : (false);
        if (cellModelJavaLangObjectNull1) {


            cellModelInfoClickListener = cellModel.getInfoClickListener();

            cellModelInfoClickListenerJavaLangObjectNull = (cellModelInfoClickListener) != (null);
            if (cellModelInfoClickListenerJavaLangObjectNull) {

                cellModelInfoClickListener.onClick();
            }
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellModel
        flag 1 (0x2L): null
    flag mapping end*/
}
