/*
 * Binds a campaign info model to a card that shows a title, a description and an action button
 * whose label and click come from the model. The constructor maps five views, passes the title,
 * image and description to the parent, and keeps the card and button itself. setCellModel and
 * invalidateAll mark mDirtyFlags and request a rebind; executeBindings reads the button title,
 * click listener, description and title, then writes them to the views. The click goes to the
 * button, not the card, and neither the card nor the image is given a value here.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.views.ViewBindings;
import app.campaign.CampaignPersonalAuthCellModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ClickAction;

public class InfoCardBinding extends InfoCellBinding5  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the info image is found by id, at slot 4; the other four views are mapped by position.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.elrino.R.id.info_image, 4);
    }
    // views
    private final com.google.android.material.card.MaterialCardView cardView;
    private final com.obvevex.customcomponents.GGButton actionButton;
    // bindings
    private InfoCardBinding.InfoClickAction clickAction;

    public InfoCardBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped: 0 card, 1 title, 2 description, 3 action button, 4 image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InfoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obvevex.customcomponents.GGTextView) bindings[2]
            , (com.v2.ui.commonviews.GGImageView) bindings[4]
            , (com.obvevex.customcomponents.GGTextView) bindings[1]
        );
        // Tags are cleared on the four views mapped by position; the image at slot 4 is left as it
        // is.
        this.descriptionText.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.actionButton = (com.obvevex.customcomponents.GGButton) bindings[3];
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
        mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
          boolean variableSet = true;
        if (17 == variableId) {
            setCellModel((CampaignPersonalAuthCellModel) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    public void setCellModel(CampaignPersonalAuthCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { 
          return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellModelButtonTitle = null;
        ClickAction cellModelClickListener = null;
        // Receives getDescription(), which is written into descriptionText below.
        java.lang.String cellModelSubtitleJavaLangObjectNull = null;
        java.lang.String cellModelTitle = null;
        CampaignPersonalAuthCellModel cellModel = mCellModel;
        long dirtyFlagsAny = dirtyFlags & 0x3L;
        InfoCardBinding.InfoClickAction cellModelClickListenerOnClickActivityInfoClickActionAndroidText = null;

        if (dirtyFlagsAny != 0) {
                if (cellModel != null) {


                    // read cellModel.buttonTitle
                    cellModelButtonTitle = cellModel.getButtonTitle();
                    // read cellModel.clickListener
                    cellModelClickListener = cellModel.getClickListener();


                    // read cellModel.description
                    cellModelSubtitleJavaLangObjectNull = cellModel.getDescription();


                    // read cellModel.title
                    cellModelTitle = cellModel.getTitle();
                }
                // Checked outside the model null check: with a null model, or a model whose
                // listener is null, the button gets a null action and the reused wrapper keeps
                // whatever it last held.
                if (cellModelClickListener != null) {


                    // read (cellModel.clickListener)::onClick
                    cellModelClickListenerOnClickActivityInfoClickActionAndroidText = (((clickAction == null) ? (clickAction = new InfoClickAction()) : clickAction).bind(cellModelClickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four setters run on every rebind, so with a null model each text, including the
            // button label, is set to null.
            TextViewBindingAdapter.setText(this.descriptionText, cellModelSubtitleJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.actionButton, cellModelButtonTitle);
            ViewBindings.setOnDebouncedClick(this.actionButton, cellModelClickListenerOnClickActivityInfoClickActionAndroidText, null);
            TextViewBindingAdapter.setText(this.titleText, cellModelTitle);
        }
    }
    // callback impls
    public static class InfoClickAction implements Function0<Unit>{
        private ClickAction value;
        @Override
        public Unit invoke() {
            this.value.onClick();
            return null;
        }
        /**
         * Wraps the listener's onClick for the button; it returns null for a null listener, but
         * here it is only called with a non-null one.
         */
        public InfoClickAction bind(ClickAction value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellModel
        flag 1 (0x2L): null
    flag mapping end*/
}
