/*
 * Binds a JalvaNexCell model into a coupon row. The constructor maps 13 views from the root, hands
 * most of them to the base class, clears tags and marks everything dirty. setCellModel stores the
 * model, sets a dirty bit and schedules a rebind. executeBindings later reads the model once and
 * writes amount, usage and validity date text, two click handlers and the visibility of the two
 * clickable views. Two bits of mDirtyFlags drive this: 0x1 for a new model and 0x2 for a full
 * invalidation, tested together through the mask 0x3. The two handler objects are created on first
 * use and reused across rebinds, each time pointed at the current model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.ViewBindings;
import jalvanex.JalvaNexCell;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

/**
 * Binds a JalvaNexCell to the coupon cell. The bindings array has 13 entries, indexes 0 to
 * 12. Indexes 6 to 12 are only located by id and never receive values.
 */
public class CellJalvaNexBinding extends CampaignCellBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 6 to 12 are listed here, by view id, so that mapBindings can place views that
     * carry no binding expressions; slots 0 to 5 are not in this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvAmountKey, 6);
        sViewsWithIds.put(R.id.keyColon1, 7);
        sViewsWithIds.put(R.id.tvUsageKey, 8);
        sViewsWithIds.put(R.id.keyColon2, 9);
        sViewsWithIds.put(R.id.tvLastDateKey, 10);
        sViewsWithIds.put(R.id.keyColon3, 11);
        sViewsWithIds.put(R.id.barrier, 12);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2, so any
     * pending check before that reports work.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;
    private final GGTextView mboundView5;

    /**
     * Created in executeBindings the first time a non-null model is bound, then reused and rebound
     * on every later pass.
     */
    private CampaignLandingPageClickHandler campaignLandingPageClickHandler;

    private CampaignPageClickHandler campaignPageClickHandler;

    public CellJalvaNexBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CellJalvaNexBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false. The casts follow the base constructor's parameter order, not slot order, so
        // bindings[12], the barrier, is passed first.
        super(bindingComponent, root, 0
                , (Barrier) bindings[12]
                , (GGTextView) bindings[4]
                , (GGTextView) bindings[7]
                , (GGTextView) bindings[9]
                , (GGTextView) bindings[11]
                , (GGTextView) bindings[6]
                , (GGTextView) bindings[1]
                , (GGTextView) bindings[10]
                , (GGTextView) bindings[3]
                , (GGTextView) bindings[8]
                , (GGTextView) bindings[2]
        );
        // Tags are cleared only on views that later receive values; the id-mapped views in slots 6
        // to 12 are left as they are.
        this.btnNavigateCampaign.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (GGTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvLastDateValue.setTag(null);
        this.tvUsageValue.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 makes the first pass run even with no model, so the views start from the
        // null defaults: both clickable views hidden, no handlers, null text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field or LiveData is registered, so changes inside a JalvaNexCell never trigger a
        // rebind; only setCellModel or invalidateAll do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 17 is the id used for the cellModel variable; any other id returns false and changes
        // nothing.
        if (17 == variableId) {
            setCellModel((JalvaNexCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(JalvaNexCell CellJalvaNex) {
        // The model is stored before the bit is set, so the pass scheduled below reads the new
        // value; requestRebind schedules executeBindings rather than running it here.
        this.mCellModel = CellJalvaNex;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setCellModel that arrives during
        // this pass sets its bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JalvaNexCell cellModel = mCellModel;
        // These defaults are what the views get when cellModel is null: false hides both clickable
        // views, and null clears the handlers and text.
        boolean cellModelLandingPageAvailable = false;
        String cellModelItemUsage = null;
        java.lang.String cellModelItemValidityDate = null;
        CampaignLandingPageClickHandler cellModelOnActionTapHandler = null;
        boolean cellModelLandingPageAvailableJavaLangObjectNullBooleanFalseCellModelScreenAvailable = false;
        CampaignPageClickHandler cellModelOnTapSeeCampaignHandler = null;
        java.lang.String cellModelAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (cellModel != null) {
                // read cellModel.landingPageAvailable
                cellModelLandingPageAvailable = cellModel.hasLandingPage();
                // read cellModel.itemUsage
                cellModelItemUsage = cellModel.getDescription();
                // read cellModel.itemValidityDate
                cellModelItemValidityDate = cellModel.getValidityDate();
                // read cellModel.screenAvailable
                cellModelLandingPageAvailableJavaLangObjectNullBooleanFalseCellModelScreenAvailable = cellModel.hasCampaignPage();


                if (campaignLandingPageClickHandler == null) {
                    campaignLandingPageClickHandler = new CampaignLandingPageClickHandler();
                }
                // bind returns null only for a null model; this branch runs only with a non-null
                // model, so the handler itself comes back.
                cellModelOnActionTapHandler = campaignLandingPageClickHandler.bind(cellModel);


                if (campaignPageClickHandler == null) {
                    campaignPageClickHandler = new CampaignPageClickHandler();
                }
                cellModelOnTapSeeCampaignHandler = campaignPageClickHandler.bind(cellModel);


                cellModelAmount = cellModel.getAmount();
            }

        }

        // Both 0x1 (new model) and 0x2 (invalidateAll) pass this mask, so every rebind writes all
        // seven values below, not just the changed ones.
        if ((dirtyFlags & 0x3L) != 0) {

            // btnNavigateCampaign follows hasLandingPage() and gets the handler that calls
            // onLandingPageClicked.
            ViewBindings.setVisible(this.btnNavigateCampaign, cellModelLandingPageAvailable);

            ViewBindings.setOnDebouncedClick(this.btnNavigateCampaign, cellModelOnActionTapHandler, null);
            // mboundView5 follows hasCampaignPage() and gets the handler that calls
            // onLandingPageSelected.
            ViewBindings.setVisible(this.mboundView5, cellModelLandingPageAvailableJavaLangObjectNullBooleanFalseCellModelScreenAvailable);

            ViewBindings.setOnDebouncedClick(this.mboundView5, cellModelOnTapSeeCampaignHandler, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountValue, cellModelAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastDateValue, cellModelItemValidityDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsageValue, cellModelItemUsage);
        }
    }


    // Listener Stub Implementations
    public static class CampaignPageClickHandler implements Function0<Unit> {
        private JalvaNexCell value;

        @Override
        public Unit invoke() {
            this.value.onLandingPageSelected();
            return null;
        }

        public CampaignPageClickHandler bind(JalvaNexCell value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same pattern as CampaignPageClickHandler, but invoke forwards to onLandingPageClicked.
     */
    public static class CampaignLandingPageClickHandler implements Function0<Unit> {
        private JalvaNexCell value;

        @Override
        public Unit invoke() {
            this.value.onLandingPageClicked();
            return null;
        }

        public CampaignLandingPageClickHandler bind(JalvaNexCell value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
